/*
 * Finds the name, image and image-count views of a horizontal inspection-term card once, during
 * construction.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_horz_inspection_term: a term card with its name, first image and image count. */
public class ItemHorzInspectionTermBinding extends ViewsBinding {
    public final TextView nameText;
    public final ImageView termImage;
    public final TextView imageCountText;

    public static ItemHorzInspectionTermBinding bind(View root) {
        return new ItemHorzInspectionTermBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemHorzInspectionTermBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Field names differ from the ids: nameText is tv_term_name, termImage is iv_term_image
        // and imageCountText is tv_img_count, so search by id when editing the layout. A missing
        // id leaves its field null.
        nameText = root.findViewById(R.id.tv_term_name);
        termImage = root.findViewById(R.id.iv_term_image);
        imageCountText = root.findViewById(R.id.tv_img_count);
    }
}
