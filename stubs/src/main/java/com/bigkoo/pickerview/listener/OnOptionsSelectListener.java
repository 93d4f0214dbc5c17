/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, com.contrarywind; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index in each column (0 for a column that is not used); v is the submit button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
