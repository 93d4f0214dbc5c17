/*
 * Fills a grid of numbered cells from NumBean rows, one TextView per row. Each cell shows the
 * row's position number and a background colour picked from its click flag and status. Cells are
 * recycled through convertView, so every call resets both the text and the colour.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.NumBean;

import java.util.List;

/**
 * Grid cells of topic numbers: the clicked cell is highlighted, answered topics (status 1) are
 * marked, the rest are plain.
 */
public class ChoosePostionAdapter extends BaseListAdapter<NumBean> {

    public ChoosePostionAdapter(List<NumBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent for layout params but not attached, because the AdapterView
            // adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_postion, parent, false);
        }
        NumBean bean = mAdapterDatas.get(position);
        // This cast requires the root view of item_choose_postion to be a TextView.
        TextView numView = (TextView) convertView;
        numView.setText(String.valueOf(bean.getPostion()));
        // The click flag is checked first: a clicked cell with status 1 still gets the clicked
        // colour, and any status other than 1 gets the plain colour.
        int color = bean.isClick() ? R.color.num_clicked_local
                : bean.getStaus() == 1 ? R.color.num_answered_local : R.color.num_normal_local;
        numView.setBackgroundColor(ContextCompat.getColor(mContext, color));
        return convertView;
    }
}
