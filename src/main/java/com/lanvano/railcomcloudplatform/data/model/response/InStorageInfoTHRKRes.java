/*
 * Read-only holder of account, linkMan, linkPhone, rollbackTypeName and a list of
 * GuestClientRollbackOrdersItemAppListBean; there are getters only, so nothing in the class
 * assigns them.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import java.util.List;

public class InStorageInfoTHRKRes {
    private String account;
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList;
    private String linkMan;
    private String linkPhone;
    private String rollbackTypeName;

    public String getAccount() { return account; }
    public List<GuestClientRollbackOrdersItemAppListBean> getGuestClientRollbackOrdersItemAppList() { return guestClientRollbackOrdersItemAppList; }
    public String getLinkMan() { return linkMan; }
    public String getLinkPhone() { return linkPhone; }
    public String getRollbackTypeName() { return rollbackTypeName; }

    /**
     * Declares no members, so its instances carry no data.
     */
    public static class GuestClientRollbackOrdersSwapItemAppListBean {

    }
}
