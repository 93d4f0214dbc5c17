/*
 * Supplies DiffUtil with the sizes of two item lists and compares row contents by equals, leaving
 * areItemsTheSame to subclasses.
 */
package com.mimetor.base.adapter;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;

import java.util.List;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    protected List<T> oldItems;
    protected List<T> newItems;

    public BaseDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for positions in it.
        return oldItems != null ? oldItems.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // ObjectsCompat.equals lets two null rows match each other.
        return ObjectsCompat.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

}
