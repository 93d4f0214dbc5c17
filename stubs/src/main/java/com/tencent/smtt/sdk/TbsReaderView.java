/*
 * Stand-in for the Tencent TBS file reader (com.tencent.smtt.sdk; not served by any registry)
 * together with the app's thin wrapper around it, whose name the tree does not keep: only the
 * members the app calls (displayFile, stopDisplay).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Shows a file's name and, for a text file, its content (the first 64 KB). */
public class TbsReaderView extends LinearLayout {
    private static final int MAX_TEXT = 64 * 1024;
    private final TextView name;
    private final TextView content;

    public TbsReaderView(Context context) {
        this(context, null);
    }

    public TbsReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = new TextView(context);
        content = new TextView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        addView(name);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void displayFile(File file) {
        name.setText(file.getName());
        content.setText(file.isFile() ? readText(file) : "文件不存在");
    }

    public void stopDisplay() {
        content.setText("");
    }

    private static String readText(File file) {
        byte[] bytes = new byte[(int) Math.min(file.length(), MAX_TEXT)];
        try (InputStream in = new FileInputStream(file)) {
            int n = 0;
            for (int r; n < bytes.length && (r = in.read(bytes, n, bytes.length - n)) > 0; ) n += r;
            for (int i = 0; i < n; i++) {
                if (bytes[i] == 0) return "";  // not text: the name alone is shown
            }
            return new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
