/*
 * A tree node that can be passed between Android components as a Parcelable. It holds an id, a
 * code, a parent code in pCode, display text, an icon class, two state fields, two checked flags,
 * free-form attributes, a count and its child nodes. Writing and reading go through the fields in
 * the same fixed order, and children are written and read through the same CREATOR, so a whole
 * subtree travels with its root. Setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TreeNode implements Parcelable {

    private String id;

    private String code;

    private String pCode;

    private String text;

    private String iconCls;

    private String state;

    private boolean checked;

    private String attributes;

    private List<TreeNode> children;

    private int states;

    private boolean ischecked;

    private int sum;

    public TreeNode() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing or reordering a field
     * in one method without the other shifts every later value. Children always come back as a new
     * ArrayList, with each child rebuilt by a recursive call through CREATOR.
     */
    private TreeNode(Parcel in) {
        id = in.readString();
        code = in.readString();
        pCode = in.readString();
        text = in.readString();
        iconCls = in.readString();
        state = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and only a byte equal to 1
        // restores true.
        checked = in.readByte() == 1;
        attributes = in.readString();
        children = new ArrayList<>();
        in.readTypedList(children, CREATOR);
        states = in.readInt();
        ischecked = in.readByte() == 1;
        sum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(pCode);
        dest.writeString(text);
        dest.writeString(iconCls);
        dest.writeString(state);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(attributes);
        // writeTypedList calls writeToParcel on each child, which recurses into that child's own
        // children, so the depth of the tree sets the depth of the recursion.
        dest.writeTypedList(children);
        dest.writeInt(states);
        dest.writeByte((byte) (ischecked ? 1 : 0));
        dest.writeInt(sum);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<TreeNode> CREATOR = new Creator<TreeNode>() {
        @Override
        public TreeNode createFromParcel(Parcel in) {
            return new TreeNode(in);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };

    public String getId() {
        return id;
    }

    public TreeNode setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public TreeNode setCode(String code) {
        this.code = code;
        return this;
    }

    public String getpCode() {
        return pCode;
    }

    public TreeNode setpCode(String pCode) {
        this.pCode = pCode;
        return this;
    }

    public String getText() {
        return text;
    }

    public TreeNode setText(String text) {
        this.text = text;
        return this;
    }

    public String getIconCls() {
        return iconCls;
    }

    public TreeNode setIconCls(String iconCls) {
        this.iconCls = iconCls;
        return this;
    }

    public String getState() {
        return state;
    }

    public TreeNode setState(String state) {
        this.state = state;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public TreeNode setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public String getAttributes() {
        return attributes;
    }

    public TreeNode setAttributes(String attributes) {
        this.attributes = attributes;
        return this;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode setChildren(List<TreeNode> children) {
        this.children = children;
        return this;
    }

    public int getStates() {
        return states;
    }

    public TreeNode setStates(int states) {
        this.states = states;
        return this;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public TreeNode setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
        return this;
    }

    public int getSum() {
        return sum;
    }

    public TreeNode setSum(int sum) {
        this.sum = sum;
        return this;
    }
}
