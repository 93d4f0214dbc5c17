/*
 * Carries one stock item between parts of the app. Its goods, warehouse, department, stock-count
 * and outbound fields are filled by setters, or by Gson, which maps the JSON key goodsBarType onto
 * isUnique. The whole object can travel inside an Android Parcel. equals and hashCode look only at
 * isUnique, goodsCode and goodsGenreCode, so two records for the same goods in different
 * warehouses compare equal. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back by position. Fields such as goodsName, itemCode, type,
 * checkStatus and inTime are not parceled, and a rebuilt copy has them null or zero.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * goodsName is not declared in this class. Its getter, setter and toString use the field inherited
 * from AbsComparableCommodity.
 */
public class Commodity extends AbsComparableCommodity implements Parcelable {

    /**
     * Plain string codes, kept apart from uniqueCodeList, which holds UniqueCode objects. Both
     * lists are parceled, the strings first.
     */
    private List<String> uniqueCodeStrs;
    private String type;
    private String inventoryCode;
    /**
     * Like type, inventoryCode, checkStatus and inTime, this field is not written to the parcel,
     * so it is 0 on a copy rebuilt through CREATOR.
     */
    private int differenceNum;
    private String checkStatus;
    private String inTime;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getDifferenceNum() {
        return differenceNum;
    }

    public void setDifferenceNum(int differenceNum) {
        this.differenceNum = differenceNum;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    /**
     * These four fields are left out of writeToParcel, so they come back null after a parcel round
     * trip.
     */
    private String itemCode;
    /**
     * Separate from batchNumber below: setting one does not change the other, and only batchNumber
     * is parceled.
     */
    private String batchNumberStr;
    private String qualityCode;
    private String qualityName;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getBatchNumberStr() {
        return batchNumberStr;
    }

    public void setBatchNumberStr(String batchNumberStr) {
        this.batchNumberStr = batchNumberStr;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stored on its own and parceled. The class never derives it from warehouseCode and goodsCode,
     * so the three can disagree.
     */
    private String warehouseCodeAndGoodsCode;
    /**
     * Parceled but ignored by equals, so two records with different ids and the same goods, genre
     * and flag still compare equal.
     */
    private String id;

    public String getWarehouseCodeAndGoodsCode() {
        return warehouseCodeAndGoodsCode;
    }

    public void setWarehouseCodeAndGoodsCode(String warehouseCodeAndGoodsCode) {
        this.warehouseCodeAndGoodsCode = warehouseCodeAndGoodsCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseAreaCode() {
        return warehouseAreaCode;
    }

    public void setWarehouseAreaCode(String warehouseAreaCode) {
        this.warehouseAreaCode = warehouseAreaCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(String supportCode) {
        this.supportCode = supportCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public void setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public void setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
    }

    /**
     * Stored as an int, unlike the string-typed sumRepertory, lockRepertory, outRepertory and
     * notCanRepertory. It is parceled with writeInt, so changing its type means changing both
     * parcel methods at the same position.
     */
    public int getCanRepertory() {
        return canRepertory;
    }

    public void setCanRepertory(int canRepertory) {
        this.canRepertory = canRepertory;
    }

    public String getLockRepertory() {
        return lockRepertory;
    }

    public void setLockRepertory(String lockRepertory) {
        this.lockRepertory = lockRepertory;
    }

    public String getOutRepertory() {
        return outRepertory;
    }

    public void setOutRepertory(String outRepertory) {
        this.outRepertory = outRepertory;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public void setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
    }

    /**
     * A double here, while unitPrice is kept as a string; the class converts neither into the
     * other.
     */
    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public void setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public void setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
    }

    /**
     * goodsCode is one of the equality fields. A null value is allowed, because Guava
     * Objects.equal treats two nulls as equal.
     */
    private String goodsCode;
    private String goodsUnit;
    private String goodsBarCode;
    private String goodsSpec;
    private String sumRepertory;
    private String lockRepertory;
    private String outRepertory;
    private String notCanRepertory;
    private String createName;
    private String createTime;
    private String updateName;
    private String updateTime;
    public static final String GENRE_CODE_SCJY = "SCJY";
    private String goodsGenreName;
    private int canRepertory;
    private double averagePrice;
    private String warehouseCode;
    private String warehouseAreaCode;
    private String companyCode;
    private String supportCode;
    private String deptCode;
    private String deptName;
    /**
     * goodsGenreCode also takes part in equals and hashCode. Changing it, or goodsCode or
     * isUnique, on an object already stored as a HashMap key or HashSet element leaves it under
     * its old hash, where lookups no longer find it.
     */
    private String goodsGenreCode;

    /**
     * Android looks up this public static field by name when unparceling. newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<Commodity> CREATOR = new Creator<Commodity>() {
        @Override
        public Commodity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which must consume exactly what
            // writeToParcel wrote.
            return new Commodity(source);
        }

        @Override
        public Commodity[] newArray(int size) {
            return new Commodity[size];
        }
    };

    public List<String> getUniqueCodeStrs() {
        return uniqueCodeStrs;
    }

    /**
     * Returns this so calls can be chained, unlike the void setters above. It keeps the caller's
     * list reference.
     */
    public Commodity setUniqueCodeStrs(List<String> uniqueCodeStrs) {
        this.uniqueCodeStrs = uniqueCodeStrs;
        return this;
    }

    /**
     * Leaves every field at its default: null strings and lists, 0 for numbers, false for
     * isUnique.
     */
    public Commodity() {
    }

    public int getInputNum() {
        return inputNum;
    }

    public Commodity setInputNum(int inputNum) {
        this.inputNum = inputNum;
        return this;
    }

    /**
     * Written first in writeToParcel and read first in the Parcel constructor.
     */
    private int inputNum;

    public List<UniqueCode> getUniqueCodeList() {
        return uniqueCodeList;
    }

    public Commodity setUniqueCodeList(List<UniqueCode> uniqueCodeList) {
        this.uniqueCodeList = uniqueCodeList;
        return this;
    }

    /**
     * Parceled with writeTypedList and rebuilt through UniqueCode.CREATOR, so each element must be
     * a UniqueCode.
     */
    private List<UniqueCode> uniqueCodeList;


    public boolean isUnique() {
        return isUnique;
    }

    public Commodity setUnique(boolean unique) {
        isUnique = unique;
        return this;
    }

    /**
     * Gson binds this to the JSON key goodsBarType only. A payload that names it isUnique leaves
     * it false. It is also the first field equals compares.
     */
    @SerializedName(value = "goodsBarType")
    public boolean isUnique;
    /**
     * These twelve fields are parceled in their declaration order, right after
     * warehouseCodeAndGoodsCode.
     */
    private String batchNumber;
    private String outUserCode;
    private String outUserName;
    /**
     * A String, not a boolean, so callers compare text values rather than test truth.
     */
    private String isPhoto;
    private String uniqueId;
    private String mac;
    private String sn;
    private String inCreateTime;
    private String outDeptName;
    private String outDeptCode;
    private String unitPrice;
    private String warehouseName;

    public String getBatchNumber() {
        return batchNumber;
    }

    public Commodity setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    public String getOutUserCode() {
        return outUserCode;
    }

    public Commodity setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public Commodity setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }

    public String getIsPhoto() {
        return isPhoto;
    }

    public Commodity setIsPhoto(String isPhoto) {
        this.isPhoto = isPhoto;
        return this;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Commodity setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public Commodity setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public Commodity setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getInCreateTime() {
        return inCreateTime;
    }

    public Commodity setInCreateTime(String inCreateTime) {
        this.inCreateTime = inCreateTime;
        return this;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public Commodity setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
        return this;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public Commodity setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public Commodity setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public Commodity setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    /**
     * Shows only five fields. goodsName here is the inherited field.
     */
    @Override
    public String toString() {
        return "Commodity{" +
                "goodsCode='" + goodsCode + '\'' +
                ", goodsUnit='" + goodsUnit + '\'' +
                ", isUnique=" + isUnique +
                ", goodsBarCode='" + goodsBarCode + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain Commodity.
     * Example: A and B both have goodsCode "G1", goodsGenreCode null and isUnique false, but
     * different ids and warehouseCode. The flag check passes and both Objects.equal calls return
     * true, so A equals B.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Commodity commodity = (Commodity) o;

        if (isUnique != commodity.isUnique) return false;
        if (!Objects.equal(goodsCode, commodity.goodsCode)) return false;
        return Objects.equal(goodsGenreCode, commodity.goodsGenreCode);
    }

    /**
     * Hashes exactly the three fields equals compares, so equal objects share a hash. Guava
     * combines them as Arrays.hashCode over the boxed flag and the two codes.
     */
    @Override public int hashCode() {
        return Objects.hashCode(isUnique, goodsCode, goodsGenreCode);
    }

    /**
     * The write order is the wire format. Each write here has a matching read at the same position
     * in the Parcel constructor. Adding, removing or reordering on one side alone shifts every
     * later field. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.inputNum);
        // The string list precedes the typed list, and the read side creates them in that same
        // order.
        dest.writeStringList(this.uniqueCodeStrs);
        dest.writeTypedList(this.uniqueCodeList);
        // The flag is stored as a byte, 1 for true and 0 for false, matching readByte() != 0 on
        // the read side.
        dest.writeByte(this.isUnique ? (byte) 1 : (byte) 0);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        // The int and double writes must stay paired with readInt and readDouble at the same spot;
        // a type mismatch misreads every value after it.
        dest.writeInt(this.canRepertory);
        dest.writeDouble(this.averagePrice);
        dest.writeString(this.id);
        dest.writeString(this.warehouseCode);
        dest.writeString(this.warehouseAreaCode);
        dest.writeString(this.companyCode);
        dest.writeString(this.supportCode);
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
        dest.writeString(this.goodsBarCode);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.sumRepertory);
        dest.writeString(this.lockRepertory);
        dest.writeString(this.outRepertory);
        dest.writeString(this.notCanRepertory);
        dest.writeString(this.createName);
        dest.writeString(this.createTime);
        dest.writeString(this.updateName);
        dest.writeString(this.updateTime);
        dest.writeString(this.warehouseCodeAndGoodsCode);
        dest.writeString(this.batchNumber);
        dest.writeString(this.outUserCode);
        dest.writeString(this.outUserName);
        dest.writeString(this.isPhoto);
        dest.writeString(this.uniqueId);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeString(this.inCreateTime);
        dest.writeString(this.outDeptName);
        dest.writeString(this.outDeptCode);
        dest.writeString(this.unitPrice);
        dest.writeString(this.warehouseName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any field not read here keeps
     * its default value.
     */
    protected Commodity(Parcel in) {
        this.inputNum = in.readInt();
        this.uniqueCodeStrs = in.createStringArrayList();
        // Rebuilds each list element with UniqueCode.CREATOR.
        this.uniqueCodeList = in.createTypedArrayList(UniqueCode.CREATOR);
        this.isUnique = in.readByte() != 0;
        this.goodsCode = in.readString();
        this.goodsUnit = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.canRepertory = in.readInt();
        this.averagePrice = in.readDouble();
        this.id = in.readString();
        this.warehouseCode = in.readString();
        this.warehouseAreaCode = in.readString();
        this.companyCode = in.readString();
        this.supportCode = in.readString();
        this.deptCode = in.readString();
        this.deptName = in.readString();
        this.goodsBarCode = in.readString();
        this.goodsSpec = in.readString();
        this.sumRepertory = in.readString();
        this.lockRepertory = in.readString();
        this.outRepertory = in.readString();
        this.notCanRepertory = in.readString();
        this.createName = in.readString();
        this.createTime = in.readString();
        this.updateName = in.readString();
        this.updateTime = in.readString();
        this.warehouseCodeAndGoodsCode = in.readString();
        this.batchNumber = in.readString();
        this.outUserCode = in.readString();
        this.outUserName = in.readString();
        this.isPhoto = in.readString();
        this.uniqueId = in.readString();
        this.mac = in.readString();
        this.sn = in.readString();
        this.inCreateTime = in.readString();
        this.outDeptName = in.readString();
        this.outDeptCode = in.readString();
        this.unitPrice = in.readString();
        this.warehouseName = in.readString();
    }

    /**
     * Returns 0 because no parceled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
