/*
 * Renders the header row of a materials form: a title with a value to pick, a remark field and a
 * line giving how many materials are selected. The title resource passed at construction decides
 * what a tap on the value row does. For the use title it opens a four-option picker, for the
 * returning type it asks the returning view model to refresh its stock list, and for the transfer
 * receiver it adds a receiver-selection fragment over the given fragment. Picks and remark edits
 * are written straight into the bound MaterialsHeader, and a String payload updates only the shown
 * value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RemarkIncludeBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.SelReceiverFrag;
import com.mimetor.base.util.FragmentUtils;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MaterialsHeaderAdapter extends ItemViewBinder {

    /**
     * Chooses both the title text and the tap behaviour; the constructor fixes it for the
     * adapter's lifetime.
     */
    private final int titleRes;
    private MaterialsReturningVm returningVm;
    private Fragment fragment;

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHeader((HeaderViewHolder) holder, (MaterialsHeader) item);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
        bindPartial((HeaderViewHolder) holder, (MaterialsHeader) item, payloads);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Only this constructor sets fragment, which the transfer receiver case needs in order to add
     * the receiver screen.
     */
    public MaterialsHeaderAdapter(int titleRes, Fragment fragment) {
        this.titleRes = titleRes;
        this.fragment = fragment;
    }

    /**
     * Sets neither fragment nor returningVm, so it suits only titles whose tap case uses neither,
     * such as use.
     */
    public MaterialsHeaderAdapter(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Only this constructor sets returningVm, which the returning type case calls into.
     */
    public MaterialsHeaderAdapter(int titleRes, MaterialsReturningVm vm) {
        this.titleRes = titleRes;
        this.returningVm = vm;
    }

    protected HeaderViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.include_header_materials, parent, false);
        return new HeaderViewHolder(view);
    }

    protected void bindPartial(HeaderViewHolder holder, MaterialsHeader item, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, the base implementation falls back to the full bind, which here is
            // bindHeader.
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // A String payload only updates the selected value
            Object payload = payloads.get(0);
            if (payload instanceof String) {
                // The model is updated too, so a later full bind shows the same value instead of
                // the select prompt.
                item.str = (String) payload;
                holder.binding.includeHorzSpreadNameValue.tvValue.setText((String) payload);
            }
        }
    }

    protected void bindHeader(HeaderViewHolder holder, MaterialsHeader item) {
        // Set before the remark text below, because setText triggers afterTextChanged, which
        // writes into holder.header; the new header must already be there.
        holder.header = item;
        holder.binding.includeHorzSpreadNameValue.tvName.setText(titleRes);
        // An empty or null value shows the select prompt instead of a blank.
        if (TextUtils.isEmpty(item.str)) {
            holder.binding.includeHorzSpreadNameValue.tvValue.setText(R.string.pls_select);
        } else {
            holder.binding.includeHorzSpreadNameValue.tvValue.setText(item.str);
        }
        holder.binding.etRemark.setText(item.remark);
        // commodityNum fills the select_materials format; for example, a header holding 3 formats
        // that string with 3.
        String formatted = holder.itemView.getContext().getString(R.string.select_materials, item.commodityNum);
        holder.binding.tvDesc.setText(formatted);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener,
            OnOptionsSelectListener {

        MaterialsHeader header;
        RemarkIncludeBinding binding;

        HeaderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (RemarkIncludeBinding) binding;
            this.binding.etRemark.addTextChangedListener(this);
            this.binding.includeHorzSpreadNameValue.getRoot().setOnClickListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String string = editable.toString();
            // Every edit is copied into the bound header's remark, including the one made by
            // bindHeader's setText.
            header.remark = string;
        }

        @Override
        public void onClick(View view) {
            // Titles with no case do nothing on tap.
            switch (titleRes) {
                case R.string.use:
                    Context context = itemView.getContext();
                    OptionsPickerView picker = new OptionsPickerBuilder(context, this).build();
                    // The order of these four strings is the index order that onOptionsSelect maps
                    // back, 0 to 3.
                    picker.setPicker(Arrays.asList(
                            context.getString(R.string.agent_construction),
                            context.getString(R.string.maintain),
                            context.getString(R.string.office),
                            context.getString(R.string.market)
                    ));
                    picker.show();
                    break;
                case R.string.returning_type:
                    returningVm.refreshStockList();
                    break;
                case R.string.transfer_receiver:
                    FragmentUtils.addFragment(fragment.requireActivity(), R.id.fl_container,
                            SelReceiverFrag.newInstance(), true, fragment, true, true);
                    break;
            }
        }

        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View view) {
            // Stays the select prompt for any title other than use.
            int selectedRes = R.string.pls_select;
            switch (titleRes) {
                case R.string.use:
                    switch (options1) {
                        case 0:
                            selectedRes = R.string.agent_construction;
                            break;
                        case 1:
                            selectedRes = R.string.maintain;
                            break;
                        case 2:
                            selectedRes = R.string.office;
                            break;
                        // Covers index 3, the last option, and any larger index. For example,
                        // options1 = 2 gives office and options1 = 3 gives market.
                        default:
                            selectedRes = R.string.market;
                            break;
                    }
                    break;
            }
            Context context = itemView.getContext();
            // The header keeps the resolved text for bindHeader to show later, while the view is
            // set from the resource directly.
            header.str = context.getString(selectedRes);
            binding.includeHorzSpreadNameValue.tvValue.setText(selectedRes);
        }
    }
}
