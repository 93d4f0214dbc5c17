/*
 * A person entry with identity and user name, both read through getters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class vagueSeekPersonBean {
    private String identity;
    private String userName;
    /**
     * Is a public int that stays 0 unless assigned directly.
     */
    public int type;

    public String getIdentity() { return identity; }
    public String getUserName() { return userName; }
}
