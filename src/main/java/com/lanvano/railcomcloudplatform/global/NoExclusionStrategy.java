/*
 * Gson exclusion strategy that answers false for every field and every class, so on its own it
 * makes Gson skip nothing.
 */
package com.lanvano.railcomcloudplatform.global;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson序列化中字段排除策略
 */
public class NoExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // 不排除任何字段
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // 不排除任何类
        return false;
    }
}
