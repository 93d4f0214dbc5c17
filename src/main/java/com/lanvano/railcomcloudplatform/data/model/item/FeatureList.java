/*
 * Wraps a list of WorkingFeature entries; the features field is public, so it can be read or
 * replaced without the accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class FeatureList{
    public List<WorkingFeature> features;

    public List<WorkingFeature> getFeatures() {
        return features;
    }

    public FeatureList setFeatures(List<WorkingFeature> features) {
        this.features = features;
        return this;
    }
}
