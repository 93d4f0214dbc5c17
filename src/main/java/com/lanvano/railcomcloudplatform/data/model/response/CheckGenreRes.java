/*
 * One picker option: getPickerViewText returns descInfo for display, while callers read value as
 * the code behind the chosen entry.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class CheckGenreRes implements IPickerViewData {
    private String descInfo;
    private String value;

    public String getDescInfo() { return descInfo; }
    public String getValue() { return value; }
    @Override
    public String getPickerViewText() { return descInfo; }
}
