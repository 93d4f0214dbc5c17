/*
 * Builds an in-storage request that pairs a user code with a list of goods genre entries. Each
 * entry joins an idArr and a genre code with the unique codes, given as MACs, of the items being
 * stored. The outer constructor builds the nested entry itself from its arguments, so callers
 * supply only the genre data and the code list.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.util.ArrayList;
import java.util.List;

public class SaveInStorageByCLSRKReq {

    private String userCode;
    private List<UniqueCLSRKAppListBean> uniqueCLSRKAppList;

    public SaveInStorageByCLSRKReq(int idArr, String userCode, String goodsGenreCode, List<UniqueCLSRKAppListBean.UniqueCodeListBean> uniqueCodeList) {
        this.userCode = userCode;
        // The request always carries exactly one goods genre entry.
        List<UniqueCLSRKAppListBean> beanList = new ArrayList<>();
        UniqueCLSRKAppListBean bean = new UniqueCLSRKAppListBean(idArr, goodsGenreCode, uniqueCodeList);
        beanList.add(bean);
        this.uniqueCLSRKAppList = beanList;
    }

    public static class UniqueCLSRKAppListBean {

        private int idArr;
        private String goodsGenreCode;
        List<UniqueCodeListBean> uniqueCodeList;


        public UniqueCLSRKAppListBean(int idArr, String goodsGenreCode, List<UniqueCodeListBean> uniqueCodeList) {
            this.idArr = idArr;
            this.goodsGenreCode = goodsGenreCode;
            // The caller's uniqueCodeList is stored by reference, not copied, so later changes to
            // that list also show up in this request.
            this.uniqueCodeList = uniqueCodeList;
        }

        public static class UniqueCodeListBean {

            private String mac;

            public UniqueCodeListBean(String mac) {
                this.mac = mac;
            }

            public String getMac() {
                return mac;
            }

            public UniqueCodeListBean setMac(String mac) {
                this.mac = mac;
                return this;
            }
        }
    }
}
