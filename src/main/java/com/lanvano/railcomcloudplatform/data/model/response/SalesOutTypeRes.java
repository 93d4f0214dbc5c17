/*
 * A picker option: getPickerViewText shows outTypeName, and outType holds the code for the chosen
 * entry.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class SalesOutTypeRes implements IPickerViewData {
    private String outType;
    private String outTypeName;

    public String getOutType() { return outType; }
    public String getOutTypeName() { return outTypeName; }
    @Override
    public String getPickerViewText() { return outTypeName; }
}
