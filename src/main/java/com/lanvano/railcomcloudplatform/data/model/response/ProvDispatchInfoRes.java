/*
 * Holds the detail of one dispatch record: a CityDispatchInfo object, types and causes each kept
 * as one String next to a matching names String, a list of SefListItem entries and the attached
 * file URLs. Setters return this so all fields can be set in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CityDispatchInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SefListItem;

import java.util.List;

public class ProvDispatchInfoRes {
    private CityDispatchInfo employeeProvDispatchInfo;
    /**
     * types and typeNames are kept as two separate Strings; nothing here checks that they line up.
     */
    private String types;
    private String typeNames;
    private String causeNames;
    private List<SefListItem> sefList;
    /**
     * Declared apart from causeNames, which does not matter, since field order affects neither the
     * getters nor name-based mapping.
     */
    private String causes;
    /**
     * A single String rather than a list; any splitting into separate URLs happens outside this
     * class.
     */
    private String fileUrls;

    public CityDispatchInfo getEmployeeProvDispatchInfo() {
        return employeeProvDispatchInfo;
    }

    public ProvDispatchInfoRes setEmployeeProvDispatchInfo(CityDispatchInfo employeeProvDispatchInfo) {
        this.employeeProvDispatchInfo = employeeProvDispatchInfo;
        return this;
    }

    public String getTypes() {
        return types;
    }

    public ProvDispatchInfoRes setTypes(String types) {
        this.types = types;
        return this;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public ProvDispatchInfoRes setTypeNames(String typeNames) {
        this.typeNames = typeNames;
        return this;
    }

    public String getCauseNames() {
        return causeNames;
    }

    public ProvDispatchInfoRes setCauseNames(String causeNames) {
        this.causeNames = causeNames;
        return this;
    }

    public List<SefListItem> getSefList() {
        return sefList;
    }

    public ProvDispatchInfoRes setSefList(List<SefListItem> sefList) {
        this.sefList = sefList;
        return this;
    }

    public String getCauses() {
        return causes;
    }

    public ProvDispatchInfoRes setCauses(String causes) {
        this.causes = causes;
        return this;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public ProvDispatchInfoRes setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
        return this;
    }
}
