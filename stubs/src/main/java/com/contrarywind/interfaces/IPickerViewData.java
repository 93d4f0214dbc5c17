/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, com.contrarywind; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package com.contrarywind.interfaces;

/** An option that names itself in a picker; other options are shown by toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
