/*
 * Lists people found by a search, each with a check box, and collects the ones the user ticks.
 * Each tick is recorded twice. The bean's type field (1 checked, 0 not) decides how the box is
 * drawn. A position-keyed SparseBooleanArray decides what getSelectedPersons returns.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.vagueSeekPersonBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleSearchAdapter extends BaseListAdapter<vagueSeekPersonBean> {

    /**
     * Keyed by list position; a position that was never set reads as false.
     */
    private SparseBooleanArray checkedStates;

    public PeopleSearchAdapter(List<vagueSeekPersonBean> list,Context context) {
        super(list, context);
        checkedStates=new SparseBooleanArray();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonViewHolder holder;
        if(convertView==null){
            holder=new PersonViewHolder();
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.act_people_search_item,null);
            holder.checkBox=convertView.findViewById(R.id.select_checkbox);
            holder.nameView=convertView.findViewById(R.id.tv_select_name);
            convertView.setTag(holder);
        }else {
            holder= (PersonViewHolder) convertView.getTag();
        }
        vagueSeekPersonBean vagueSeekPersonBean=mAdapterDatas.get(position);
        holder.nameView.setText(vagueSeekPersonBean.getUserName());

        // The box is set from type on every bind because a recycled row can still show the
        // previous item's state.
        if(mAdapterDatas.get(position).type == 1){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle follows the recorded position state, not the box's current look. The
                // CheckBox flips its own checked state when clicked, so no redraw is requested
                // here.
                if (!isChecked(position)) {
                    setChecked(position, true);
                    mAdapterDatas.get(position).type = 1;
                }else {
                    mAdapterDatas.get(position).type = 0;
                    setChecked(position,false);
                }
            }
        });
        return convertView;
    }

    /**
     * 获取所有选中个人信息
     */
    public ArrayList<vagueSeekPersonBean> getSelectedPersons(){
        // Walks positions in order, so the result keeps the list order and includes only positions
        // marked true in checkedStates.
        ArrayList<vagueSeekPersonBean> data = new ArrayList<>();
        for(int i = 0;i < mAdapterDatas.size();i++ ){
            if(isChecked(i)){
                data.add(mAdapterDatas.get(i));
            }
        }
        return data;
    }

    class PersonViewHolder{
        CheckBox checkBox;
        TextView nameView;
    }

    private boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    private void setChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
    }
}
