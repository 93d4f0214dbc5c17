/*
 * Describes one module a user can open. It holds a code, a parent code, a name, a description, a
 * key, an isOpen flag kept as a string, and an integer id, menu type and resource type. It is
 * Parcelable so it can be handed between Android components, and the write and read sides go
 * through the nine fields in the same order. Setters return this, so a module can be built in one
 * chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户模块
 */

public class UserModule implements Parcelable {

    private String code;
    /**
     * isOpen is a String rather than a boolean, so any text the source supplies is kept unchanged
     * and no value is interpreted here.
     */
    private String isOpen;
    private String pCode;
    private String name;
    private String description;
    private int menuType;
    private int id;
    private String key;
    private int resourceType;

    public String getCode() {
        return code;
    }

    public UserModule setCode(String code) {
        this.code = code;
        return this;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public UserModule setIsOpen(String isOpen) {
        this.isOpen = isOpen;
        return this;
    }

    public String getpCode() {
        return pCode;
    }

    public UserModule setpCode(String pCode) {
        this.pCode = pCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserModule setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public UserModule setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getMenuType() {
        return menuType;
    }

    public UserModule setMenuType(int menuType) {
        this.menuType = menuType;
        return this;
    }

    public int getId() {
        return id;
    }

    public UserModule setId(int id) {
        this.id = id;
        return this;
    }

    public String getKey() {
        return key;
    }

    public UserModule setKey(String key) {
        this.key = key;
        return this;
    }

    public int getResourceType() {
        return resourceType;
    }

    public UserModule setResourceType(int resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    @Override
    public String toString() {
        return "UserModuleBean{" +
                "isOpen=" + isOpen +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.isOpen);
        dest.writeString(this.pCode);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.menuType);
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeInt(this.resourceType);
    }

    public UserModule() {
    }

    protected UserModule(Parcel in) {
        this.code = in.readString();
        this.isOpen = in.readString();
        this.pCode = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.menuType = in.readInt();
        this.id = in.readInt();
        this.key = in.readString();
        this.resourceType = in.readInt();
    }

    public static final Parcelable.Creator<UserModule> CREATOR = new Parcelable.Creator<UserModule>() {
        @Override
        public UserModule createFromParcel(Parcel source) {
            return new UserModule(source);
        }

        @Override
        public UserModule[] newArray(int size) {
            return new UserModule[size];
        }
    };
}
