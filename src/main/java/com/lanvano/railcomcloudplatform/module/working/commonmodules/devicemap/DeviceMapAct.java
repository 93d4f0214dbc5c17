/*
 * Hosts the device map screen. On every start it requests storage, location and phone-state
 * permissions together, and once all are granted it shows a DeviceMapFrag in fl_container. A
 * denial that can still be asked again closes the activity. A permanent denial shows a reusable
 * dialog offering app settings or closing. The static obtainViewModel methods build DeviceMapVm
 * through LocusViewModelFactory, scoped to either an activity or a fragment.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.LocusViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.Disposable;

public class DeviceMapAct extends BaseActivity implements DialogInterface.OnClickListener {
    private Disposable disposable;
    private AlertDialog dialog;
    private DeviceMapFrag mapFragment;

    /**
     * Activity scope, so every fragment of this activity that calls this overload, as
     * DeviceListFrag does, gets the same DeviceMapVm instance.
     */
    public static DeviceMapVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        ViewModelProvider provider = ViewModelProviders.of(activity,
                LocusViewModelFactory.getInstance(activity.getApplication()));
        return provider.get(DeviceMapVm.class);
    }

    /**
     * Fragment scope gives each fragment its own DeviceMapVm, separate from the activity-scoped
     * one.
     */
    public static DeviceMapVm obtainViewModel(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        ViewModelProvider provider = ViewModelProviders.of(fragment,
                LocusViewModelFactory.getInstance(fragment.requireActivity().getApplication()));
        return provider.get(DeviceMapVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Requesting in onStart means the check runs again whenever the activity comes back to the
        // foreground, for example from the settings screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        disposable = rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe((Consumer<Permission>) permission -> {
                    // requestEachCombined emits one Permission for the whole set, so granted is
                    // true only when all four permissions are granted.
                    if (permission.granted) {// 全部授权
                        // The fragment is created once and reused on later starts, so rechecking
                        // permissions keeps the same map instance.
                        if (null == mapFragment) {
                            mapFragment = DeviceMapFrag.newInstance();
                        }
                        replaceFragment(mapFragment, R.id.fl_container);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        finish();
                    } else {// 禁止
                        // Keeps a second dialog from stacking when the check runs again while
                        // one is already showing.
                        if (null != dialog && dialog.isShowing()) {
                            return;
                        }
                        // The dialog is built once and reshown afterwards; its buttons are handled
                        // in onClick below.
                        if (null != dialog) {
                            dialog.show();
                        } else {
                            dialog = new AlertDialog.Builder(activity)
                                    .setCancelable(false)
                                    .setMessage(R.string.locus_permissions_denied)
                                    .setPositiveButton(R.string.go_settings, this)
                                    .setNegativeButton(R.string.no, this)
                                    .show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the permission subscription so it can't call back into a destroyed activity. A
        // showing dialog is dismissed so its window isn't left attached.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Opens this app's details settings so the user can grant the permissions; the
                // next onStart checks them again.
                AppUtils.launchAppDetailsSettings();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Declining leaves no way to use the map, so the activity closes.
                finish();
                break;
        }
    }
}
