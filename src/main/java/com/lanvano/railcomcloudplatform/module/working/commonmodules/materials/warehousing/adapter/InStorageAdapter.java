/*
 * Binds in-storage records: a goods icon and texts, a reject button and a button that opens
 * another screen. Both buttons show only for type "DRK". Reject opens an input dialog, and a
 * confirmed non-empty remark goes to RemarkListener.onRemark with the row's position at confirm
 * time. The other button routes to "inStorageClsrk" and passes along the bound record.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageBinding;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.util.GenreIconMapper;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import me.drakeet.multitype.ItemViewBinder;

public class InStorageAdapter extends ItemViewBinder {

    /**
     * Left unset when the no-argument constructor is used.
     */
    private RemarkListener listener;

    public InStorageAdapter() {

    }

    public InStorageAdapter(RemarkListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((InStorageViewHolder) holder, (InStorageInfoRes) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    protected InStorageViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage, parent, false);
        return new InStorageViewHolder(binding);
    }

    protected void bindItem(@NonNull InStorageViewHolder holder, @NonNull InStorageInfoRes item) {
        Context context = holder.itemView.getContext();

        String goodsName = item.getGoodsName();
        String goodsCode = item.getGoodsCode();
        // An int; it is shown only when joined with the unit below.
        int number = item.getNumber();
        String inCode = item.getInCode();
        String type = item.getType();
        String goodsUnit = item.getGoodsUnit();
        String goodsGenreName = item.getGoodsGenreName();

        Glide.with(context)
                .load(GenreIconMapper.getIconRes(goodsGenreName))
                .into(holder.binding.ivGoods);

        if (ValidationUtils.isNotEmpty(goodsName)) {
            holder.binding.tvGoodsName.setText(goodsName);
        } else {
            holder.binding.tvGoodsName.setText("");
        }
        if (ValidationUtils.isNotEmpty(goodsCode)) {
            holder.binding.tvGoodsCode.setText(goodsCode);
        } else {
            holder.binding.tvGoodsCode.setText("");
        }
        if (ValidationUtils.isNotEmpty(inCode)) {
            holder.binding.tvInCode.setText(inCode);
        } else {
            holder.binding.tvInCode.setText("");
        }
        // Number and unit are joined with no separator, so 5 and "kg" give "5kg". When goodsUnit
        // fails isNotEmpty, tvNumber is not written at all.
        if (ValidationUtils.isNotEmpty(goodsUnit)) {
            holder.binding.tvNumber.setText(number + goodsUnit);
        }
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            // The genre is wrapped in parentheses, so "Cable" shows as "(Cable)".
            holder.binding.tvGenreName.setText("(" + goodsGenreName + ")");
        } else {
            holder.binding.tvGenreName.setText("");
        }
        // An empty type hides both buttons.
        if (ValidationUtils.isNotEmpty(type)) {
            // 只有 DRK 类型显示这两个按钮
            if (type.equals("DRK")) {
                holder.binding.btnReject.setVisibility(View.VISIBLE);
                holder.binding.btnInStorageClsrk.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnReject.setVisibility(View.GONE);
                holder.binding.btnInStorageClsrk.setVisibility(View.GONE);
            }
        } else {
            holder.binding.btnReject.setVisibility(View.GONE);
            holder.binding.btnInStorageClsrk.setVisibility(View.GONE);
        }

        // The listener is attached on every bind whatever the button's visibility; a hidden button
        // takes no taps.
        holder.binding.btnReject.setOnClickListener(v -> {

            // A new dialog with an empty input is built on each tap.
            MyAlertInputDialog remarkDialog = new MyAlertInputDialog(context).builder().setTitle("请输入驳回备注")
                    .setEditText("");
            remarkDialog.setPositiveButton(context.getString(R.string.confirm), confirmView -> {
                String remarkStr = remarkDialog.getContentEditText().getText().toString();
                // An empty remark shows a toast and returns before notifyRemark and dismiss.
                // Nothing is reported, and this handler does not close the dialog.
                if (ValidationUtils.isEmpty(remarkStr)) {
                    ToastUtils.showShort("备注不能为空");
                    return;
                }
                // The position is read when confirm is tapped, so it matches the row's place in
                // the list at that moment rather than at bind time.
                notifyRemark(holder.getAdapterPosition(), remarkStr);

                remarkDialog.dismiss();
            }).setNegativeButton(context.getString(R.string.cancel), cancelView -> {
            });

            remarkDialog.show();

        });

        holder.binding.btnInStorageClsrk.setOnClickListener(v -> {
            // Navigates to the "inStorageClsrk" route with the record captured at bind time, under
            // the key "inStorageInfoRes".
            Router.build("inStorageClsrk")
                    .with("inStorageInfoRes", item)
                    .go(context);
        });
    }


    private void notifyRemark(int position, String remarkStr) {
        if (ValidationUtils.isNotEmpty(listener)) {
            listener.onRemark(position, remarkStr);
        }
    }


    /**
     * Receives the row's adapter position and a remark that has passed the emptiness check.
     */
    public interface RemarkListener {
        void onRemark(int position, String remarkStr);
    }

    static class InStorageViewHolder extends RecyclerView.ViewHolder {
        ItemInStorageBinding binding;

        InStorageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast holds because createItemHolder inflates item_in_storage.
            this.binding = (ItemInStorageBinding) binding;
        }
    }
}
