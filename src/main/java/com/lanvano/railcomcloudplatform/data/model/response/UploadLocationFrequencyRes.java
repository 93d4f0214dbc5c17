/*
 * Gives BaseResponse a Content type carrying one int frequency, which reads 0 when never set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class UploadLocationFrequencyRes extends BaseResponse<UploadLocationFrequencyRes.Content> {

    public class Content{
        private int frequency;

        public int getFrequency() {
            return frequency;
        }

        public Content setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }
    }
}
