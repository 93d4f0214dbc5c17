/*
 * Binds the header of a warehousing form: the warehouse name, four text inputs and a grid of
 * voucher photos, all read from and written back into an InStorageZFXCRes. Text watchers live in
 * adapter fields; each bind removes them from the holder's inputs, sets the model's text, then
 * attaches new ones that copy typed text into the model, storing an empty string for a cleared
 * field. The photo grid is a nested MultiTypeAdapter whose PictureBinder reports changes through
 * onPicturesChanged, which updates the header at list position 0 and rebinds it.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageZfxcHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageZFXCRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class WarehousingHeaderAdapter extends ItemViewBinder implements PictureBinder.PictureSelectListener {

    /**
     * One watcher per input, held by the adapter rather than by the holder; bindHeader and recycle
     * remove whatever these currently reference.
     */
    private TextWatcher addressWatcher;
    private TextWatcher archivesUnitWatcher;
    private TextWatcher archivesPersonWatcher;
    private TextWatcher refCodeWatcher;

    /**
     * Receives taps on the warehouse name view.
     */
    private View.OnClickListener clickListener;
    /**
     * Last album files reported by PictureBinder; handed to a new PictureBinder when the grid has
     * no adapter yet.
     */
    private ArrayList<AlbumFile> photos;

    public WarehousingHeaderAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Detaches the text watchers so a recycled header stops writing into its old model.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycle((HeaderHolder) holder);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHeader((HeaderHolder) holder, (InStorageZFXCRes) item);
    }

    protected HeaderHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_storage_zfxc_head, parent, false);
        return new HeaderHolder(binding);
    }

    protected void bindHeader(final HeaderHolder holder, final InStorageZFXCRes model) {
        Context context = holder.itemView.getContext();

        // Removal has to come before the setText calls in the bind methods below, or each setText
        // would fire the previous watcher and copy the new text into the model that watcher
        // captured.
        holder.binding.addressEdit.removeTextChangedListener(addressWatcher);
        holder.binding.archivesUnitEdit.removeTextChangedListener(archivesUnitWatcher);
        holder.binding.archivesPersonEdit.removeTextChangedListener(archivesPersonWatcher);
        holder.binding.refCodeEdit.removeTextChangedListener(refCodeWatcher);

        // bind model
        String materialName = model.getWarehouseName();
        // An empty warehouse name leaves whatever text the view already shows.
        if (ValidationUtils.isNotEmpty(materialName)) {
            holder.binding.warehouseNameText.setText(materialName);
        }

        holder.binding.warehouseNameText.setOnClickListener(clickListener);

        bindAddress(holder, model);

        bindArchivesUnit(holder, model);

        bindArchivesPerson(holder, model);

        bindRefCode(holder, model);

        bindPhotoList(context, holder, model);
    }

    private void bindPhotoList(Context context, HeaderHolder holder, InStorageZFXCRes model) {
        // Four columns with every cell one span wide, so photos fill rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        holder.binding.photoList.setLayoutManager(layoutManager);
        // An adapter already on the grid is reused along with its PictureBinder; a new one is
        // built only when ValidationUtils.isEmpty reports none.
        MultiTypeAdapter adapter = (MultiTypeAdapter) holder.binding.photoList.getAdapter();
        if (ValidationUtils.isEmpty(adapter)) {
            adapter = new MultiTypeAdapter();
            adapter.register(String.class, new PictureBinder(photos, this));
        }

        List<String> imgUrls = model.getVoucherPhotos();
        // With no voucher photos the grid gets a single empty-string item, so it still has one
        // cell to show.
        if (ValidationUtils.isEmpty(imgUrls)) {
            imgUrls = new ArrayList<>();
            imgUrls.add("");
        }

        // Items are replaced on every bind, so the grid follows the paths currently on the model.
        adapter.setItems(imgUrls);
        holder.binding.photoList.setAdapter(adapter);
    }

    /**
     * 关联编号
     */
    private void bindRefCode(final HeaderHolder holder, final InStorageZFXCRes model) {
        // The model's text is set before the watcher is attached, so this initial text is not
        // written back into the model.
        holder.binding.refCodeEdit.setText(model.getRefCode());

        refCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores an empty string, as the other three inputs do.
                if (ValidationUtils.isEmpty(s)) {
                    model.setRefCode("");
                } else {
                    model.setRefCode(s.toString());
                }
            }
        };

        holder.binding.refCodeEdit.addTextChangedListener(refCodeWatcher);
    }

    /**
     * 档案管理人员
     */
    private void bindArchivesPerson(final HeaderHolder holder, final InStorageZFXCRes model) {
        holder.binding.archivesPersonEdit.setText(model.getArchivesPerson());

        archivesPersonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    model.setArchivesPerson("");
                } else {
                    model.setArchivesPerson(s.toString());
                }
            }
        };

        holder.binding.archivesPersonEdit.addTextChangedListener(archivesPersonWatcher);
    }

    /**
     * 档案管理单位
     */
    private void bindArchivesUnit(final HeaderHolder holder, final InStorageZFXCRes model) {
        holder.binding.archivesUnitEdit.setText(model.getArchivesUnit());

        archivesUnitWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    model.setArchivesUnit("");
                } else {
                    model.setArchivesUnit(s.toString());
                }
            }
        };

        holder.binding.archivesUnitEdit.addTextChangedListener(archivesUnitWatcher);
    }

    /**
     * 地址
     */
    private void bindAddress(final HeaderHolder holder, final InStorageZFXCRes model) {
        holder.binding.addressEdit.setText(model.getAddress());

        addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s)) {
                    model.setAddress("");
                } else {
                    model.setAddress(s.toString());
                }
            }
        };

        holder.binding.addressEdit.addTextChangedListener(addressWatcher);
    }

    /**
     * Callback from PictureBinder: keeps the album files for the next grid adapter that gets built
     * and stores the new paths on the header.
     */
    @Override
    public void onPicturesChanged(ArrayList<AlbumFile> photos, List<String> imgPaths) {
        this.photos = photos;
        // Item 0 of getAdapter().getItems() must be the InStorageZFXCRes header, or this cast fails. Its photo
        // paths are replaced, then item 0 is rebound to redraw the grid.
        InStorageZFXCRes res = (InStorageZFXCRes) getAdapter().getItems().get(0);
        res.setVoucherPhotos(imgPaths);
        getAdapter().notifyItemChanged(0);
    }

    /**
     * Calls the base hook, removes the four shared watchers from this holder's inputs and clears
     * their focus.
     */
    public void recycle(HeaderHolder holder) {
        super.onViewRecycled(holder);

        holder.binding.addressEdit.removeTextChangedListener(addressWatcher);
        holder.binding.archivesUnitEdit.removeTextChangedListener(archivesUnitWatcher);
        holder.binding.archivesPersonEdit.removeTextChangedListener(archivesPersonWatcher);
        holder.binding.refCodeEdit.removeTextChangedListener(refCodeWatcher);

        holder.binding.addressEdit.clearFocus();
        holder.binding.archivesUnitEdit.clearFocus();
        holder.binding.archivesPersonEdit.clearFocus();
        holder.binding.refCodeEdit.clearFocus();
    }

    /**
     * Holds only the generated binding for the header layout; the cast in the constructor fails if
     * the inflated layout's binding is of another type.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        ItemInStorageZfxcHeadBinding binding;

        HeaderHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemInStorageZfxcHeadBinding) binding;
        }
    }

}
