/*
 * Renders a commodity tracked by unique codes as a row holding a nested, editable list of those
 * codes. CommodityViewBinder drives the outer row and calls createSubHolder and bindSubHolder for
 * the inner part. Each sub holder owns one UniqueCodeAdapter, which lives as long as the holder
 * and is pointed at a new commodity on every bind. Edits flow the other way: each code field
 * writes its text into the adapter's list and then passes that whole list to the bound commodity.
 * The commodity's codes are what the checking screen later commits.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.databinding.ItemSubCheckingListBinding;
import com.lanvano.railcomcloudplatform.databinding.UniqueCodeBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BindingHolder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityViewBinder;
import com.mimetor.base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckingCommodityAdapter extends CommodityViewBinder<CheckingCommodityAdapter.CheckingCommodityViewHolder> {

    public CheckingCommodityAdapter(ObservableList<Commodity> selectedCommodity) {
        super(selectedCommodity);
    }

    @Override
    protected void onBindViewHolder(CommodityBindingViewHolder holder, Commodity commodity) {
        // Adds nothing to the base binding; bindSubHolder fills the unique-code part.
        super.onBindViewHolder(holder, commodity);
    }

    @Override
    protected CheckingCommodityViewHolder createSubHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sub_checking_list,
                parent, false);

        return new CheckingCommodityViewHolder(binding);
    }

    @Override
    protected void bindSubHolder(CheckingCommodityViewHolder holder, Commodity commodity) {
        // The holder keeps the commodity so the add button can read its stock limit, and the inner
        // adapter keeps it so text edits can be written back. Setting both before updateItems
        // means any field rebinding that updateItems triggers writes into this commodity rather
        // than the previously bound one.
        holder.commodity = commodity;
        holder.uniqueAdapter.setCommodity(commodity);
        holder.binding.numLabel.setText(R.string.checking_num);

        List<String> uniqueCodes = commodity.getUniqueCodeStrs();
        // A commodity without codes still gets an empty list, so rows left over from a commodity
        // previously bound to this recycled holder are cleared.
        if (uniqueCodes != null) {
            holder.uniqueAdapter.updateItems(uniqueCodes);
        } else {
            holder.uniqueAdapter.updateItems(new ArrayList<String>());
        }

        // The count text shows the number of code entries, or zero when there are none. It is read
        // from the commodity: the adapter takes the new codes only after its diff has run.
        holder.binding.numText.setText(String.valueOf(uniqueCodes != null ? uniqueCodes.size() : 0));
    }

    /**
     * Sub holder for the code list. A new code row can be added only while the row count is below
     * the commodity's getCanRepertory value.
     */
    class CheckingCommodityViewHolder extends BindingHolder<ItemSubCheckingListBinding>
            implements View.OnClickListener {

        Commodity commodity;
        UniqueCodeAdapter uniqueAdapter;

        CheckingCommodityViewHolder(ViewDataBinding providedBinding) {
            super(providedBinding);

            // One vertical layout manager and one inner adapter are made per holder and reused
            // across binds, so recycling the outer row does not rebuild the inner list.
            Context context = providedBinding.getRoot().getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.uniqueCodeList.setLayoutManager(layoutManager);
            uniqueAdapter = new UniqueCodeAdapter();
            binding.uniqueCodeList.setAdapter(uniqueAdapter);

            binding.addButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (RecyclerView.NO_POSITION == getPosition()) {
                return;
            }

            // Adds a blank code row only while the row count is below getCanRepertory. With a
            // value of 3 and 3 rows the click does nothing; with 2 rows a third, empty row
            // appears. A still-blank entry that reaches the commodity makes the fragment's
            // buildCommitList return null.
            int canRepertory = commodity.getCanRepertory();
            int inputNum = uniqueAdapter.size();

            if (inputNum >= canRepertory) {
                return;
            }

            uniqueAdapter.addItem("");
        }
    }

    /**
     * Inner adapter of editable code strings. Its item list is the list that afterTextChanged
     * edits in place by position.
     */
    private class UniqueCodeAdapter extends BaseRecyclerAdapter {

        Commodity commodity;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((UniqueCodeViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        void setCommodity(Commodity commodity) {
            this.commodity = commodity;
        }

        /**
         * Row for one code: the minus button removes that entry, and every text change stores the
         * field's text at the row's current position.
         */
        class UniqueCodeViewHolder extends RecyclerView.ViewHolder implements TextWatcher,
                View.OnClickListener {

            UniqueCodeBinding binding;

            public UniqueCodeViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());

                this.binding = (UniqueCodeBinding) binding;
                this.binding.minusButton.setOnClickListener(this);
                this.binding.uniqueCodeEdit.addTextChangedListener(this);

            }

            @Override
            public void onClick(View view) {
                // Uses the current adapter position rather than the bind-time one, so earlier
                // removals do not cause the wrong entry to be removed.
                int pos = getAdapterPosition();

                if (RecyclerView.NO_POSITION != pos) {
                    removeItem(pos);
                    notifyItemRemoved(pos);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This also fires when bindHolder calls setText, so rebinding a row writes the
                // same code back into the list. NO_POSITION is skipped because set(-1) would
                // throw.
                int i = getAdapterPosition();

                if (RecyclerView.NO_POSITION == i)
                    return;

                String newText = editable.toString();
                List<String> data = getItems();
                // Replaces the entry in place, then passes the whole list to the commodity, so its
                // codes follow every keystroke.
                data.set(i, newText);

                if (commodity != null) {
                    commodity.setUniqueCodeStrs(data);
                }
            }
        }

        public UniqueCodeViewHolder createHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_del_commodity,
                    parent, false);
            return new UniqueCodeViewHolder(binding);
        }

        public void bindHolder(UniqueCodeViewHolder holder, int position) {
            // Items are always strings here: bindSubHolder supplies string lists and the add
            // button adds an empty string.
            String code = (String) getItem(position);
            holder.binding.uniqueCodeEdit.setText(code);
        }
    }
}
