/*
 * Holds one line of a stock check order, meaning the goods, the counted quantity and the goods'
 * unique-code entries, and implements Parcelable so instances can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the eight strings and then the list in a fixed order,
 * and the Parcel constructor reads them back in exactly that order. The two must change together,
 * or each later field is read from the wrong slot. CREATOR is the entry point Android uses to
 * rebuild single instances and arrays.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GuestCheckOrdersItemList implements Parcelable {
    private String id;                                              //主键ID
    private String recCode;                                         //入库单主表编码
    private String checkCode;                                       //盘点单子表编码
    private String goodsCode;                                       //商品编码
    private String goodsName;                                       //商品名称
    /**
     * The counted quantity is text here, whereas GuestCheckOrdersItemListBean holds it as an int.
     */
    private String checkNumber;                                     //盘点数量
    private String goodsGenreCode;                                  //商品种类编码
    private String goodsGenreName;                                  //商品种类名称
    /**
     * The list is handed to Parcel.writeList as a whole, so its elements must be of a type that
     * Parcel can write.
     */
    private List<BasicGoodsUniqueCodeList> basicGoodsUniqueCodeList;//商品唯一码信息列表

    public String getId() {
        return id;
    }

    public GuestCheckOrdersItemList setId(String id) {
        this.id = id;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public GuestCheckOrdersItemList setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public GuestCheckOrdersItemList setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestCheckOrdersItemList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestCheckOrdersItemList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public GuestCheckOrdersItemList setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestCheckOrdersItemList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestCheckOrdersItemList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public List<BasicGoodsUniqueCodeList> getBasicGoodsUniqueCodeList() {
        return basicGoodsUniqueCodeList;
    }

    public GuestCheckOrdersItemList setBasicGoodsUniqueCodeList(List<BasicGoodsUniqueCodeList> basicGoodsUniqueCodeList) {
        this.basicGoodsUniqueCodeList = basicGoodsUniqueCodeList;
        return this;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor: id first and the
        // unique-code list last.
        dest.writeString(this.id);
        dest.writeString(this.recCode);
        dest.writeString(this.checkCode);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.checkNumber);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        // The constructor allocates a fresh ArrayList before calling readList, so a rebuilt object
        // never holds a null list; a null list written here comes back empty.
        dest.writeList(this.basicGoodsUniqueCodeList);
    }

    /**
     * Lets ordinary code create an empty instance and fill it with the chained setters, since the
     * Parcel constructor is only protected.
     */
    public GuestCheckOrdersItemList() {
    }

    /**
     * Each readString must match the writeString at the same position in writeToParcel, because a
     * Parcel is read sequentially with no field names.
     */
    protected GuestCheckOrdersItemList(Parcel in) {
        this.id = in.readString();
        this.recCode = in.readString();
        this.checkCode = in.readString();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.checkNumber = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.basicGoodsUniqueCodeList = new ArrayList<BasicGoodsUniqueCodeList>();
        // The class loader of BasicGoodsUniqueCodeList lets Parcel resolve the element classes
        // when it recreates them.
        in.readList(this.basicGoodsUniqueCodeList, BasicGoodsUniqueCodeList.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it has to stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<GuestCheckOrdersItemList> CREATOR = new Parcelable.Creator<GuestCheckOrdersItemList>() {
        @Override
        public GuestCheckOrdersItemList createFromParcel(Parcel source) {
            return new GuestCheckOrdersItemList(source);
        }

        @Override
        public GuestCheckOrdersItemList[] newArray(int size) {
            // Allocates an array of nulls for the caller to fill.
            return new GuestCheckOrdersItemList[size];
        }
    };
}
