/*
 * Fills InStorageTHRKActivity from its launch intent when Router.injectParams runs. The string
 * "inCode" overwrites inCode only when present. The boolean "isEdit" is read with the field's
 * current value as its default, so a missing extra keeps the field's initial false.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InStorageTHRKActivity$$Router$$ParamInjector implements ParamInjector {
        @Override
        public void inject(final Object target) {
            InStorageTHRKActivity activity = (InStorageTHRKActivity) target;
            Bundle extras = activity.getIntent().getExtras();
            {
                String value = extras.getString("inCode");
                if (value == null) value = activity.inCode;
                if (value != null)
                    activity.inCode = (java.lang.String) value;
            }
            {
                boolean value = extras.getBoolean("isEdit", activity.isEdit);
                    activity.isEdit = value;
            }
        }
    }
