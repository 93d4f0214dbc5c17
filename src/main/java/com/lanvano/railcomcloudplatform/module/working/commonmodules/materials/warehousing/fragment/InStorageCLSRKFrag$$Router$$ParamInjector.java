/*
 * Copies the Parcelable argument "inStorageInfoRes" from the fragment's arguments bundle into
 * InStorageCLSRKFrag.infoRes when Router.injectParams runs. If the key is absent, the field is set
 * to null.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;

public class InStorageCLSRKFrag$$Router$$ParamInjector implements ParamInjector {
        @Override
        public void inject(final Object target) {
            InStorageCLSRKFrag frag = (InStorageCLSRKFrag) target;
            android.os.Bundle arguments = frag.getArguments();
            {
                android.os.Parcelable value = arguments.getParcelable("inStorageInfoRes");
                    frag.infoRes = (InStorageInfoRes) value;
            }
        }
    }
