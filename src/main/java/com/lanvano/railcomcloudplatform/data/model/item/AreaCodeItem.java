/*
 * An area code and its name, which a picker can list.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

public class AreaCodeItem implements IPickerViewData {
    private String code;
    private String name;

    public String getCode() { return code; }
    public String getName() { return name; }

    /**
     * The picker shows only the name; the code is read separately with getCode.
     */
    @Override
    public String getPickerViewText() { return name; }
}
