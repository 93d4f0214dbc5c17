/*
 * Extends UserModule with a list of child modules, filled by Gson from the JSON key "subMenu".
 * When parcelled, it writes the parent's fields first and then the list, and reads them back in
 * the same order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PUserModule extends UserModule {

    /**
     * Maps the JSON key "subMenu" onto this field; without the annotation, Gson would look for
     * "subModules" instead.
     */
    @SerializedName(value = "subMenu")
    private List<UserModule> subModules;

    public List<UserModule> getSubModules() {
        return subModules;
    }

    public PUserModule setSubModules(List<UserModule> subModules) {
        this.subModules = subModules;
        return this;
    }

    @Override
    public String toString() {
        return super.toString() + "PUserModule{" +
                "subModules=" + subModules +
                '}';
    }

    public PUserModule() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before reading the list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.subModules);
    }

    protected PUserModule(Parcel in) {
        super(in);
        // Rebuilds each child through UserModule.CREATOR, so the children come back as UserModule
        // instances.
        this.subModules = in.createTypedArrayList(UserModule.CREATOR);
    }

    public static final Parcelable.Creator<PUserModule> CREATOR = new Parcelable.Creator<PUserModule>() {
        @Override
        public PUserModule createFromParcel(Parcel source) {
            return new PUserModule(source);
        }

        @Override
        public PUserModule[] newArray(int size) {
            return new PUserModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
