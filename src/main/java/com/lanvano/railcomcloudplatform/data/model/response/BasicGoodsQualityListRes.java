/*
 * A goods quality code and its name, which a picker can list.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class BasicGoodsQualityListRes implements IPickerViewData {
    private String qualityCode;
    private String qualityName;

    public String getQualityCode() { return qualityCode; }
    public String getQualityName() { return qualityName; }

    /**
     * The picker text is the quality name; the code is read with getQualityCode.
     */
    @Override
    public String getPickerViewText() { return qualityName; }
}
