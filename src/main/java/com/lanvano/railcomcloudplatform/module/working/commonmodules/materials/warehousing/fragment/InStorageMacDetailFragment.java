/*
 * Shows one material receipt record as a single row with refresh and paging turned off, and lets
 * the user set its type and quality through pickers. The type and quality lists are fetched
 * through the activity-scoped view model on first tap, then cached in fields and reused. The
 * bottom button validates the record and then takes one of two paths. When goodsBarType is "1" the
 * photos are uploaded, and the result observer finishes the flow. Any other value posts the record
 * straight back in an "inStorageZfxcCallBack" event and closes the host activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageMacDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.adapter.MaterialRowAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageMacDetailVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static com.lanvano.railcomcloudplatform.util.ValidationUtils.isEmpty;
import static com.lanvano.railcomcloudplatform.util.ValidationUtils.isNotEmpty;

public class InStorageMacDetailFragment extends BaseTitleFragment implements View.OnClickListener {

    /**
     * These two fields are package-visible so the router's param injector can assign them. The
     * record is also edited in place by the pickers and by validateInput.
     */
    RowsBean itemRecord;
    String goodsBarType;

    private FragBottomBtnRvBinding binding;
    private InStorageMacDetailVm viewModel;

    private MultiTypeAdapter adapter;
    /**
     * Cached picker sources. Each is null until its first successful load, and an empty value
     * makes onClick reload it.
     */
    private List<BasicGoodsGenreCodeListRes> genreCodeList;
    private List<BasicGoodsQualityListRes> qualityList;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bottom_btn_rv, container, false);
        binding.setLifecycleOwner(this);
        // The view model comes from the activity, so its LiveData and any pending upload outlive
        // this view.
        viewModel = InStorageMacDetailActivity.obtainViewModel(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.now_receive_warehouse));
        // This must run before setupViews, because setupRecyclerView hands goodsBarType to
        // MaterialRowAdapter when the adapter is built.
        Router.injectParams(this);
        setupViews();
        // Only the bottom button is wired here. The row adapter also receives this fragment, which
        // is how the tv_type and tv_quality ids can reach onClick.
        binding.btnEndBottom.setOnClickListener(this);
    }

    private void setupViews() {
        disableEditing();
        setupRecyclerView();
    }

    /**
     * Pull-to-refresh and load-more are switched off because the list always holds exactly the one
     * record.
     */
    private void disableEditing() {
        binding.layoutRv.refreshLayout.setEnableRefresh(false);
        binding.layoutRv.refreshLayout.setEnableLoadMore(false);
        binding.layoutRv.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.layoutRv.recyclerView.setLayoutManager(layoutManager);
        binding.layoutRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new MultiTypeAdapter();
        adapter.register(RowsBean.class, new MaterialRowAdapter(this, goodsBarType));
        binding.layoutRv.recyclerView.setAdapter(adapter);
    }

    /**
     * This depends on the adapter created in setupRecyclerView, so it must not run before
     * onViewCreated. A missing record is replaced by a blank RowsBean, so the row renders and
     * validateInput can still read it.
     */
    @Override
    protected void initData() {
        if (isEmpty(itemRecord)) {
            itemRecord = new RowsBean();
        }
        List<RowsBean> items = new ArrayList<>();
        items.add(itemRecord);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void observeData() {
        // All three observers share one loading dialog, found by tag, so they never stack
        // duplicates. A fresh instance is created only when none is attached.
        viewModel.uploadResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                // Status 0 shows the dialog, unless it is already added.
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                // Status 1 reports the upload as done. It sends the same event and finish as the
                // branch in onClick where goodsBarType is not "1", so both paths deliver
                // itemRecord back the same way.
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }

                    postEvent(new EventMessage("inStorageZfxcCallBack", itemRecord));
                    requireActivity().finish();
                    break;
                // Status 2 only closes the dialog and shows any message, leaving the user on the
                // screen to retry.
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
            }
        });

        viewModel.genreList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // The fetched list goes straight into the picker, and showGenreCodePicker also
                    // caches it for later taps.
                    showGenreCodePicker(resource.data);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    break;
            }
        });
        viewModel.qualityList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
                dialog.setTargetFragment(this, 0);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    showQualityPicker(resource.data);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    if (isNotEmpty(resource.message)) {
                        ToastUtils.showShort(resource.message);
                    }
                    break;
            }
        });
    }

    /**
     * The list is cached before the empty check, so an empty result is stored too, and the next
     * tap triggers another load.
     */
    private void showQualityPicker(List<BasicGoodsQualityListRes> data) {
        qualityList = data;
        if (isEmpty(qualityList)) return;
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {

            // This check runs again when an option is picked, because the field could be replaced
            // after the picker was built.
            if (isEmpty(qualityList)) return;
            // options1 is the index of the chosen entry in the first picker column. For example,
            // picking the third entry reads qualityList.get(2).
            BasicGoodsQualityListRes t = qualityList.get(options1);
            String qualityCode = t.getQualityCode();
            String qualityName = t.getQualityName();

            itemRecord.setQualityCode(qualityCode);
            itemRecord.setQualityName(qualityName);

            // Redraws the single row so the new quality name appears.
            adapter.notifyDataSetChanged();
        }).build();
        pickerView.setPicker(qualityList);
        pickerView.show();
    }

    private void showGenreCodePicker(List<BasicGoodsGenreCodeListRes> data) {
        genreCodeList = data;

        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {

            if (isEmpty(genreCodeList)) return;
            BasicGoodsGenreCodeListRes t = genreCodeList.get(options1);
            String goodsGenreCode = t.getGoodsGenreCode();
            String goodsGenreName = t.getGoodsGenreName();

            // Both the code and the name are written, since validation reads the code while the
            // row displays the name.
            itemRecord.setGoodsGenreCode(goodsGenreCode);
            itemRecord.setGoodsGenreName(goodsGenreName);

            adapter.notifyDataSetChanged();
        }).build();
        pickerView.setPicker(genreCodeList);
        pickerView.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Loading goes through the view model when nothing is cached, and the genreList
                // observer opens the picker once data arrives.
                if (ValidationUtils.isEmpty(genreCodeList)) viewModel.loadGenres();
                else showGenreCodePicker(genreCodeList);
                break;
            case R.id.tv_quality:
                if (ValidationUtils.isEmpty(qualityList)) viewModel.loadQualities();
                else showQualityPicker(qualityList);
                break;
            case R.id.btn_end_bottom:
                if (validateInput()) {
                    // Photo-bearing records are uploaded first, and the uploadResult observer then
                    // posts the event and closes the screen. Other records are returned at once.
                    if ("1".equals(goodsBarType)) {
                        viewModel.uploadPhotos(itemRecord);
                    } else {
                        postEvent(new EventMessage("inStorageZfxcCallBack", itemRecord));
                        requireActivity().finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: unit price, tax, type, quality, then checks that depend on
     * the bar type. Only the first failure is shown as a toast.
     */
    private boolean validateInput() {
        if (isEmpty(itemRecord)) return false;
        String unitPrice = itemRecord.getUnitPrice();
        String mac = itemRecord.getMac();
        String sumTax = itemRecord.getSumTax();
        String inLibNumber = itemRecord.getInLibNumber();
        String qualityCode = itemRecord.getQualityCode();
        String goodsGenreCode = itemRecord.getGoodsGenreCode();
        String positivePhoto = itemRecord.getPositivePhoto();
        String reversePhoto = itemRecord.getReversePhoto();
        String barCodePhotos = itemRecord.getBarCodePhotos();

        if (isEmpty(unitPrice)) {
            ToastUtils.showShort("请输入单价");
            return false;
        }
        if (isEmpty(sumTax)) {
            ToastUtils.showShort("请输入税率");
            return false;
        }
        if (isEmpty(goodsGenreCode)) {
            ToastUtils.showShort("请选择物资类型");
            return false;
        }
        if (isEmpty(qualityCode)) {
            ToastUtils.showShort("请选择物资质量");
            return false;
        }
        // Bar type "1" needs a MAC plus front, back and barcode photos, and it skips the quantity
        // check.
        if ("1".equals(goodsBarType)) {
            if (isEmpty(mac)) {
                ToastUtils.showShort("请输入mac码");
                return false;
            }
            if (isEmpty(positivePhoto)) {
                ToastUtils.showShort("请选择正面照片");
                return false;
            }
            if (isEmpty(reversePhoto)) {
                ToastUtils.showShort("请选择反面照片");
                return false;
            }
            if (isEmpty(barCodePhotos)) {
                ToastUtils.showShort("请选择条形码照片");
                return false;
            }

            // As a side effect, the three photos are stored on the record in front, back, barcode
            // order, ready for uploadPhotos.
            List<String> fileList = new ArrayList<>();
            fileList.add(positivePhoto);
            fileList.add(reversePhoto);
            fileList.add(barCodePhotos);
            itemRecord.setFileList(fileList);

        } else {
            // The quantity check applies only to other bar types. Any value that
            // NumberParser.toInt turns into 0 is rejected.
            int num = NumberParser.toInt(inLibNumber);
            if (num == 0) {
                ToastUtils.showShort("请填写入库数量");
                return false;
            }
        }

        return true;
    }
}
