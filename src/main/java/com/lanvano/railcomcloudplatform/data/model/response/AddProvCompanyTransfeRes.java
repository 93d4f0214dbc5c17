/*
 * Response whose Boolean payload starts as true, set in the constructor through the inherited
 * package-private field.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class AddProvCompanyTransfeRes extends BaseResponse<Boolean> {

    public AddProvCompanyTransfeRes() {
        object = true;
    }
}
