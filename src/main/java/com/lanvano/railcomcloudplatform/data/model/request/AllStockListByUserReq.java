package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 指定人员二级库存清单
 */

@SuppressWarnings("unused")
public class AllStockListByUserReq {
    /**
     * No field has a getter or setter. Values are fixed by the chosen constructor, and any field
     * it does not take stays null.
     */
    private String userCode;
    private String callInCode;
    private String goodsName;
    private String goodsCode;

    /**
     * 根据人员、呼入编码查询
     * @param userCode 人员编码
     * @param callInCode 呼入编码
     */
    public AllStockListByUserReq(String userCode, String callInCode) {
        this.userCode = userCode;
        this.callInCode = callInCode;
    }

    /**
     * 根据人员、物流名称、呼入编码查询某一物流下二级库存
     * @param userCode 人员编码
     * @param goodsName 物流名称
     * @param callInCode 呼入编码
     */
    public AllStockListByUserReq(String userCode, String goodsName, String callInCode) {
        // goodsName sits between userCode and callInCode, and a mixed-up order compiles because
        // all three are Strings.
        this.userCode = userCode;
        this.goodsName = goodsName;
        this.callInCode = callInCode;
    }
}
