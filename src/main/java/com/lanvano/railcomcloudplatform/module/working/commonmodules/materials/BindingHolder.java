/*
 * Wraps a sub-row's data binding and keeps a link back to the outer commodity holder, so the
 * sub-row can ask for its current adapter position.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.databinding.ViewDataBinding;

public class BindingHolder<T extends ViewDataBinding> {

    public T binding;
    public CommodityViewBinder.CommodityBindingViewHolder viewHolder;

    public BindingHolder(ViewDataBinding binding) {
        this.binding = ((T) binding);
    }

    /**
     * 获取当前Item的position
     */
    public final int getPosition() {
        // viewHolder is null until the CommodityBindingViewHolder constructor sets it, so this
        // must not be called before then.
        return viewHolder.getAdapterPosition();
    }
}
