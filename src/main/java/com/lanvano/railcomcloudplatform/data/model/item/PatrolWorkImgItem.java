/*
 * Adds a list of image strings to PatrolWorkItem. The inherited setters still return
 * PatrolWorkItem, so a chain that needs setImgList must call it first.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class PatrolWorkImgItem extends PatrolWorkItem {

    public List<String> getImgList() {
        return imgList;
    }

    public PatrolWorkImgItem setImgList(List<String> imgList) {
        this.imgList = imgList;
        return this;
    }

    private List<String> imgList;
}
