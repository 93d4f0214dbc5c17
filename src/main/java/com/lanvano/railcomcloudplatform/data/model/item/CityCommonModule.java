/*
 * Pairs an icon resource id with a name resource id in public fields.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CityCommonModule {
    // 图标
    public int resId;
    // 名称
    public int nameId;

    public CityCommonModule(int resId, int nameId) {
        this.resId = resId;
        this.nameId = nameId;
    }
}
