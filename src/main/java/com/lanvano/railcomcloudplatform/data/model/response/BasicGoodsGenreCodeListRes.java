/*
 * A goods genre code and its name, which a picker can list.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class BasicGoodsGenreCodeListRes implements IPickerViewData {
    private String goodsGenreCode;
    private String goodsGenreName;

    public String getGoodsGenreCode() { return goodsGenreCode; }
    public String getGoodsGenreName() { return goodsGenreName; }

    /**
     * The picker shows the genre name; the code is read with getGoodsGenreCode.
     */
    @Override
    public String getPickerViewText() { return goodsGenreName; }
}
