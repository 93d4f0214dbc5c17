/*
 * Hosts LocusFrag in a container layout once storage, location and phone-state permissions are all
 * granted. A refusal leads either to finishing or to sending the user to the app's settings. The
 * request runs in onStart, so it repeats each time the activity becomes visible, including on
 * return from the settings screen. obtainViewModel gives fragments the view model scoped to this
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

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
import com.lanvano.railcomcloudplatform.module.LocusViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocusAct extends BaseActivity implements DialogInterface.OnClickListener {

    private Disposable permissionSubscription;
    private LocusFrag locusFrag;
    private AlertDialog permissionDialog;

    /**
     * Every caller passing the same activity gets the same LocusVm instance, built by
     * LocusViewModelFactory. A null activity is rejected.
     */
    public static LocusVm obtainViewModel(FragmentActivity activity) {
        LocusViewModelFactory factory = LocusViewModelFactory.getInstance(Preconditions.checkNotNull(activity).getApplication());
        return ViewModelProviders.of(activity, factory).get(LocusVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        // requestEachCombined emits one combined Permission. It is granted only when all four are
        // granted, and shouldShowRequestPermissionRationale is set when any refused one can still
        // be asked again.
        permissionSubscription = rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe((Consumer<Permission>) permission -> {
                    if (permission.granted) {
                        // The fragment is created once and reused when onStart runs again.
                        if (locusFrag == null) {
                            locusFrag = LocusFrag.newInstance();
                        }
                        replaceFragment(locusFrag, R.id.fl_container);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Refused but still askable: the activity closes without explaining.
                        finish();
                    } else {
                        // 权限被拒绝了，弹框解释
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            return;
                        }
                        if (permissionDialog != null) {
                            permissionDialog.show();
                            return;
                        }
                        // Not cancelable, so only the two buttons close it, and both are handled
                        // in onClick.
                        permissionDialog = new AlertDialog.Builder(activity)
                                .setCancelable(false)
                                .setMessage(R.string.locus_permissions_denied)
                                .setPositiveButton(R.string.go_settings, this)
                                .setNegativeButton(R.string.no, this)
                                .show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the permission request so no callback reaches a destroyed activity, and
        // dismisses a showing dialog before its window goes away.
        if (permissionSubscription != null && !permissionSubscription.isDisposed()) {
            permissionSubscription.dispose();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative closes the activity. Positive opens this app's system settings page, and the
        // next onStart requests the permissions again.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                finish();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                AppUtils.launchAppDetailsSettings();
                break;
        }
    }
}
