/*
 * Gives BaseResponse a Content type holding three lists of PUserModule. Gson reads them from the
 * keys firMenu, secMenu and thrMenu into firModules, secModules and thrModules. The setters return
 * the Content for chaining, and each list stays null when its key is absent.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.PUserModule;

import java.util.List;

public class UserModulesRes extends BaseResponse<UserModulesRes.Content>{


    public class Content{
        /**
         * Each annotation ties one JSON key to one field, so swapping two values would quietly
         * load one menu list into the other field.
         */
        @SerializedName(value = "firMenu")
        private List<PUserModule> firModules;
        @SerializedName(value = "secMenu")
        private List<PUserModule> secModules;
        @SerializedName(value = "thrMenu")
        private List<PUserModule> thrModules;

        public List<PUserModule> getFirModules() {
            return firModules;
        }

        public Content setFirModules(List<PUserModule> firModules) {
            this.firModules = firModules;
            return this;
        }

        public List<PUserModule> getSecModules() {
            return secModules;
        }

        public Content setSecModules(List<PUserModule> secModules) {
            this.secModules = secModules;
            return this;
        }

        public List<PUserModule> getThrModules() {
            return thrModules;
        }

        public Content setThrModules(List<PUserModule> thrModules) {
            this.thrModules = thrModules;
            return this;
        }
    }


}
