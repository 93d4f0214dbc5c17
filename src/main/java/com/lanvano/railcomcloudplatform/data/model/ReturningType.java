/*
 * Describes one return type as a code plus a display name for a picker list. getPickerViewText
 * shows only the name, so the user never sees rollbackType.
 */
package com.lanvano.railcomcloudplatform.data.model;

import com.contrarywind.interfaces.IPickerViewData;

public class ReturningType implements IPickerViewData{
    /**
     *  退货类型
     */
    public String rollbackType;
    /**
     *  退货类型名称
     */
    public String rollbackTypeName;

    @Override
    public String getPickerViewText(){
        return rollbackTypeName;
    }
}
