/*
 * Holds two public int values, resId and nameId, set once by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CommonModule {
    public int resId;
    public int nameId;

    public CommonModule(int resId, int nameId) {
        this.resId = resId;
        this.nameId = nameId;
    }
}
