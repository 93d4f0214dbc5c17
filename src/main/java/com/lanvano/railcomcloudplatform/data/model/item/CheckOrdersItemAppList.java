/*
 * Holds one goods line of an inventory count, with a book quantity, counted quantity, gain and
 * loss adjustments, price and batch all stored as strings. It also holds four lists of
 * CheckOrdersItemCodeAppList entries for serial numbers. It implements Parcelable so a line can be
 * passed between Android components. writeToParcel writes 19 strings and then 4 typed lists, the
 * private Parcel constructor reads them back in the same order, and CREATOR exposes that
 * constructor to the framework. Setters return the instance so a line can be built in one chained
 * expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * All fields are null after the no-argument constructor, including the four lists, so callers must
 * handle null lists and not assume they are empty.
 */
public class CheckOrdersItemAppList implements Parcelable {
    private String id;
    private String checkCode;//盘点单编号
    private String goodsBarCode;//商品条形码
    private String goodsGenreCode;//物料分类编号
    private String goodsGenreName;//物料分类名称
    private String goodsBarType;//商品条形码类型
    private String goodsName;//物料名称
    private String goodsSpec;//型号规格
    private String goodsCode;//物料编号
    private String goodsUnit;//商品单位
    private String qualityCode;//物料品质编号
    /**
     * Quantities such as this one are strings, so comparing or adding counts means parsing them
     * first, and an empty or null value reaches that code unchanged.
     */
    private String recCode;//帐面数量
    private String recStockCode;//系统盘赢调整数
    private String recLossCode;//系统盘亏调整数
    private String checkNumber;//盘点数量
    private String sumRepertory;//总库存
    private String unitPrice;//单价
    /**
     * Kept as a string like the other numbers, and its meaning is left to the code that reads it.
     */
    private String proandlossNumber;//判断盘赢还是盘亏
    private String batchNumberStr;//批次号码
    /**
     * This list and the three below all hold the same element type. Each one is a separate field,
     * so filling one list leaves the others untouched.
     */
    private List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppList;
    private List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListCheckCode;//盘点商品序列号
    private List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListRecLossCode;//系统帐存序列号 - 盘亏
    private List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListRecStockCode;//系统帐存序列号 - 盘赢

    /**
     * The public constructor creates an empty line for the chained setters to fill. Rebuilding
     * from a parcel uses the private constructor instead.
     */
    public CheckOrdersItemAppList() {
    }

    public String getBatchNumberStr() {
        return batchNumberStr;
    }

    public CheckOrdersItemAppList setBatchNumberStr(String batchNumberStr) {
        this.batchNumberStr = batchNumberStr;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public CheckOrdersItemAppList setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public CheckOrdersItemAppList setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public CheckOrdersItemAppList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public CheckOrdersItemAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public CheckOrdersItemAppList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public CheckOrdersItemAppList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public CheckOrdersItemAppList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public CheckOrdersItemAppList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public CheckOrdersItemAppList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public CheckOrdersItemAppList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getId() {
        return id;
    }

    public CheckOrdersItemAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public CheckOrdersItemAppList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public CheckOrdersItemAppList setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getRecLossCode() {
        return recLossCode;
    }

    public CheckOrdersItemAppList setRecLossCode(String recLossCode) {
        this.recLossCode = recLossCode;
        return this;
    }

    public String getRecStockCode() {
        return recStockCode;
    }

    public CheckOrdersItemAppList setRecStockCode(String recStockCode) {
        this.recStockCode = recStockCode;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public CheckOrdersItemAppList setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public CheckOrdersItemAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public List<CheckOrdersItemCodeAppList> getCheckOrdersItemCodeAppList() {
        return checkOrdersItemCodeAppList;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through this object, and the reverse also holds.
     */
    public CheckOrdersItemAppList setCheckOrdersItemCodeAppList(List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppList) {
        this.checkOrdersItemCodeAppList = checkOrdersItemCodeAppList;
        return this;
    }

    public List<CheckOrdersItemCodeAppList> getCheckOrdersItemCodeAppListCheckCode() {
        return checkOrdersItemCodeAppListCheckCode;
    }

    public CheckOrdersItemAppList setCheckOrdersItemCodeAppListCheckCode(List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListCheckCode) {
        this.checkOrdersItemCodeAppListCheckCode = checkOrdersItemCodeAppListCheckCode;
        return this;
    }

    public List<CheckOrdersItemCodeAppList> getCheckOrdersItemCodeAppListRecLossCode() {
        return checkOrdersItemCodeAppListRecLossCode;
    }

    public CheckOrdersItemAppList setCheckOrdersItemCodeAppListRecLossCode(List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListRecLossCode) {
        this.checkOrdersItemCodeAppListRecLossCode = checkOrdersItemCodeAppListRecLossCode;
        return this;
    }

    public List<CheckOrdersItemCodeAppList> getCheckOrdersItemCodeAppListRecStockCode() {
        return checkOrdersItemCodeAppListRecStockCode;
    }

    public CheckOrdersItemAppList setCheckOrdersItemCodeAppListRecStockCode(List<CheckOrdersItemCodeAppList> checkOrdersItemCodeAppListRecStockCode) {
        this.checkOrdersItemCodeAppListRecStockCode = checkOrdersItemCodeAppListRecStockCode;
        return this;
    }



    /**
     * The getter only returns the stored string and does no calculation of gain or loss.
     */
    public String getProandlossNumber() {
        return proandlossNumber;
    }

    public CheckOrdersItemAppList setProandlossNumber(String proandlossNumber) {
        this.proandlossNumber = proandlossNumber;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (batchNumberStr first, then checkCode, and so on) is not the field
     * declaration order. It only has to match the reads in the Parcel constructor one for one, so
     * both lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchNumberStr);
        dest.writeString(this.checkCode);
        dest.writeString(this.checkNumber);
        dest.writeString(this.goodsBarCode);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.id);
        dest.writeString(this.qualityCode);
        dest.writeString(this.recCode);
        dest.writeString(this.recLossCode);
        dest.writeString(this.recStockCode);
        dest.writeString(this.sumRepertory);
        dest.writeString(this.unitPrice);
        dest.writeString(this.proandlossNumber);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. For example, a list of 3 codes goes out as 3 followed by three entries. A
        // null list is written as a length of -1.
        dest.writeTypedList(this.checkOrdersItemCodeAppList);
        dest.writeTypedList(this.checkOrdersItemCodeAppListCheckCode);
        dest.writeTypedList(this.checkOrdersItemCodeAppListRecLossCode);
        // The four lists are written after all 19 strings, and the constructor reads them in that
        // same position.
        dest.writeTypedList(this.checkOrdersItemCodeAppListRecStockCode);
    }

    /**
     * Being private, this constructor can be reached only from inside the class, which in practice
     * means through CREATOR.
     */
    private CheckOrdersItemAppList(Parcel in) {
        this.batchNumberStr = in.readString();
        this.checkCode = in.readString();
        this.checkNumber = in.readString();
        this.goodsBarCode = in.readString();
        this.goodsBarType = in.readString();
        this.goodsCode = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.goodsName = in.readString();
        this.goodsSpec = in.readString();
        this.goodsUnit = in.readString();
        this.id = in.readString();
        this.qualityCode = in.readString();
        this.recCode = in.readString();
        this.recLossCode = in.readString();
        this.recStockCode = in.readString();
        this.sumRepertory = in.readString();
        this.unitPrice = in.readString();
        this.proandlossNumber = in.readString();
        // createTypedArrayList builds a new ArrayList through each element's CREATOR. A list
        // written with 3 entries comes back as a fresh list of 3, while a list written as null
        // comes back as null. The objects read back are new instances, not the originals.
        this.checkOrdersItemCodeAppList = in.createTypedArrayList(CheckOrdersItemCodeAppList.CREATOR);
        this.checkOrdersItemCodeAppListCheckCode = in.createTypedArrayList(CheckOrdersItemCodeAppList.CREATOR);
        this.checkOrdersItemCodeAppListRecLossCode = in.createTypedArrayList(CheckOrdersItemCodeAppList.CREATOR);
        this.checkOrdersItemCodeAppListRecStockCode = in.createTypedArrayList(CheckOrdersItemCodeAppList.CREATOR);
    }

    /**
     * The framework finds this field by the name CREATOR. newArray only allocates null slots and
     * leaves filling them to the caller.
     */
    public static final Creator<CheckOrdersItemAppList> CREATOR = new Creator<CheckOrdersItemAppList>() {
        @Override
        public CheckOrdersItemAppList createFromParcel(Parcel source) {
            return new CheckOrdersItemAppList(source);
        }

        @Override
        public CheckOrdersItemAppList[] newArray(int size) {
            return new CheckOrdersItemAppList[size];
        }
    };
}
