/*
 * Binds the header of a client rollback form to a ClientRollbackHeaderBean and writes edits back
 * into that bean. bindHeader fills the buy time, type and source texts, then five helpers each
 * attach a fresh TextWatcher to one EditText after removing the one the holder recorded. Typing
 * then updates the current bean's account, contact, phone, out code or remark. Picking a date
 * updates both the view and the bean, while clicks on source and type go to the listener passed to
 * the constructor. onViewRecycled detaches all five recorded watchers and clears focus, and
 * getBinding returns the binding of the holder bound most recently.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemClientRollbackHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ClientRollbackHeaderBean;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.util.DateUtils;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 头部适配器.
 */
public class RollbackHeaderAdapter extends ItemViewBinder {
    /**
     * These fields hold the most recently created watchers; each holder also keeps its own so that
     * they can be detached from the right views.
     */
    private TextWatcher accountWatcher;
    private TextWatcher linkManWatcher;
    private TextWatcher linkPhoneWatcher;
    private TextWatcher outCodeWatcher;
    private TextWatcher remarkWatcher;
    /**
     * The one listener receives clicks on both the source and the type view, so it has to tell
     * them apart by the View it is given.
     */
    private View.OnClickListener clickListener;

    /**
     * Overwritten at the end of each bindHeader, so it refers to whichever holder was bound last,
     * or is null before any bind.
     */
    private ItemClientRollbackHeadBinding binding;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Casts and hands off to the typed overload below, which does the detaching.
        onViewRecycled(((RollbackHeaderViewHolder) holder));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Items routed to this binder must be ClientRollbackHeaderBean; anything else fails at
        // this cast.
        bindHeader(((RollbackHeaderViewHolder) holder), ((ClientRollbackHeaderBean) item));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public RollbackHeaderAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected RollbackHeaderViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_client_rollback_head, parent, false);
        return new RollbackHeaderViewHolder(binding);
    }

    protected void bindHeader(final RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {
        Context context = holder.itemView.getContext();
        String account = header.getAccount();
        String linkMan = header.getLinkMan();
        String linkPhone = header.getLinkPhone();
        String outCode = header.getOutCode();

        String reMark = header.getRemark();

        String buyTime = header.getBuyTime();
        String rollbackName = header.getRollbackName();
        String refSourceName = header.getRefSourceName();



        // Each of these three texts is written only when the bean's value is non-empty; an empty
        // value leaves whatever the TextView already shows.
        if (ValidationUtils.isNotEmpty(buyTime)){
            holder.binding.tvBuyTime.setText(buyTime);
        }

        if (ValidationUtils.isNotEmpty(rollbackName)){
            holder.binding.tvType.setText(rollbackName);
        }

        if (ValidationUtils.isNotEmpty(refSourceName)){
            holder.binding.tvSource.setText(refSourceName);
        }

        // The order of these five calls has no effect, since each helper touches only its own
        // EditText, its own holder field and its own adapter field.
        bindAccountField(holder, header);
        bindLinkManField(holder, header);
        bindLinkPhoneField(holder, header);
        bindOutCodeField(holder, header);
        bindRemarkField(holder, header);

        // The listener is reassigned on every bind, so its lambda captures the current holder and
        // header; the chosen date is formatted as yyyy-MM-dd and the same string goes to both the
        // view and the bean.
        holder.binding.tvBuyTime.setOnClickListener(v -> new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = DateUtils.format(date, "yyyy-MM-dd");
                holder.binding.tvBuyTime.setText(dateStr);
                header.setBuyTime(dateStr);
            }
        }).build().show());

        holder.binding.tvSource.setOnClickListener(clickListener);
        holder.binding.tvType.setOnClickListener(clickListener);

        binding = holder.binding;

    }

    private void bindRemarkField(RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {

        // Removing the recorded watcher before setText matters: otherwise setText would fire the
        // old watcher and write this header's remark into the bean the holder showed before. On
        // the first bind the recorded watcher is still null.
        holder.binding.etRemark.removeTextChangedListener(holder.remarkWatcher);
        holder.binding.etRemark.setText(header.getRemark());
        // The new watcher is created and added only after setText, so loading the bean's value
        // does not echo back into the bean; only later edits do.
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When ValidationUtils reports the text empty, the remark is set to an empty
                // string, otherwise to the typed text.
                if (ValidationUtils.isEmpty(s)) {
                    header.setRemark("");
                } else {
                    header.setRemark(s.toString());
                }
            }
        };
        // Kept in the holder so the next bind or recycle can remove exactly this watcher; the
        // adapter field keeps only the newest one across all holders.
        holder.remarkWatcher = remarkWatcher;
        holder.binding.etRemark.addTextChangedListener(remarkWatcher);
    }

    private void bindLinkPhoneField(RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {

        // Same detach, load, then attach sequence as bindRemarkField, here for the link phone
        // field.
        holder.binding.etLinkPhone.removeTextChangedListener(holder.linkPhoneWatcher);
        holder.binding.etLinkPhone.setText(header.getLinkPhone());
        linkPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    header.setLinkPhone("");
                } else {
                    header.setLinkPhone(s.toString());
                }
            }
        };
        holder.linkPhoneWatcher = linkPhoneWatcher;
        holder.binding.etLinkPhone.addTextChangedListener(linkPhoneWatcher);
    }

    private void bindOutCodeField(RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {

        // Same detach, load, then attach sequence as bindRemarkField, here for the out code field.
        holder.binding.etOutCode.removeTextChangedListener(holder.outCodeWatcher);
        holder.binding.etOutCode.setText(header.getOutCode());
        outCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    header.setOutCode("");
                } else {
                    header.setOutCode(s.toString());
                }
            }
        };
        holder.outCodeWatcher = outCodeWatcher;
        holder.binding.etOutCode.addTextChangedListener(outCodeWatcher);
    }

    private void bindLinkManField(RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {
        // Same detach, load, then attach sequence as bindRemarkField, here for the link man field.
        holder.binding.etLinkMan.removeTextChangedListener(holder.linkManWatcher);
        holder.binding.etLinkMan.setText(header.getLinkMan());
        linkManWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    header.setLinkMan("");
                } else {
                    header.setLinkMan(s.toString());
                }
            }
        };
        holder.linkManWatcher = linkManWatcher;
        holder.binding.etLinkMan.addTextChangedListener(linkManWatcher);
    }

    private void bindAccountField(RollbackHeaderViewHolder holder, final ClientRollbackHeaderBean header) {
        // Same detach, load, then attach sequence as bindRemarkField, here for the account field.
        holder.binding.etAccount.removeTextChangedListener(holder.accountWatcher);
        holder.binding.etAccount.setText(header.getAccount());
        accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    header.setAccount("");
                } else {
                    header.setAccount(s.toString());
                }
            }
        };
        holder.accountWatcher = accountWatcher;
        holder.binding.etAccount.addTextChangedListener(accountWatcher);
    }

    /**
     * Returns the binding of the last bound header, or null if no header has been bound yet.
     */
    public ItemClientRollbackHeadBinding getBinding() {
        return binding;
    }

    /**
     * Detaches the five watchers held in the holder and clears focus before the holder is reused.
     */
    public void onViewRecycled(RollbackHeaderViewHolder holder) {
        // This super call reaches ItemViewBinder's onViewRecycled, not the casting overload above,
        // so it does not loop back into this method.
        super.onViewRecycled(holder);

        holder.binding.etOutCode.removeTextChangedListener(holder.outCodeWatcher);
        holder.binding.etLinkMan.removeTextChangedListener(holder.linkManWatcher);
        holder.binding.etLinkPhone.removeTextChangedListener(holder.linkPhoneWatcher);
        holder.binding.etAccount.removeTextChangedListener(holder.accountWatcher);
        holder.binding.etRemark.removeTextChangedListener(holder.remarkWatcher);

        holder.binding.etOutCode.clearFocus();
        holder.binding.etLinkMan.clearFocus();
        holder.binding.etLinkPhone.clearFocus();
        holder.binding.etAccount.clearFocus();
        holder.binding.etRemark.clearFocus();
    }

    /**
     * Each holder records the watchers currently attached to its five EditTexts; all five are null
     * until the first bind.
     */
    public static class RollbackHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemClientRollbackHeadBinding binding;
        TextWatcher accountWatcher;
        TextWatcher linkManWatcher;
        TextWatcher linkPhoneWatcher;
        TextWatcher outCodeWatcher;
        TextWatcher remarkWatcher;

        RollbackHeaderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemClientRollbackHeadBinding) binding;
        }
    }
}
