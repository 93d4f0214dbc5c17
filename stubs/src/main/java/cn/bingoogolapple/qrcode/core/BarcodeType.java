/*
 * Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple.qrcode; not served by any registry),
 * written from the app's calls: only the members the app uses. There is no camera here: the
 * start console or a test hands the view what the camera would have read, with scan(String).
 */
package cn.bingoogolapple.qrcode.core;

/** Which barcodes are recognised. */
public enum BarcodeType {
    ALL
}
