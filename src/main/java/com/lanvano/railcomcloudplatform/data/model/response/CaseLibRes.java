/*
 * Response whose payload wraps a list of cases, read as getObject().getCaseLib().
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.Case;

import java.util.List;

public class CaseLibRes extends BaseResponse<CaseLibRes.Content> {

    public class Content{
        /**
         * Gson fills caseLib from the JSON key plans, so the field can be renamed without changing
         * the JSON.
         */
        @SerializedName("plans")
        private List<Case> caseLib;

        public List<Case> getCaseLib() {
            return caseLib;
        }

        public Content setCaseLib(List<Case> caseLib) {
            this.caseLib = caseLib;
            return this;
        }
    }

}
