/*
 * Describes one item row and makes it Parcelable: a file list, identifiers, photo references,
 * prices, tax, and quality and genre codes. writeToParcel writes the file list first and then
 * fourteen strings in a fixed order. The protected Parcel constructor, reached through CREATOR,
 * reads the same sequence back. The getters and setters only store and return values; nothing here
 * derives one field from another.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RowsBean implements Parcelable {

    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list comes
     * back as null and a non-null one comes back as a new ArrayList holding the same strings.
     */
    private List<String> fileList;
    private String id;
    private String mac;
    private String sn;
    private String positivePhoto;
    private String reversePhoto;
    private String barCodePhotos;
    /**
     * unitPrice, sumPrice and sumTax are plain text. Nothing here computes or checks one from the
     * others, so any mismatch between them is passed through unchanged.
     */
    private String unitPrice;
    private String sumPrice;
    private String sumTax;
    private String qualityCode;
    private String qualityName;
    private String inLibNumber;
    private String goodsGenreCode;
    private String goodsGenreName;

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public void setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
    }

    public List<String> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list also change what
     * writeToParcel sends.
     */
    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public void setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
    }

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    public void setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getSumTax() {
        return sumTax;
    }

    public void setSumTax(String sumTax) {
        this.sumTax = sumTax;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getInLibNumber() {
        return inLibNumber;
    }

    public void setInLibNumber(String inLibNumber) {
        this.inLibNumber = inLibNumber;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public void setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
    }

    public RowsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position matters: the list must stay first because the constructor calls
        // createStringArrayList before any readString. Moving one write without its matching read
        // shifts the fields after it. For example, swapping only the qualityCode and qualityName
        // writes would load each value into the other field.
        dest.writeStringList(this.fileList);
        dest.writeString(this.id);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeString(this.positivePhoto);
        dest.writeString(this.reversePhoto);
        dest.writeString(this.barCodePhotos);
        dest.writeString(this.unitPrice);
        dest.writeString(this.sumPrice);
        dest.writeString(this.sumTax);
        dest.writeString(this.qualityCode);
        // qualityName follows qualityCode here and in the constructor, even though its getter and
        // setter sit at the top of the class; the Parcel order follows these two methods, not the
        // order of the accessors.
        dest.writeString(this.qualityName);
        dest.writeString(this.inLibNumber);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
    }

    /**
     * Protected, so outside code normally unparcels through CREATOR; it reads every value in the
     * order writeToParcel wrote it.
     */
    protected RowsBean(Parcel in) {
        this.fileList = in.createStringArrayList();
        this.id = in.readString();
        this.mac = in.readString();
        this.sn = in.readString();
        this.positivePhoto = in.readString();
        this.reversePhoto = in.readString();
        this.barCodePhotos = in.readString();
        this.unitPrice = in.readString();
        this.sumPrice = in.readString();
        this.sumTax = in.readString();
        this.qualityCode = in.readString();
        this.qualityName = in.readString();
        this.inLibNumber = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
    }

    /**
     * Must remain a public static field named CREATOR, which Android looks up when rebuilding
     * instances from a Parcel.
     */
    public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
        @Override
        public RowsBean createFromParcel(Parcel source) {
            return new RowsBean(source);
        }

        @Override
        public RowsBean[] newArray(int size) {
            return new RowsBean[size];
        }
    };
}
