/*
 * Describes one checked goods line: goods code, genre code, a count, and optionally a list of
 * UniqueCodeItem entries. One constructor takes the count directly. The other derives it from the
 * size of the unique-code list. After construction, the count and the list are separate fields,
 * and neither setter updates the other. The nested UniqueCodeItem keeps a mac and an sn value, and
 * both single-value paths, the constructor and setUniqueCode, copy one string into both.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import android.text.TextUtils;

import java.util.List;

public class CommittedCheckingCommodity {
    /**
     * 物料编码
     */
    private String goodsCode;

    /**
     * 检查数量
     */
    private int checkNumber;

    /**
     * 品类编码
     */
    private String goodsGenreCode;

    private List<UniqueCodeItem> itemUniqueCodeList;

    /**
     * Used when the line has no unique codes. checkNumber is taken as given, and
     * itemUniqueCodeList stays null.
     */
    public CommittedCheckingCommodity(String goodsCode, int checkNumber, String goodsGenreCode) {
        this.goodsCode = goodsCode;
        this.checkNumber = checkNumber;
        this.goodsGenreCode = goodsGenreCode;
    }

    /**
     * checkNumber is set from the list size. A list of 3 items gives 3, an empty list gives 0, and
     * a null list leaves the int default of 0.
     */
    public CommittedCheckingCommodity(String goodsCode, String goodsGenreCode, List<UniqueCodeItem> itemUniqueCodeList) {
        this.goodsCode = goodsCode;
        this.goodsGenreCode = goodsGenreCode;
        this.itemUniqueCodeList = itemUniqueCodeList;
        if (itemUniqueCodeList != null) {
            this.checkNumber = itemUniqueCodeList.size();
        }
    }

    public List<UniqueCodeItem> getItemUniqueCodeList() {
        return itemUniqueCodeList;
    }

    /**
     * Replaces the list only. checkNumber keeps its old value, so a caller changing the list must
     * also call setCheckNumber to keep the count matching.
     */
    public CommittedCheckingCommodity setItemUniqueCodeList(List<UniqueCodeItem> itemUniqueCodeList) {
        this.itemUniqueCodeList = itemUniqueCodeList;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public CommittedCheckingCommodity setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    public CommittedCheckingCommodity setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public CommittedCheckingCommodity setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    /**
     * Prints the list through UniqueCodeItem.toString, which shows only mac. Under the label
     * uniqueCodeList, a null list prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "goodsCode='" + goodsCode + '\'' +
                ", checkNumber=" + checkNumber +
                ", goodsGenreCode='" + goodsGenreCode + '\'' +
                ", uniqueCodeList=" + itemUniqueCodeList +
                '}';
    }

    /**
     * Holds one device's unique code as a mac and an sn value. Callers that use the constructor or
     * setUniqueCode get the same string in both fields.
     */
    public static class UniqueCodeItem {
        private String mac;
        private String sn;

        public UniqueCodeItem(String mac) {
            this.mac = mac;
            this.sn = mac;
        }

        /**
         * Writes the one code into both mac and sn. After this call, isValid depends only on
         * whether that single string is empty.
         */
        public UniqueCodeItem setUniqueCode(String uniqueCode) {
            this.mac = uniqueCode;
            this.sn = uniqueCode;
            return this;
        }

        public String getMac() {
            return mac;
        }

        public UniqueCodeItem setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public String getSn() {
            return sn;
        }

        public UniqueCodeItem setSn(String sn) {
            this.sn = sn;
            return this;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty. So new UniqueCodeItem("") is
         * invalid, and setMac("x") after setSn(null) is also invalid.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(sn);
        }

        /**
         * Only mac is included in the output. An item whose sn differs from its mac looks the same
         * as one where they match.
         */
        @Override
        public String toString() {
            return "{" +
                    "mac='" + mac + '\'' +
                    '}';
        }
    }
}
