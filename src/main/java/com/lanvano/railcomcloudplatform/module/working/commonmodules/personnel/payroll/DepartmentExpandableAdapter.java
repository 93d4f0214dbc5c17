/*
 * Backs a two-level expandable list of departments whose children are people, letting the user
 * tick whole groups or single children and showing a running count. Selection lives in the
 * OtherOrWithoutMemberListRes objects themselves: each child carries a checked flag, and each
 * group carries its own checked flag plus clickNum, the number of its children counted as
 * selected. Click handlers in the group and child rows change those fields and end in
 * notifyDataSetChanged, which redraws the rows. Each group redraw writes the sum of all clickNum
 * values into the summary TextView, and getSelectedGroups reads the final choice back.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门列表适配器
 *
 */
public class DepartmentExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<OtherOrWithoutMemberListRes> groups;
    /**
     * Lives outside the list and is rewritten with the total selected count every time a group row
     * is drawn.
     */
    private TextView summaryView;

    public DepartmentExpandableAdapter(Context context, List<OtherOrWithoutMemberListRes> groups, TextView summaryView) {
        this.context = context;
        this.groups = groups;
        this.summaryView = summaryView;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as an empty group, so such a group can still be shown with
        // no rows under it.
        if (groups.get(groupPosition).getChildren() == null) {
            return 0;
        }
        if (groups.get(groupPosition).getChildren().size() > 0) {
            return groups.get(groupPosition).getChildren().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the plain positions, within the group list and within each group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Recycled rows keep their holder in the view tag, so the four findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_attendance, null);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.img_up);
            holder.deptNameText = (TextView) convertView.findViewById(R.id.tv_dept_name);
            holder.sumText = (TextView) convertView.findViewById(R.id.tv_sum);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.img_sum_select);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The arrow is set on every bind because a recycled row may still show the icon of another
        // group's expanded state.
        if (isExpanded) {
            holder.arrowImage.setImageResource(R.drawable.dropbox);
        } else {
            holder.arrowImage.setImageResource(R.drawable.ic_right_arrow);
        }

        holder.deptNameText.setText(groups.get(groupPosition).getText());

        // clickNum drives the per-group counter; at 0 the label is hidden instead of showing zero.
        if (groups.get(groupPosition).getClickNum() > 0) {
            holder.sumText.setVisibility(View.VISIBLE);
            holder.sumText.setText("(已选择" + groups.get(groupPosition).getClickNum() + "人)");
        } else {
            holder.sumText.setVisibility(View.GONE);
        }
        //判断该组是否被选中
        if (groups.get(groupPosition).isChecked()) {
            holder.selectImage.setImageResource(R.drawable.ic_commodity_checked);
        } else {
            holder.selectImage.setImageResource(R.drawable.ic_commodity_unchecked);
        }

        // The listener is created again on each bind so that it captures the position this row now
        // shows.
        holder.selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling a group gives all its children the same state and makes clickNum match:
                // checking a group of 3 children sets clickNum to 3, and unchecking sets it to 0.
                // setChildrenChecked then calls notifyDataSetChanged, which redraws this row and
                // the summary.
                if (groups.get(groupPosition).isChecked()) {
                    groups.get(groupPosition).setChecked(false);
                    groups.get(groupPosition).setClickNum(0);
                    setChildrenChecked(false, groups.get(groupPosition).getChildren());
                } else {
                    groups.get(groupPosition).setChecked(true);
                    groups.get(groupPosition).setClickNum(groups.get(groupPosition).getChildren().size());
                    setChildrenChecked(true, groups.get(groupPosition).getChildren());
                }
            }
        });
        // Recomputed on every group bind, so the summary follows any change that causes a redraw;
        // with two groups at clickNum 2 and 3 it reads 已选择:5人.
        summaryView.setText("已选择:"+countSelected(groups)+"人");
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_department, null);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.img_select);
            holder.nameText = (TextView) convertView.findViewById(R.id.tc_deptName);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The row shows the child's text and, below, its own checked flag, both read fresh on each
        // bind.
        holder.nameText.setText(groups.get(groupPosition).getChildren().get(childPosition).getText());
        //判断子项是否被选中
        if (groups.get(groupPosition).getChildren().get(childPosition).isChecked()) {
            holder.checkImage.setImageResource(R.drawable.ic_commodity_checked);
        } else {
            holder.checkImage.setImageResource(R.drawable.ic_commodity_unchecked);
        }
        holder.checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 判断改变前的状态
                if (groups.get(groupPosition).getChildren().get(childPosition).isChecked()) {
                    groups.get(groupPosition).getChildren().get(childPosition).setChecked(false);
                    groups.get(groupPosition).setClickNum(groups.get(groupPosition).getClickNum() - 1);
                    groups.get(groupPosition).setChecked(false);

                } else {
                    groups.get(groupPosition).getChildren().get(childPosition).setChecked(true);
                    groups.get(groupPosition).setClickNum(groups.get(groupPosition).getClickNum() + 1);
                }
                // The redraw is needed so the group row shows the new count and the summary is
                // recomputed.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's views; it is stored in the row's tag and read back when the row is
     * recycled.
     */
    public class GroupViewHolder {
        public ImageView arrowImage;
        public TextView deptNameText, sumText;
        private ImageView selectImage;
    }

    public class ChildViewHolder {
        public ImageView checkImage;
        public TextView nameText;
    }

    /**
     * 设置子元素的Checked状态
     */

    private void setChildrenChecked(boolean isChecked, List<OtherOrWithoutMemberListRes> groups) {
        if (groups != null && groups.size() > 0) {
            for (OtherOrWithoutMemberListRes otherOrWithoutMemberList : groups) {

                otherOrWithoutMemberList.setChecked(isChecked);

            }
        }
        notifyDataSetChanged();
    }


    /**
     * 设置父元素的Checked状态
     * 父项全选 子项全选
     */
    public void setGroupChecked(boolean isChecked, List<OtherOrWithoutMemberListRes> groups) {
        if (groups != null && groups.size() > 0) {
            for (OtherOrWithoutMemberListRes otherOrWithoutMemberList : groups) {

                otherOrWithoutMemberList.setChecked(isChecked);

                // 目前全选则父项全被选中，子项全被选中
                if(isChecked){
                    otherOrWithoutMemberList.setClickNum(otherOrWithoutMemberList.getChildren().size());
                }else {
                    otherOrWithoutMemberList.setClickNum(0);
                }

                if (otherOrWithoutMemberList.getChildren().size() > 0) {
                    for (OtherOrWithoutMemberListRes otherOrWithoutMemberList2 : otherOrWithoutMemberList.getChildren()) {
                        otherOrWithoutMemberList2.setChecked(isChecked);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    // 计算选中的循环人员
    private int countSelected(List<OtherOrWithoutMemberListRes> groups) {
        int count = 0;
        for (OtherOrWithoutMemberListRes res : groups) {
            count += res.getClickNum();
        }
        return count;
    }

    // 获取选中的循环人员
    public ArrayList<OtherOrWithoutMemberListRes> getSelectedGroups(){
        ArrayList<OtherOrWithoutMemberListRes> data = new ArrayList<>();
        for (OtherOrWithoutMemberListRes res : groups){
            ArrayList<OtherOrWithoutMemberListRes> childrenChecked = new ArrayList<>();
            for(OtherOrWithoutMemberListRes children : res.getChildren()){
                if(children.isChecked()){
                    childrenChecked.add(children);
                }
            }
            if(childrenChecked.size() > 0){
                res.setChildren(childrenChecked);
                data.add(res);
            }
        }
        return data;
    }
}
