/*
 * Hosts the clock-in screen behind a location permission check and supplies the screen's shared
 * AttendanceVm. On each start it requests coarse and fine location together. When both are
 * granted, AttendanceFrag is put into fl_container; a denial that may still be asked again closes
 * the activity, and a permanent denial opens a dialog that leads to app settings or quits.
 * AttendanceFrag gets its view model through obtainViewModel with this activity, so both use one
 * instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import com.blankj.utilcode.util.AppUtils;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.Disposable;

public class AttendanceAct extends BaseActivity implements DialogInterface.OnClickListener {
    private Disposable permissionDisposable;
    private AlertDialog permissionDialog;
    private AttendanceFrag attendanceFrag;

    /**
     * Scopes AttendanceVm to the given activity through AppViewModelFactory, so every caller
     * passing the same activity gets the same instance. A null activity makes Preconditions throw
     * NullPointerException.
     */
    public static AttendanceVm obtainViewModel(@NonNull FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, appViewModelFactory).get(AttendanceVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including coming back from the settings page, so a permission
        // granted there takes effect on return.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        // The combined request gives one result: granted only when both permissions are granted,
        // and a rationale flag when the user refused without choosing never to be asked again.
        permissionDisposable = rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The fragment is built once and reused, so later starts put the same
                        // instance back in the container.
                        if (attendanceFrag == null) {
                            attendanceFrag = AttendanceFrag.newInstance();
                        }
                        replaceFragment(attendanceFrag, R.id.fl_container);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Reached when the user refused but may be asked again, so the screen
                        // simply closes.
                        finish();
                    } else {
                        // Only one prompt is shown at a time, and an existing dialog is reshown
                        // rather than rebuilt.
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

    /**
     * Positive opens this app's system details page and leaves the activity open, so onStart
     * checks again on return; negative closes the activity.
     */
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

    @Override
    protected void onDestroy() {
        // Disposing stops a late permission result from acting on a destroyed activity, and
        // dismissing the dialog keeps its window from outliving the activity.
        super.onDestroy();
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }
}
