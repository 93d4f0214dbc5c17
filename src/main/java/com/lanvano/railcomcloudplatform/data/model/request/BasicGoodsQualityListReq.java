/*
 * Declares no fields, so an instance carries no parameters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class BasicGoodsQualityListReq {

}
