/*
 * Pairs a user code with a goods name for a stock-check query. The constructor sets both, and the
 * setters can change either one and return the same instance.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckingStockReq {

        private String userCode;
        private String goodsName;

        /**
         * Stored by position: userCode first, then goodsName. Both are strings, so swapping them
         * still compiles.
         */
        public CheckingStockReq(String userCode, String goodsName) {
            this.userCode = userCode;
            this.goodsName = goodsName;
        }

        public String getUserCode() {
            return userCode;
        }

        public CheckingStockReq setUserCode(String userCode) {
            this.userCode = userCode;
            return this;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public CheckingStockReq setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

}
