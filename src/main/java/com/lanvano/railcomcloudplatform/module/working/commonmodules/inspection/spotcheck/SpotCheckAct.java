/*
 * Hosts the spot-check form. Each time the screen starts, it asks for coarse and fine location
 * together, and places the form fragment into the container only when both are granted. A denial
 * that may still be asked again closes the screen. A denial that can no longer be asked shows a
 * non-cancellable dialog whose buttons open the app's system settings or close the screen. The
 * static view-model lookup is scoped to the activity, so the fragment and the activity share one
 * instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SpotCheckViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SpotCheckAct extends BaseActivity implements DialogInterface.OnClickListener {
    private SpotCheckFrag spotCheckFrag;
    private Disposable subscription;
    private AlertDialog dialog;

    /**
     * Uses the activity as scope and an application-level factory, so repeated calls with the same
     * activity return the same view model, even after the fragment is recreated.
     */
    public static SpotCheckVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity,
                SpotCheckViewModelFactory.getInstance(activity.getApplication())).get(SpotCheckVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }

    /**
     * Runs on every start, so coming back from the settings screen asks again. requestEachCombined
     * emits one combined result, which is granted only when both permissions are granted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        subscription = rxPermissions.requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe((Consumer<Permission>) permission -> {
            if (permission.granted) {
                // Keeps one fragment instance, so later starts re-place the same form instead of
                // building a new one.
                if (spotCheckFrag == null)
                    spotCheckFrag = SpotCheckFrag.newInstance();
                replaceFragment(spotCheckFrag, R.id.fl_container);
            } else if (permission.shouldShowRequestPermissionRationale) {
                finish();
            } else {
                // Leaves a dialog that is already showing alone and reuses a dismissed one, so
                // repeated starts never stack dialogs.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = new AlertDialog.Builder(activity)
                            .setCancelable(false).setMessage(R.string.locus_permissions_denied)
                            .setPositiveButton(R.string.go_settings, this)
                            .setNegativeButton(R.string.no, this).show();
                }
            }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                AppUtils.launchAppDetailsSettings();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps the permission callback from reaching a destroyed activity, and
        // dismissing keeps a dialog window from staying attached.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
