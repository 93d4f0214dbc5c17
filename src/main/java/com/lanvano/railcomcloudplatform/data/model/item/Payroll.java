/*
 * Parcelable pay record holding a record code, a month, a float net amount, a title message and a
 * number. writeToParcel and the Parcel constructor share the order recCode, month, netPayroll,
 * titleMsg, no, and CREATOR uses that constructor to rebuild instances.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class Payroll implements Parcelable {

    private String recCode;
    private String month;
    /**
     * The only numeric field in this class; it defaults to 0.0f when never set, so a zero amount
     * and a missing amount look the same.
     */
    private float netPayroll;
    private String titleMsg;

    public String getNo() {
        return no;
    }

    /**
     * Returns this and can be chained, whereas the other setters in this class return void and
     * cannot.
     */
    public Payroll setNo(String no) {
        this.no = no;
        return this;
    }

    private String no;

    public String getRecCode() {
        return recCode;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public float getNetPayroll() {
        return netPayroll;
    }

    public void setNetPayroll(float netPayroll) {
        this.netPayroll = netPayroll;
    }

    public String getTitleMsg() {
        return titleMsg;
    }

    public void setTitleMsg(String titleMsg) {
        this.titleMsg = titleMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recCode);
        dest.writeString(this.month);
        // Written as a float between two strings, so the constructor must call readFloat at
        // exactly this position or every later value would be misread.
        dest.writeFloat(this.netPayroll);
        dest.writeString(this.titleMsg);
        // Written last even though it is declared after the other fields, and read last to match.
        dest.writeString(this.no);
    }

    public Payroll() {
    }

    protected Payroll(Parcel in) {
        this.recCode = in.readString();
        this.month = in.readString();
        this.netPayroll = in.readFloat();
        this.titleMsg = in.readString();
        this.no = in.readString();
    }

    /**
     * Found by Android through this exact field name. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<Payroll> CREATOR = new Parcelable.Creator<Payroll>() {
        @Override
        public Payroll createFromParcel(Parcel source) {
            return new Payroll(source);
        }

        @Override
        public Payroll[] newArray(int size) {
            return new Payroll[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
