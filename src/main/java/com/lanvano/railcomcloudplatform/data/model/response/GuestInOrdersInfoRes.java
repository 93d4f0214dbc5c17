/*
 * Read-only view of one order header and its item list: every field has a getter and none has a
 * setter, so nothing in this class assigns them.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.GuestInOrdersItemAppListBean;
import java.util.List;

public class GuestInOrdersInfoRes {
    private List<GuestInOrdersItemAppListBean> guestInOrdersItemAppList;
    private String inCode;
    private String inTypeName;
    /**
     * An int, so it reads 0 when never assigned, where the String fields read null.
     */
    private int number;
    private String receiveCode;
    private String receiveTime;
    private String status;
    private String userName;

    public List<GuestInOrdersItemAppListBean> getGuestInOrdersItemAppList() { return guestInOrdersItemAppList; }
    public String getInCode() { return inCode; }
    public String getInTypeName() { return inTypeName; }
    public int getNumber() { return number; }
    public String getReceiveCode() { return receiveCode; }
    public String getReceiveTime() { return receiveTime; }
    public String getStatus() { return status; }
    public String getUserName() { return userName; }
}
