/*
 * Pairs a feature name with an int resId; both fields are public and also reachable through
 * getters and chaining setters, and the empty constructor leaves the name null and resId at 0.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class WorkingFeature {

    public String featureName;
    public int resId;

    public WorkingFeature() {
    }

    public WorkingFeature(String featureName, int resId) {
        this.featureName = featureName;
        this.resId = resId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public WorkingFeature setFeatureName(String featureName) {
        this.featureName = featureName;
        return this;
    }

    public int getResId() {
        return resId;
    }

    public WorkingFeature setResId(int resId) {
        this.resId = resId;
        return this;
    }
}
