/*
 * Copies the Parcelable extra "inStorageInfoRes" from the launch intent into
 * InStorageCLSRKActivity.infoRes when Router.injectParams runs. If the extra is absent, the field
 * becomes null.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;

public class InStorageCLSRKActivity$$Router$$ParamInjector implements ParamInjector {
        @Override
        public void inject(final Object target) {
            InStorageCLSRKActivity activity = (InStorageCLSRKActivity) target;
            android.os.Bundle extras = activity.getIntent().getExtras();
            {
                android.os.Parcelable value = extras.getParcelable("inStorageInfoRes");
                    activity.infoRes = (InStorageInfoRes) value;
            }
        }
    }
