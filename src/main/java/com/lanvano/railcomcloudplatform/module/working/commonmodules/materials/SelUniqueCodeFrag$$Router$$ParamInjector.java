/*
 * Copies the fragment's argument Bundle into its package-visible fields when the Router library's
 * injectParams is called. Each value falls back to the field's current value when its key is
 * absent, except the selected list, which becomes null. getArguments must not be null, or the
 * first read throws.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.os.Bundle;

import java.util.ArrayList;

public class SelUniqueCodeFrag$$Router$$ParamInjector implements com.chenenyu.router.template.ParamInjector {
  @Override
  public void inject(Object o){
    SelUniqueCodeFrag target = (SelUniqueCodeFrag) o;
    Bundle extras = target.getArguments();
    target.moduleName = extras.getString("materialsModuleName", target.moduleName);
    target.selectedUniqueCodes = (ArrayList)extras.getSerializable("KEY_PARCELABLE_LIST_EXTRA_SELECTED_UNIQUE_CODE");
    target.adapterPosition = extras.getInt("KEY_INT_EXTRA_ADAPTER_POSITION", target.adapterPosition);
    target.goodsCode = extras.getString("KEY_STRING_EXTRA_GOODS_CODE", target.goodsCode);
    target.goodsGenreCode = extras.getString("KEY_STRING_EXTRA_GOODS_GENRE_CODE", target.goodsGenreCode);
  }
}
