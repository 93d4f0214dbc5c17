/*
 * Models a tree node with id, codes, text, icon, state, attributes, a checked flag, a click
 * counter and child nodes of the same type. Parcelling is recursive: writeToParcel writes the
 * children through writeTypedList, which calls each child's writeToParcel, and the Parcel
 * constructor rebuilds them through this class's own CREATOR. The write and read orders must stay
 * identical, including the byte for checked and the int for clickNum.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OtherOrWithoutMemberListRes implements Parcelable {
    private String id;
    private String code;
    private String pCode;
    private String text;
    private String iconCls;
    private String state;
    private boolean checked = false;//哪些个是选中的
    private String attributes;
    /**
     * Children are the same type, so one node carries its whole subtree in memory and in the
     * parcel.
     */
    private ArrayList<OtherOrWithoutMemberListRes> children;
    private int clickNum = 0;//点击次数

    public OtherOrWithoutMemberListRes() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the checked byte sits between
     * state and attributes, and clickNum comes last as an int.
     */
    protected OtherOrWithoutMemberListRes(Parcel in) {
        id = in.readString();
        code = in.readString();
        pCode = in.readString();
        text = in.readString();
        iconCls = in.readString();
        state = in.readString();
        checked = in.readByte() != 0;
        attributes = in.readString();
        // Recursion happens here: each child is built by calling this same constructor through
        // CREATOR. A leaf written with null children reads back as null, not an empty list.
        children = in.createTypedArrayList(OtherOrWithoutMemberListRes.CREATOR);
        clickNum = in.readInt();
    }

    /**
     * Required by Android under this exact name; it is also used in the constructor above to
     * rebuild children.
     */
    public static final Creator<OtherOrWithoutMemberListRes> CREATOR = new Creator<OtherOrWithoutMemberListRes>() {
        @Override
        public OtherOrWithoutMemberListRes createFromParcel(Parcel in) {
            return new OtherOrWithoutMemberListRes(in);
        }

        @Override
        public OtherOrWithoutMemberListRes[] newArray(int size) {
            return new OtherOrWithoutMemberListRes[size];
        }
    };

    public String getId() {
        return id;
    }

    public OtherOrWithoutMemberListRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public OtherOrWithoutMemberListRes setCode(String code) {
        this.code = code;
        return this;
    }

    public String getpCode() {
        return pCode;
    }

    public OtherOrWithoutMemberListRes setpCode(String pCode) {
        this.pCode = pCode;
        return this;
    }

    public String getText() {
        return text;
    }

    public OtherOrWithoutMemberListRes setText(String text) {
        this.text = text;
        return this;
    }

    public String getIconCls() {
        return iconCls;
    }

    public OtherOrWithoutMemberListRes setIconCls(String iconCls) {
        this.iconCls = iconCls;
        return this;
    }

    public String getState() {
        return state;
    }

    public OtherOrWithoutMemberListRes setState(String state) {
        this.state = state;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public OtherOrWithoutMemberListRes setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public String getAttributes() {
        return attributes;
    }

    public OtherOrWithoutMemberListRes setAttributes(String attributes) {
        this.attributes = attributes;
        return this;
    }

    public ArrayList<OtherOrWithoutMemberListRes> getChildren() {
        return children;
    }

    public OtherOrWithoutMemberListRes setChildren(ArrayList<OtherOrWithoutMemberListRes> children) {
        this.children = children;
        return this;
    }

    /**
     * Stored as an int and carried through parcelling, so the count survives passing the node
     * between components.
     */
    public int getClickNum() {
        return clickNum;
    }

    public OtherOrWithoutMemberListRes setClickNum(int clickNum) {
        this.clickNum = clickNum;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(pCode);
        dest.writeString(text);
        dest.writeString(iconCls);
        dest.writeString(state);
        // Worked case: checked true writes byte 1, which the constructor turns back into true with
        // readByte() != 0.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(attributes);
        // For a node with two leaf children this writes the count 2, then each child in full; each
        // child in turn writes -1 for its null children list.
        dest.writeTypedList(children);
        dest.writeInt(clickNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
