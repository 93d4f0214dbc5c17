/*
 * Plain holder for one goods line of a feedback order, using the same field names as
 * GuestFeedbackOrdersItemAppList but storing the id and every quantity, value and ratio as int,
 * with the codes and names as String. It has only getters and void setters, with no Parcelable
 * support and no logic, so values go in and come out unchanged.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class GuestFeedbackOrdersItemAppListBean {

    /**
     * The int fields start at 0 and cannot be null, so an unset count or value looks exactly like
     * a real zero; differenceValRatio is also an int, so any fractional ratio can only be stored
     * after it has already been rounded or truncated.
     */
    private int averageAdd;
    private int businessNumber;
    private int checkNumber;
    private int differenceValRatio;
    private String feedbackCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsSpec;
    private String goodsUnit;
    /**
     * The id is an int here, whereas the parcelable counterpart keeps it as a String, so moving a
     * value between the two classes needs a conversion in one direction or the other.
     */
    private int id;
    private int incomeNumber;
    private String recCode;
    private int stockNumber;
    private int totalAdd;
    private int totalMaxValue;
    private int totalValue;
    private int useNumber;

    /**
     * Setters in this class return void, unlike those in the parcelable counterpart, so their
     * calls cannot be chained.
     */
    public int getAverageAdd() {
        return averageAdd;
    }

    public void setAverageAdd(int averageAdd) {
        this.averageAdd = averageAdd;
    }

    public int getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(int businessNumber) {
        this.businessNumber = businessNumber;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
    }

    public int getDifferenceValRatio() {
        return differenceValRatio;
    }

    public void setDifferenceValRatio(int differenceValRatio) {
        this.differenceValRatio = differenceValRatio;
    }

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public void setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIncomeNumber() {
        return incomeNumber;
    }

    public void setIncomeNumber(int incomeNumber) {
        this.incomeNumber = incomeNumber;
    }

    public String getRecCode() {
        return recCode;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public int getTotalAdd() {
        return totalAdd;
    }

    public void setTotalAdd(int totalAdd) {
        this.totalAdd = totalAdd;
    }

    public int getTotalMaxValue() {
        return totalMaxValue;
    }

    public void setTotalMaxValue(int totalMaxValue) {
        this.totalMaxValue = totalMaxValue;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }
}
