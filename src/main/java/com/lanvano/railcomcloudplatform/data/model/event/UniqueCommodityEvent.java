/*
 * Carries a list of selected UniqueCode entries and an int position, both set directly through
 * public fields.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

import java.util.ArrayList;

public class UniqueCommodityEvent {
    public ArrayList<UniqueCode> selectedUniqueCodeList;
    public int notifyChangedPos;
}
