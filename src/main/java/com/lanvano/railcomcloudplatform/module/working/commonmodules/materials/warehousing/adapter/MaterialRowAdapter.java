/*
 * Binds editable material rows of a warehousing entry list and writes every value the user types
 * back into that row's RowsBean. Each bind creates fresh TextWatchers; the holder keeps the
 * attached ones so the next bind or a recycle can detach them before new text is set. The flag
 * given at construction picks one of two forms: with "1" a row takes a MAC address and three
 * photos and its in-stock count is fixed at "1", otherwise it takes a typed in-stock count. Photos
 * are picked through the Album library with this adapter as the result Action, so the tapped row,
 * slot and binding wait in fields until onAction delivers the file.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemMaterial6Binding;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MaterialRowAdapter extends ItemViewBinder implements Action {

    /**
     * Compared with "1" in bindRow; any other value, null included, selects the count-entry form.
     */
    private String flag;

    /**
     * Last watcher created for any row; every bind overwrites these, while the holder fields track
     * what is attached to one particular view.
     */
    private TextWatcher priceWatcher;
    private TextWatcher taxWatcher;
    private TextWatcher macWatcher;
    private TextWatcher inLibWatcher;


    /**
     * Set on both the genre and the quality text view of every row, so the listener tells them
     * apart by the clicked view.
     */
    private View.OnClickListener clickListener;
    /**
     * Together with rowBean, binding and context, records the most recent photo tap for
     * onPhotosSelected: 0 is the front photo, 1 the back photo, anything else the barcode photo. A
     * further tap before the result arrives replaces all of them.
     */
    private int photoIndex;

    private RowsBean rowBean;
    private ItemMaterial6Binding binding;
    private Context context;

    public MaterialRowAdapter(View.OnClickListener clickListener, String flag) {
        this.clickListener = clickListener;
        this.flag = flag;
    }

    /**
     * Detaches this row's watchers before the view is reused, so later text set on the recycled
     * view does not reach the RowsBean it showed before.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycle((MaterialRowHolder) holder);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindRow((MaterialRowHolder) holder, (RowsBean) item);
    }

     protected MaterialRowHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
         ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_material6, parent, false);
         return new MaterialRowHolder(binding);
    }

    /**
     * Genre and quality text are set only when non-empty, so a blank value clears the view.
     */
    protected void bindRow(MaterialRowHolder holder, RowsBean row) {
        // Kept in a field because onPhotosSelected needs it to load the picked image after the
        // album closes.
        context = holder.itemView.getContext();

        // bind model
        String materialName = row.getGoodsGenreName();
        String materialQuality = row.getQualityName();
        if (ValidationUtils.isNotEmpty(materialName)) {
            holder.binding.goodsGenreText.setText(materialName);
        } else {
            holder.binding.goodsGenreText.setText("");
        }
        if (ValidationUtils.isNotEmpty(materialQuality)) {
            holder.binding.qualityText.setText(materialQuality);
        } else {
            holder.binding.qualityText.setText("");
        }

        holder.binding.qualityText.setOnClickListener(clickListener);
        holder.binding.goodsGenreText.setOnClickListener(clickListener);

        bindPriceInput(holder, row);

        bindTaxInput(holder, row);

        // In the photo form the count is set to "1" on every bind and its input is hidden, so each
        // such row stands for a single item.
        if ("1".equals(flag)) {
            bindMacInput(holder, row);
            row.setInLibNumber("1");
            holder.binding.macLayout.setVisibility(View.VISIBLE);

            // photo
            bindPhotoView(context, holder.binding.positivePhoto, 0, row);
            bindPhotoView(context, holder.binding.reversePhoto, 1, row);
            bindPhotoView(context, holder.binding.barCodePhoto, 2, row);

            holder.binding.photoLayout.setVisibility(View.VISIBLE);
            holder.binding.inLibNumberLayout.setVisibility(View.GONE);
        } else {
            holder.binding.macLayout.setVisibility(View.GONE);

            bindInLibInput(holder, row);

            holder.binding.photoLayout.setVisibility(View.GONE);
            holder.binding.inLibNumberLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sizes the tile, wires its tap to the album picker for this slot and row, and shows the photo
     * stored for the slot.
     */
    private void bindPhotoView(final Context context, ImageView photoView, int index, RowsBean row) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoView.getLayoutParams();
        // A third of ScreenUtils.getScreenWidth(), less the dp_8 dimension, used for both sides so the tile is square;
        // e.g. 1080 and 24 give 336.
        final int width = (int) (ScreenUtils.getScreenWidth() / 3 - context.getResources().getDimension(R.dimen.dp_8));
        lp.height = lp.width = width;
        photoView.setLayoutParams(lp);
        photoView.setOnClickListener(v -> {
            photoIndex = index;
            rowBean = row;
            // findBinding searches up from the tapped tile to the row's ItemMaterial6Binding,
            // which gives onPhotosSelected all three photo views of that row.
            binding = DataBindingUtil.findBinding(v);
            // Single-choice picker with the camera allowed; the chosen file comes back through
            // this adapter's onAction.
            Album.image(context)
                    .singleChoice()
                    .widget(CloudPlatformApp.createAlbumWidget(context, R.string.sel_img))
                    .camera(true)
                    .columnCount(4)
                    .afterFilterVisibility(true)
                    .onResult(this)
                    .start();
        });

        // A reused view may still show, or be loading, another row's photo: it starts from the add icon, and stored
        // paths are shown only when non-empty.
        Glide.with(context).clear(photoView);
        photoView.setImageResource(R.drawable.ic_add_photo);
        if (index == 0) {
            // 正面照
            if (ValidationUtils.isNotEmpty(row.getPositivePhoto())) {
                Glide.with(context).load(row.getPositivePhoto()).into(photoView);
            }
        } else if (index == 1) {
            // 反面照
            if (ValidationUtils.isNotEmpty(row.getReversePhoto())) {
                Glide.with(context).load(row.getReversePhoto()).into(photoView);
            }
        } else {
            // 条码照片
            if (ValidationUtils.isNotEmpty(row.getBarCodePhotos())) {
                Glide.with(context).load(row.getBarCodePhotos()).into(photoView);
            }
        }
    }

    /**
     * 单价
     */
    private void bindPriceInput(MaterialRowHolder holder, final RowsBean row) {
        // The old watcher has to come off before setText, or setting this row's price would fire
        // the previous row's watcher and copy the text into that other RowsBean.
        holder.binding.unitPriceEdit.removeTextChangedListener(holder.priceWatcher);
        holder.binding.unitPriceEdit.setText(row.getUnitPrice());

        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves "0" in the row rather than a blank string.
                if (ValidationUtils.isEmpty(s)) {
                    row.setUnitPrice("0");
                } else {
                    row.setUnitPrice(s.toString());
                }
            }
        };

        holder.binding.unitPriceEdit.addTextChangedListener(priceWatcher);
        // Stored on the holder so the next bind or recycle removes exactly this watcher.
        holder.priceWatcher = priceWatcher;
    }

    /**
     * mac 地址
     */
    private void bindMacInput(MaterialRowHolder holder, final RowsBean row) {
        // Same detach-then-set order as the price field; an emptied MAC field stores an empty
        // string, not "0".
        holder.binding.macEdit.removeTextChangedListener(holder.macWatcher);
        holder.binding.macEdit.setText(row.getMac());

        macWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    row.setMac("");
                } else {
                    row.setMac(s.toString());
                }
            }
        };

        holder.binding.macEdit.addTextChangedListener(macWatcher);
        holder.macWatcher = macWatcher;
    }

    /**
     * 含税金额
     */
    private void bindTaxInput(MaterialRowHolder holder, final RowsBean row) {
        // Same detach-then-set order as the price field; an emptied tax amount stores "0".
        holder.binding.sumTaxEdit.removeTextChangedListener(holder.taxWatcher);
        holder.binding.sumTaxEdit.setText(row.getSumTax());

        taxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    row.setSumTax("0");
                } else {
                    row.setSumTax(s.toString());
                }
            }
        };

        holder.binding.sumTaxEdit.addTextChangedListener(taxWatcher);
        holder.taxWatcher = taxWatcher;
    }

    /**
     * 入库数量
     */
    private void bindInLibInput(MaterialRowHolder holder, final RowsBean row) {
        // Bound only in the count form; an emptied count stores "0", so a cleared field reads as
        // zero rather than blank.
        holder.binding.inLibNumberEdit.removeTextChangedListener(holder.inLibWatcher);
        holder.binding.inLibNumberEdit.setText(row.getInLibNumber());

        inLibWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    row.setInLibNumber("0");
                } else {
                    row.setInLibNumber(s.toString());
                }
            }
        };

        holder.binding.inLibNumberEdit.addTextChangedListener(inLibWatcher);
        holder.inLibWatcher = inLibWatcher;
    }

    /**
     * Album result callback: the result is treated as a list of AlbumFile and passed on with the
     * request code, which the handler does not use.
     */
    @Override
    public void onAction(int requestCode, Object result) {
        onPhotosSelected(requestCode, (ArrayList) result);
    }

    /**
     * Maps picked files to their paths, a null item to a null path, and copies them into a list;
     * with nothing picked it returns and leaves the row unchanged.
     */
    public void onPhotosSelected(int requestCode, ArrayList<AlbumFile> photos) {
        List<String> images = Lists.newArrayList(Lists.transform(photos, new Function<AlbumFile, String>() {
            @Override
            public String apply(AlbumFile item) {
                return item == null ? null : item.getPath();
            }
        }));

        if (ValidationUtils.isEmpty(images)) {
            return;
        }

        // Only the first path is used; it is saved in the row field that matches photoIndex and
        // loaded into the same slot of the binding captured at tap time.
        String filePath = images.get(0);
        if (photoIndex == 0) {
            // 正面照
            rowBean.setPositivePhoto(filePath);
            Glide.with(context).load(filePath).into(binding.positivePhoto);

        } else if (photoIndex == 1) {
            // 反面照
            rowBean.setReversePhoto(filePath);
            Glide.with(context).load(filePath).into(binding.reversePhoto);

        } else {
            // 条码照片
            rowBean.setBarCodePhotos(filePath);
            Glide.with(context).load(filePath).into(binding.barCodePhoto);
        }
    }

    /**
     * Calls the base hook, then detaches all four holder watchers; the price, tax and MAC inputs
     * also drop focus.
     */
    public void recycle(MaterialRowHolder holder) {
        super.onViewRecycled(holder);

        holder.binding.unitPriceEdit.removeTextChangedListener(holder.priceWatcher);
        holder.binding.sumTaxEdit.removeTextChangedListener(holder.taxWatcher);
        holder.binding.macEdit.removeTextChangedListener(holder.macWatcher);
        holder.binding.inLibNumberEdit.removeTextChangedListener(holder.inLibWatcher);

        holder.binding.unitPriceEdit.clearFocus();
        holder.binding.sumTaxEdit.clearFocus();
        holder.binding.macEdit.clearFocus();
        holder.binding.inLibNumberEdit.clearAnimation();
    }

    /**
     * Holds the row binding and the watchers currently attached to its inputs; a watcher stays
     * null until its bind method first runs, and removing a null watcher does nothing.
     */
    static class MaterialRowHolder extends RecyclerView.ViewHolder {
        ItemMaterial6Binding binding;
        TextWatcher priceWatcher;
        TextWatcher taxWatcher;
        TextWatcher macWatcher;
        TextWatcher inLibWatcher;

        MaterialRowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemMaterial6Binding) binding;
        }
    }

}
