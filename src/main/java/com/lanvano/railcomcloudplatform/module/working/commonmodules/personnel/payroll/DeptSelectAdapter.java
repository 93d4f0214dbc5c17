/*
 * Shows departments as an expandable list: each group row is a department with its selection
 * count, and each child row is a checkable entry. The user can pick at most one child across all
 * groups. A click on a child's check icon flips its checked flag, sets that group's clickNum to
 * match, and calls notifyDataSetChanged, which redraws the group rows. Each group row redraw sums
 * clickNum over all groups into the TextView passed to the constructor. getCheckedItems reads the
 * final choice from the same shared list the views render.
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
 * 部门选择的Adapter
 */
public class DeptSelectAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Owned by the caller and changed in place: check clicks write checked flags and clickNum into
     * these objects, and getCheckedItems replaces group child lists.
     */
    private List<OtherOrWithoutMemberListRes> groups;

    /**
     * A view outside the list; every group row bind overwrites its text with the total selection
     * count.
     */
    private TextView tv_selectcount; //显示已选择多少人

    public DeptSelectAdapter(Context context, List<OtherOrWithoutMemberListRes> group, TextView tv_selectcount) {
        this.context = context;
        this.groups = group;
        this.tv_selectcount = tv_selectcount;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group whose children list is null or empty reports zero rows, so it shows nothing when
        // expanded.
        if (groups.get(groupPosition).getChildren() == null) {
            return 0;
        } else if (groups.get(groupPosition).getChildren().size() > 0) {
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
        GroupViewHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            // Inflated without a parent; the holder is stored as the tag so recycled rows skip the
            // findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_attendance, null);
            groupHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.img_up);
            groupHolder.deptName = (TextView) convertView.findViewById(R.id.tv_dept_name);
            groupHolder.sumText = (TextView) convertView.findViewById(R.id.tv_sum);
            groupHolder.selectIcon = (ImageView) convertView.findViewById(R.id.img_sum_select);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        if (isExpanded) {
            groupHolder.arrowIcon.setImageResource(R.drawable.dropbox);
        } else {
            groupHolder.arrowIcon.setImageResource(R.drawable.ic_right_arrow);
        }
        groupHolder.deptName.setText(groups.get(groupPosition).getText());
        // Clicks in this adapter only ever set clickNum to 0 or 1, so after a click the suffix
        // either reads 1 or is hidden.
        if (groups.get(groupPosition).getClickNum() > 0) {
            groupHolder.sumText.setVisibility(View.VISIBLE);
            groupHolder.sumText.setText("(已选择" + groups.get(groupPosition).getClickNum() + "人)");
        } else {
            groupHolder.sumText.setVisibility(View.GONE);
        }
        groupHolder.selectIcon.setVisibility(View.GONE);

        /**
         * 计算已经选择多少人
         *
         */

        int clickCount = countSelected(groups);
        // Runs on each group row bind, so the redraw triggered by notifyDataSetChanged after a
        // click refreshes this total; clickNum values 0, 1, 0 give 已选择:1人.
        tv_selectcount.setText("已选择:" + clickCount + "人");


        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_department, null);
            childViewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.img_select);
            childViewHolder.nameText = (TextView) convertView.findViewById(R.id.tc_deptName);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.nameText.setText(groups.get(groupPosition).getChildren().get(childPosition).getText());
        if (groups.get(groupPosition).getChildren().get(childPosition).isChecked()) {
            childViewHolder.checkIcon.setImageResource(R.drawable.ic_commodity_checked);
        } else {
            childViewHolder.checkIcon.setImageResource(R.drawable.ic_commodity_unchecked);
        }

        // A new listener is set on each bind so the captured positions match the row's current
        // data even when the view was recycled from another position.
        childViewHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unchecking resets the group's clickNum to 0, while checking first clears every
                // child and every group count, so at most one child stays checked; with child 2 of
                // group 0 checked, clicking child 1 of group 3 drops group 0 to 0 and sets group 3
                // to 1.
                if (groups.get(groupPosition).getChildren().get(childPosition).isChecked()) {
                    //变为未选中状态
                    groups.get(groupPosition).getChildren().get(childPosition).setChecked(false);
                    groups.get(groupPosition).setClickNum(0);
                } else {
                    //变为选中状态
                    clearChildChecks();
                    //对于单选的情况,父类的已选只能有一个
                    groups.get(groupPosition).getChildren().get(childPosition).setChecked(true);
                    groups.get(groupPosition).setClickNum(1);
                }
                // Redraws all rows, which updates the check icons, the group suffixes and the
                // external total.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Adds up clickNum over every group; an empty list yields 0.
     */
    private int countSelected(List<OtherOrWithoutMemberListRes> def1) {

        int count = 0;

        for (OtherOrWithoutMemberListRes group : def1) {

            int clickCount = group.getClickNum();

            count += clickCount;

        }

        return count;

    }

    public class GroupViewHolder {
        public ImageView arrowIcon;
        private ImageView selectIcon;
        public TextView deptName, sumText;
    }


    public class ChildViewHolder {
        public ImageView checkIcon;
        public TextView nameText;
    }

    /**
     * 清理对子元素的选择
     *
     */
    private void clearChildChecks() {
        // Resets clickNum on every group and unchecks every child in all groups, not just the
        // clicked group.
        for (OtherOrWithoutMemberListRes groupTemp : groups) {
            groupTemp.setClickNum(0);
            for (OtherOrWithoutMemberListRes childTemp : groupTemp.getChildren()) {
                if (childTemp.isChecked()) {
                    childTemp.setChecked(false);
                }
            }
        }

    }


    /**
     * 获得所有选中项,组内只保留选中的子元素
     */
    public ArrayList<OtherOrWithoutMemberListRes> getCheckedItems() {

        // Builds the result group by group: a group with at least one checked child has its
        // children replaced by just those children and is added, while groups with none are left
        // out untouched. For example, group A with x checked and y unchecked comes back as A
        // holding only x. Because the adapter's own group objects are changed, later
        // getChildrenCount calls see the trimmed lists.
        final ArrayList<OtherOrWithoutMemberListRes> selectedGroups = new ArrayList<OtherOrWithoutMemberListRes>();

        for (OtherOrWithoutMemberListRes group : groups) {

            ArrayList<OtherOrWithoutMemberListRes> selectedChildren = new ArrayList<OtherOrWithoutMemberListRes>();

            for (OtherOrWithoutMemberListRes treeNode : group.getChildren()) {

                if (treeNode.isChecked()) {

                    selectedChildren.add(treeNode);
                }
            }

            //如果包含选择的元素则打包成专用结构输出
            if (selectedChildren.size() > 0) {
                group.setChildren(selectedChildren);
                selectedGroups.add(group);
            }
        }
        return selectedGroups;
    }


}
