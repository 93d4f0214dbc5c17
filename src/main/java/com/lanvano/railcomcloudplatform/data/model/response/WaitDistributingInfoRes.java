/*
 * Gives read access to receiveCode, supportName, userName and the ReceiveOrdersItemAppBean list,
 * while distributingCode has only a setter and cannot be read back through this class.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;
import java.util.List;

public class WaitDistributingInfoRes {
    private String distributingCode;
    private String receiveCode;
    /**
     * The getter returns the stored list itself, not a copy.
     */
    private List<ReceiveOrdersItemAppBean> receiveOrdersItemApp;
    private String supportName;
    private String userName;

    public String getReceiveCode() { return receiveCode; }
    public List<ReceiveOrdersItemAppBean> getReceiveOrdersItemApp() { return receiveOrdersItemApp; }
    public String getSupportName() { return supportName; }
    public String getUserName() { return userName; }
    public void setDistributingCode(String distributingCode) { this.distributingCode = distributingCode; }
}
