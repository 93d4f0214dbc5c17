/*
 * A user code and user name pair, both read-only strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ByCheckUserListItem {
    private String userCode;
    private String userName;

    public String getUserCode() { return userCode; }
    public String getUserName() { return userName; }
}
