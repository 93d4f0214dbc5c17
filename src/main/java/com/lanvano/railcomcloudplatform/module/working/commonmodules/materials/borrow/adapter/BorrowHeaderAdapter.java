/*
 * Renders the header row of a borrow form, with a remark field and a selected-materials count.
 * Tapping the value row opens a date-and-time picker, and the chosen moment becomes the header's
 * value. Each bind creates a fresh remark watcher that writes into the bound header and stores it
 * in one adapter field. The next bind, or a recycle, removes that watcher from the field being
 * handled before more text is set. Picker choices and remark edits both go straight into the
 * MaterialsHeader, so a later bind redraws them.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RemarkIncludeBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.mimetor.base.util.DateUtils;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class BorrowHeaderAdapter extends ItemViewBinder {

    private final int labelRes;
    /**
     * One field for the whole adapter, replaced on every bind, so it holds only the watcher made
     * most recently.
     */
    private TextWatcher textWatcher;
    /**
     * Replaced by a new picker on every tap.
     */
    private TimePickerView timePicker;

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycling goes through unbind so the remark watcher is detached before the holder is
        // reused.
        unbind((BorrowHeaderViewHolder) holder);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHeader((BorrowHeaderViewHolder) holder, (MaterialsHeader) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public BorrowHeaderAdapter(int labelRes) {
        this.labelRes = labelRes;
    }

    protected BorrowHeaderViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.include_header_materials, parent, false);
        return new BorrowHeaderViewHolder(view);
    }

    protected void bindHeader(BorrowHeaderViewHolder holder, MaterialsHeader item) {
        holder.header = item;
        holder.binding.includeHorzSpreadNameValue.tvName.setText(labelRes);
        if (TextUtils.isEmpty(item.str)) {
            holder.binding.includeHorzSpreadNameValue.tvValue.setText(R.string.pls_select);
        } else {
            holder.binding.includeHorzSpreadNameValue.tvValue.setText(item.str);
        }
        // Detaching before setText means loading the stored remark into the field is not reported
        // back through that watcher as an edit.
        holder.binding.etRemark.removeTextChangedListener(textWatcher);
        holder.binding.etRemark.setText(item.remark);
        String formatted = holder.itemView.getContext().getString(R.string.select_materials, item.commodityNum);
        holder.binding.tvDesc.setText(formatted);
        // The watcher is attached after setText so binding does not overwrite the remark
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads holder.header at edit time, so it writes into whatever header the holder
                // has then.
                holder.header.remark = s.toString();
            }
        };
        holder.binding.etRemark.addTextChangedListener(textWatcher);
    }

    protected void unbind(BorrowHeaderViewHolder holder) {
        super.onViewRecycled(holder);
        holder.binding.etRemark.removeTextChangedListener(textWatcher);
        // Dropping focus keeps a recycled row from holding keyboard focus on an input that will
        // show another header.
        holder.binding.etRemark.clearFocus();
    }


    class BorrowHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            OnTimeSelectListener {

        MaterialsHeader header;
        RemarkIncludeBinding binding;

        public BorrowHeaderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RemarkIncludeBinding) binding;
            this.binding.includeHorzSpreadNameValue.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context context = itemView.getContext();
            timePicker = new TimePickerBuilder(context, this)
                    .setType(new boolean[]{true, true, true, true, true, true}).build();
            timePicker.show(true);
        }

        @Override
        public void onTimeSelect(Date date, View view) {
            // The text uses a 24-hour clock down to seconds, and the same text is both stored and
            // shown.
            String selectedText = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
            header.str = selectedText;
            binding.includeHorzSpreadNameValue.tvValue.setText(selectedText);
        }
    }
}
