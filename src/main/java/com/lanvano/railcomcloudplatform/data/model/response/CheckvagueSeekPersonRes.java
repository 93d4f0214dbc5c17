/*
 * Holds one person match with an identity, a user name and a checked flag, so it can be shown in a
 * selectable list and passed through a Parcel. Parcelling writes the two strings and then the flag
 * as a single byte. The Parcel constructor reads them back in that same order.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckvagueSeekPersonRes implements Parcelable {
    private String identity;
    private String userName;
    /**
     * Starts false, so a freshly built entry is unchecked until setChecked is called.
     */
    private boolean checked = false;

    public CheckvagueSeekPersonRes() {
    }

    protected CheckvagueSeekPersonRes(Parcel in) {
        identity = in.readString();
        userName = in.readString();
        // Any nonzero byte reads as true. The writer only produces 1 or 0.
        checked = in.readByte() != 0;
    }


    public static final Creator<CheckvagueSeekPersonRes> CREATOR = new Creator<CheckvagueSeekPersonRes>() {
        @Override
        public CheckvagueSeekPersonRes createFromParcel(Parcel in) {
            return new CheckvagueSeekPersonRes(in);
        }

        @Override
        public CheckvagueSeekPersonRes[] newArray(int size) {
            return new CheckvagueSeekPersonRes[size];
        }
    };

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Unlike the other two setters it returns this, so a call such as setChecked(true) can be
     * chained or passed straight on.
     */
    public CheckvagueSeekPersonRes setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identity);
        dest.writeString(userName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
