/*
 * Camera screen that scans a single code and hands the text back to whoever started it for a
 * result. It shares the scan layout and the permission lifecycle of ScanQrCodeAct. Each onStart
 * asks for the camera permission, starting the scanner on a grant and closing on a denial. The
 * first decoded text is returned at once, with no confirmation, under the extra "code_result" with
 * RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ActScanQrCodeBinding;
import com.mimetor.base.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class ScanQrCodeResultAct extends BaseActivity implements DialogInterface.OnDismissListener, View.OnClickListener,
        QRCodeView.Delegate {
    private ActScanQrCodeBinding binding;
    private Disposable permissionDisposable;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Router.injectParams(this);

        binding = DataBindingUtil.setContentView(this, R.layout.act_scan_qr_code);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the scanner is set up again after each onStop; the field keeps
        // the latest subscription for onDestroy.
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        initScanner();
                    } else {
                        // Closing here sets no result, so the caller gets Activity.RESULT_CANCELED
                        // and no "code_result" extra.
                        finish();
                    }
                });
    }

    /**
     * 初始化扫描控件内容以及设置各种必要的监听事件和开始拍摄预览帧并进行扫描
     */
    private void initScanner() {
        binding.zxingView.setDelegate(this);
        // Accepts every barcode type the scanner supports, with no custom hint map.
        binding.zxingView.setType(BarcodeType.ALL, null);
        binding.zxingView.startSpotAndShowRect();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            // Back finishes without calling setResult, so the caller sees a cancelled result.
            finish();
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        assert vibrator != null;
        vibrator.vibrate(200);
    }

    // 扫码返回
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates, then stores the text and RESULT_OK before finish(), so the caller's
        // onActivityResult receives the code under "code_result".
        vibrate();
        Intent intent = new Intent();
        intent.putExtra("code_result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    // 相机无法打开
    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera while the screen is hidden; the next onStart sets it up again.
        binding.zxingView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of the permission subscription only while it is still live, then releases the
        // scanner view.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        binding.zxingView.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        binding.zxingView.startSpot();
    }
}
