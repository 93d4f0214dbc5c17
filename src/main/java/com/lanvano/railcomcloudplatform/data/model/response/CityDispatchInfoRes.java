/*
 * Holds a city dispatch record together with its type, cause and image strings and a list of
 * SefListItem entries. It only stores values, with setters that return the instance for chaining.
 * It does not implement Parcelable, so passing it through a Parcel would need other code.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CityDispatchInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SefListItem;

import java.util.List;

/**
 * 市内接发信息
 */

public class CityDispatchInfoRes {
	/**
	 * A nested object that stays null until it is set. The getter returns that same instance, not
	 * a copy.
	 */
	private CityDispatchInfo employeeCityDispatchInfo;
	private String types;             //类型
	private String typeNames;         //类型名称
	private String causeNames;        //原因名称
	/**
	 * Null until set. The setter stores the caller's list reference, so later changes to that list
	 * are visible here.
	 */
	private List<SefListItem> sefList;
	private String causes;                //原因编码
	private String fileUrls;              //图片


	public CityDispatchInfo getEmployeeCityDispatchInfo() {
		return employeeCityDispatchInfo;
	}

	/**
	 * Returning this lets a caller chain calls, for example
	 * setTypes(t).setCauses(c).setFileUrls(f).
	 */
	public CityDispatchInfoRes setEmployeeCityDispatchInfo(CityDispatchInfo employeeCityDispatchInfo) {
		this.employeeCityDispatchInfo = employeeCityDispatchInfo;
		return this;
	}

	public String getTypes() {
		return types;
	}

	public CityDispatchInfoRes setTypes(String types) {
		this.types = types;
		return this;
	}

	public String getTypeNames() {
		return typeNames;
	}

	public CityDispatchInfoRes setTypeNames(String typeNames) {
		this.typeNames = typeNames;
		return this;
	}

	public String getCauseNames() {
		return causeNames;
	}

	public CityDispatchInfoRes setCauseNames(String causeNames) {
		this.causeNames = causeNames;
		return this;
	}

	public List<SefListItem> getSefList() {
		return sefList;
	}

	public CityDispatchInfoRes setSefList(List<SefListItem> sefList) {
		this.sefList = sefList;
		return this;
	}

	public String getCauses() {
		return causes;
	}

	public CityDispatchInfoRes setCauses(String causes) {
		this.causes = causes;
		return this;
	}

	public String getFileUrls() {
		return fileUrls;
	}

	public CityDispatchInfoRes setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
		return this;
	}
}
