/*
 * Camera screen that scans a code and uses it to open the "commodityList" route. Each onStart asks
 * for the camera permission; a grant starts spotting with all barcode formats, and a denial closes
 * the screen. A decoded result vibrates the phone and shows a confirm dialog. Confirming routes to
 * "commodityList" under request code 994, passing the result, a barcode flag of true and the three
 * strings this screen received. A RESULT_OK for 994 closes the scanner as well. Dismissing the
 * dialog calls startSpot on the scanner view, and onStop stops the camera until the next onStart.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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

public class ScanQrCodeAct extends BaseActivity implements DialogInterface.OnDismissListener, View.OnClickListener,
        QRCodeView.Delegate {

    private ActScanQrCodeBinding binding;

    /**
     * Filled from the Intent extras by Router.injectParams and forwarded unchanged to the
     * commodity list screen. These fields are package-private because the injector in this package
     * assigns them directly.
     */
    String materialsModuleName;
    String commodityListExtra;
    String callInCode;

    /**
     * Holds the subscription made in onStart, so that onDestroy can dispose of it.
     */
    private Disposable permissionDisposable;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run before any scan result arrives, because the dialog's confirm action reads
        // the three injected fields.
        Router.injectParams(this);

        binding = DataBindingUtil.setContentView(this, R.layout.act_scan_qr_code);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so the permission request and
        // scanner setup repeat after every onStop; the field holds the latest subscription.
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        initScanner();
                    } else {
                        // Without the camera the scanner cannot run, so a denial closes the
                        // screen.
                        finish();
                    }
                });
    }

    /**
     * 初始化扫描控件内容以及设置各种必要的监听事件和开始拍摄预览帧并进行扫描
     */
    private void initScanner() {
        binding.zxingView.setDelegate(this);
        // Decodes every barcode type the scanner supports, with no custom hint map.
        binding.zxingView.setType(BarcodeType.ALL, null);
        binding.zxingView.startSpotAndShowRect();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            finish();
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        assert vibrator != null;
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    // 扫码返回
    @Override
    public void onScanQRCodeSuccess(String result) {
        // The dialog that follows is not cancelable, so only its two buttons close it. Either
        // button dismisses it and calls onDismiss. Confirming also starts the commodity list with
        // request code 994, which onActivityResult waits for.
        vibrate();
        // Show confirm dialog
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.scan_result)
                .setMessage(result)
                .setPositiveButton(
                        R.string.confirm,
                        (dialog1, which) -> Router.build("commodityList")
                                .requestCode(994)
                                .with("KEY_STRING_EXTRA_SEARCH_CONDITION", result)
                                .with("KEY_BOOLEAN_EXTRA_BARCODE", true)
                                .with("materialsModuleName", materialsModuleName)
                                .with("commodityListExtra", commodityListExtra)
                                .with("callInCode", callInCode)
                                .go(ScanQrCodeAct.this))
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Because this listener is set, spotting resumes after either button, so the user can scan
        // again after cancelling.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    // 相机无法打开
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 994 closes the scanner; a cancelled commodity list leaves
        // it open for another scan.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 994) {
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera while the screen is hidden; onStart sets the scanner up again on
        // return.
        binding.zxingView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of the permission subscription only if it exists and is still live.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        // Releases the scanner view after the base class has torn down.
        binding.zxingView.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs when the confirm dialog closes, either way, so scanning continues on the same
        // screen.
        binding.zxingView.startSpot();
    }
}
