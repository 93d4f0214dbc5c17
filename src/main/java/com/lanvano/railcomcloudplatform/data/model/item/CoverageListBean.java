/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CoverageListBean {

}
