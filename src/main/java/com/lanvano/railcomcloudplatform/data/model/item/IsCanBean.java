/*
 * Pairs a display name with an int stockFlag so it can be an entry in the contrarywind picker
 * view. getPickerViewText supplies the label shown, and stockFlag carries the numeric value
 * alongside it.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

public class IsCanBean implements IPickerViewData {

    private String name;
    private int stockFlag;

    public IsCanBean(int stockFlag, String name) {
        this.stockFlag = stockFlag;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getStockFlag() {
        return stockFlag;
    }

    public void setStockFlag(int stockFlag) {
        this.stockFlag = stockFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
