/*
 * A BaseResponse whose inherited payload field object is set to true in the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class TrueResponse extends BaseResponse<Boolean> {

    public TrueResponse(){
        object = true;
    }
}
