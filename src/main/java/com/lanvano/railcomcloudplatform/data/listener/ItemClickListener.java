/*
 * Callback that receives a clicked item's view, its position and the item itself.
 */
package com.lanvano.railcomcloudplatform.data.listener;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View itemView, int position, T clickItem);
}
