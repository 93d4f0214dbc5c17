/*
 * Data holder for one business trip's full detail: user info, a single travel record, two item
 * lists and file URLs. Each value is stored as given and returned unchanged, and every setter
 * returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.BiztripTravel;
import com.lanvano.railcomcloudplatform.data.model.item.BiztripUserInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SefListItem;
import com.lanvano.railcomcloudplatform.data.model.item.TravelItemList;

import java.util.List;

public class BiztripDetailRes {

    private BiztripUserInfo userInfo;
    /**
     * A single String rather than a list; this class does no splitting into separate URLs.
     */
    private String fileUrls;
    private List<SefListItem> sefList; // sef列表
    /**
     * Null until set; the getter returns this same list, so edits made by a caller show here.
     */
    private List<TravelItemList> travelItemList;
    /**
     * One travel record, unlike travelItemList, which can hold many entries.
     */
    private BiztripTravel travel;

    public BiztripUserInfo getUserInfo() {
        return userInfo;
    }

    public BiztripDetailRes setUserInfo(BiztripUserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public BiztripDetailRes setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
        return this;
    }

    public List<SefListItem> getSefList() {
        return sefList;
    }

    public BiztripDetailRes setSefList(List<SefListItem> sefList) {
        this.sefList = sefList;
        return this;
    }

    public List<TravelItemList> getTravelItemList() {
        return travelItemList;
    }

    public BiztripDetailRes setTravelItemList(List<TravelItemList> travelItemList) {
        this.travelItemList = travelItemList;
        return this;
    }

    public BiztripTravel getTravel() {
        return travel;
    }

    public BiztripDetailRes setTravel(BiztripTravel travel) {
        this.travel = travel;
        return this;
    }
}
