/*
 * Groups a user code and a guest rollback code with the guest client rollback order items to be
 * stored; the constructor sets all three once, and the class declares no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;

import java.util.List;

public class SaveInStorageByTHRKReq {
    private String userCode;
    private String guestRollbackCode;
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList;

    public SaveInStorageByTHRKReq(String userCode, String guestRollbackCode, List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList) {
        this.userCode = userCode;
        this.guestRollbackCode = guestRollbackCode;
        this.guestClientRollbackOrdersItemAppList = guestClientRollbackOrdersItemAppList;
    }

}
