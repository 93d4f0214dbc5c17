/*
 * Wraps an item_photo view and looks up the iv_photo ImageView once with findViewById. photo and
 * photoImage hold the same reference as ivPhoto.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_photo: one photo or the add slot. */
public class ItemPhotoBinding extends ViewsBinding {
    public final ImageView ivPhoto;
    public final ImageView photo;
    public final ImageView photoImage;

    /**
     * Builds the binding with DataBindingUtil's default component, which is null unless one was
     * set.
     */
    public static ItemPhotoBinding bind(View root) {
        return new ItemPhotoBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivPhoto = root.findViewById(R.id.iv_photo);
        photo = ivPhoto;
        photoImage = ivPhoto;
    }
}
