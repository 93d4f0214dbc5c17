/*
 * Hosts AttendanceLocationFrag behind a permission check for storage writes, coarse and fine
 * location, and phone state, using the same flow as AttendanceAct. onCreate fills type from the
 * launch intent through Router. On each start all four permissions are requested together: the
 * fragment is shown when all are granted, a refusal that may be asked again closes the activity,
 * and a permanent refusal opens a dialog that leads to settings or quits.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.disposables.Disposable;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AttendanceLocationAct extends BaseActivity implements DialogInterface.OnClickListener{

    private AttendanceLocationFrag locationFrag;
    private Disposable permissionDisposable;
    private AlertDialog permissionDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before onStart, which passes type to the fragment when creating it.
        Router.injectParams(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        // One combined result covers all four permissions, and it counts as granted only when
        // every one is granted.
        permissionDisposable = rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Built once with the injected type and reused on later starts.
                        if (locationFrag == null) {
                            locationFrag = AttendanceLocationFrag.newInstance(type);
                        }
                        replaceFragment(locationFrag, R.id.fl_container);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        finish();
                    } else {
                        // Only one prompt is shown at a time, and an existing dialog is shown
                        // again rather than rebuilt.
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            return;
                        }
                        if (permissionDialog != null) {
                            permissionDialog.show();
                        } else {
                            permissionDialog = new AlertDialog.Builder(activity)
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
        // Disposing stops a late permission result from acting on a destroyed activity; dismissing
        // keeps the dialog window from outliving it.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:// 去设置
                AppUtils.launchAppDetailsSettings();
                break;
            case DialogInterface.BUTTON_NEGATIVE:// 取消
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Filled from the "type" extra by the injector in this package, which is why it is
     * package-private; it stays null when the extra is missing.
     */
    String type;

}
