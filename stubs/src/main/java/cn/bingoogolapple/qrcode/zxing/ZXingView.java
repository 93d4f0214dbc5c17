/*
 * Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple.qrcode; not served by any registry),
 * written from the app's calls: only the members the app uses. There is no camera here: the
 * start console or a test hands the view what the camera would have read, with scan(String).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scanner used in layouts. */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Any code handed in is taken, whatever the type. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
    }
}
