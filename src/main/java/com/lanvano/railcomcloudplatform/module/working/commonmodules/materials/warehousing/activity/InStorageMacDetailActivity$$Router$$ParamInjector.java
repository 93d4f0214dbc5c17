/*
 * Fills InStorageMacDetailActivity from its launch intent when Router.injectParams runs. The
 * Parcelable "itemRecordDto" goes into itemRecord, which is null if the extra is absent. The
 * string "goodsBarType" replaces goodsBarType only when present.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;

public class InStorageMacDetailActivity$$Router$$ParamInjector implements ParamInjector {
        @Override
        public void inject(final Object target) {
            InStorageMacDetailActivity activity = (InStorageMacDetailActivity) target;
            Bundle extras = activity.getIntent().getExtras();
            {
                android.os.Parcelable value = extras.getParcelable("itemRecordDto");
                    activity.itemRecord = (RowsBean) value;
            }
            {
                String value = extras.getString("goodsBarType");
                // A missing string falls back to the field's current value, so an absent extra
                // leaves goodsBarType unchanged.
                if (value == null) value = activity.goodsBarType;
                if (value != null)
                    activity.goodsBarType = (java.lang.String) value;
            }
        }
    }
