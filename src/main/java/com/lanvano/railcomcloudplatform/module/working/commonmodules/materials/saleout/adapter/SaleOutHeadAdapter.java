/*
 * Binds the editable header of a sale-out order. It shows the selected out-type, with taps handed
 * to a caller-supplied listener, and six text inputs for the order's contact and reference fields.
 * Each input is two-way bound the same way: drop the watcher from the last bind, fill the field
 * from the order, then attach a new watcher that writes every edit back into the order, using ""
 * for empty text. The watchers are kept in adapter fields so the next bind and `releaseHolder` can
 * detach them.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.SaveSalesOutOrdersRes;
import com.lanvano.railcomcloudplatform.databinding.ItemAddressEditBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Item binder for the `SaveSalesOutOrdersRes` header row, used in a MultiType list.
 */
public class SaleOutHeadAdapter extends ItemViewBinder {

    /**
     * Supplied by the host and attached to the type text, so choosing an out-type is handled
     * outside this binder.
     */
    private View.OnClickListener clickListener;

    /**
     * The watchers from the most recent bind, one per input, kept so they can be removed before
     * rebinding and on recycle.
     */
    private TextWatcher adslWatcher;
    private TextWatcher consigneeWatcher;
    private TextWatcher refCodeWatcher;
    private TextWatcher remarkWatcher;
    private TextWatcher addressWatcher;
    private TextWatcher phoneWatcher;

    /**
     * Recycling detaches all six watchers and clears focus; see `releaseHolder`.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseHolder((SaleOutHeadHolder) holder);
    }

    /**
     * The item must be a `SaveSalesOutOrdersRes`, or the cast throws.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((SaleOutHeadHolder) holder, (SaveSalesOutOrdersRes) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        return createHolder(inflater, root);
    }

    /**
     * The listener is fixed for the binder's lifetime and reused on every bind.
     */
    public SaleOutHeadAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inflates `item_sale_out_head`; the holder casts the binding to `ItemAddressEditBinding`.
     */
    protected SaleOutHeadHolder createHolder(LayoutInflater inflater, ViewGroup root) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sale_out_head, root, false);
        return new SaleOutHeadHolder(binding);
    }

    /**
     * Shows the out-type and binds the six inputs in turn. Each input has its own watcher field,
     * so the order of the calls does not matter.
     */
    protected void bindHolder(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.itemView.getContext();
        String outTypeName = item.getOutTypeName();

        // An empty out-type name leaves the type text as it was.
        if (ValidationUtils.isNotEmpty(outTypeName)) {
            holder.binding.typeText.setText(outTypeName);
        }
        // The listener is set again on each bind, so it always points at the adapter's listener.
        holder.binding.typeText.setOnClickListener(clickListener);
        // Each helper follows the same order: remove, set text, attach.
        bindAdsl(holder, item);
        bindConsignee(holder, item);
        bindPhone(holder, item);
        bindRefCode(holder, item);
        bindRemark(holder, item);
        bindAddress(holder, item);
    }

    /**
     * Two-way binds the address input to `getAdress` and `setAdress`.
     */
    private void bindAddress(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        // The old watcher is removed first. Otherwise the `setText` below would fire it and write
        // the new value into whatever item it was bound to.
        holder.binding.addressInput.removeTextChangedListener(addressWatcher);
        // With no watcher attached yet, filling the field writes nothing back.
        holder.binding.addressInput.setText(item.getAdress());
        // A new watcher per bind captures this `item`, so later edits go to the order now shown.
        addressWatcher =  new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is stored as "" rather than null, so the order never holds a null
                // address after an edit.
                if (ValidationUtils.isEmpty(s)) {
                    item.setAdress("");
                } else {
                    item.setAdress(s.toString());
                }
            }
        };
        // Attached last, so only changes the user makes are written back.
        holder.binding.addressInput.addTextChangedListener(addressWatcher);
    }

    /**
     * Same remove, fill, attach order for the remark input; empty text is stored as "".
     */
    private void bindRemark(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.binding.remarkInput.removeTextChangedListener(remarkWatcher);
        holder.binding.remarkInput.setText(item.getRemark());
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    item.setRemark("");
                } else {
                    item.setRemark(s.toString());
                }
            }
        };
        holder.binding.remarkInput.addTextChangedListener(remarkWatcher);
    }

    /**
     * Same pattern for the contact phone input, bound to `getPhone` and `setPhone`.
     */
    private void bindPhone(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.binding.linkPhoneInput.removeTextChangedListener(phoneWatcher);
        holder.binding.linkPhoneInput.setText(item.getPhone());
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    item.setPhone("");
                } else {
                    item.setPhone(s.toString());
                }
            }
        };
        holder.binding.linkPhoneInput.addTextChangedListener(phoneWatcher);
    }

    /**
     * Same pattern for the reference code input; empty text is stored as "".
     */
    private void bindRefCode(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.binding.refCodeInput.removeTextChangedListener(refCodeWatcher);
        holder.binding.refCodeInput.setText(item.getRefCode());
        refCodeWatcher =  new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    item.setRefCode("");
                } else {
                    item.setRefCode(s.toString());
                }
            }
        };
        holder.binding.refCodeInput.addTextChangedListener(refCodeWatcher);
    }

    /**
     * Same pattern for the contact name input, bound to the consignee fields.
     */
    private void bindConsignee(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.binding.linkManInput.removeTextChangedListener(consigneeWatcher);
        holder.binding.linkManInput.setText(item.getConsignee());
        consigneeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    item.setConsignee("");
                } else {
                    item.setConsignee(s.toString());
                }
            }
        };
        holder.binding.linkManInput.addTextChangedListener(consigneeWatcher);
    }

    /**
     * Same pattern for `kdAccountInput`, bound to the adsl fields.
     */
    private void bindAdsl(SaleOutHeadHolder holder, SaveSalesOutOrdersRes item) {
        holder.binding.kdAccountInput.removeTextChangedListener(adslWatcher);
        holder.binding.kdAccountInput.setText(item.getAdsl());
        adslWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    item.setAdsl("");
                } else {
                    item.setAdsl(s.toString());
                }
            }
        };
        holder.binding.kdAccountInput.addTextChangedListener(adslWatcher);

    }

    /**
     * Detaches every watcher held in the fields and clears focus on each input, so a reused header
     * view stops writing into the order.
     */
    public void releaseHolder(SaleOutHeadHolder holder) {
        super.onViewRecycled(holder);
        // Removing a watcher that was never attached to this input has no effect, so all six can
        // be removed without checks.
        holder.binding.addressInput.removeTextChangedListener(addressWatcher);
        holder.binding.linkManInput.removeTextChangedListener(consigneeWatcher);
        holder.binding.linkPhoneInput.removeTextChangedListener(phoneWatcher);
        holder.binding.kdAccountInput.removeTextChangedListener(adslWatcher);
        holder.binding.remarkInput.removeTextChangedListener(remarkWatcher);
        holder.binding.refCodeInput.removeTextChangedListener(refCodeWatcher);

        // Clearing focus keeps a recycled input from holding the cursor or keyboard.
        holder.binding.addressInput.clearFocus();
        holder.binding.linkManInput.clearFocus();
        holder.binding.refCodeInput.clearFocus();
        holder.binding.kdAccountInput.clearFocus();
        holder.binding.remarkInput.clearFocus();
        holder.binding.linkPhoneInput.clearFocus();
    }

    /**
     * Public holder type exposing the typed header binding.
     */
    public static class SaleOutHeadHolder extends RecyclerView.ViewHolder {

        public ItemAddressEditBinding binding;

        SaleOutHeadHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAddressEditBinding) binding;
        }
    }
}
