/*
 * Lets the user pick a goods genre, collect Mac codes by scan or manual entry, and submit them for
 * the inbound record passed in as infoRes. View creation injects infoRes and wires the list, and
 * onViewCreated fills the header and listeners. observeData reacts to the shared view model's
 * genreList and saveResult streams, using one loading dialog for both. Every add, scan result or
 * submit first refreshes macList from the adapter, so deletions made in the list are kept. A
 * successful save posts an "inStorageRefresh" event and closes the host activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByCLSRKReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.databinding.FragInStorageClsrkBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemInStorageClsrkBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageCLSRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event.EventMessage;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageCLSRKVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class InStorageCLSRKFrag extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Set from the fragment arguments by Router.injectParams. When it is empty, showGoodsInfo
     * shows nothing and submit returns without saving.
     */
    InStorageInfoRes infoRes;
    private FragInStorageClsrkBinding binding;
    private InStorageCLSRKVm viewModel;
    private MacListAdapter adapter;
    /**
     * Cached genre list, empty until the first genreList success. The first tap on the type field
     * therefore loads it, and later taps reuse it.
     */
    private List<BasicGoodsGenreCodeListRes> genres;
    /**
     * Genre code sent on submit. It is preset from infoRes only when the record has a genre name,
     * and is otherwise set by the picker; it stays null if neither happens.
     */
    private String goodsGenreCode;
    /**
     * Working copy of the Mac codes, while the adapter holds the displayed list. This list is
     * cleared and refilled from adapter.getItems() before each change, so row deletions are not
     * lost.
     */
    private List<SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean>
            macList = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_in_storage_clsrk,
                container, false);
        binding.setFragment(this);

        // Activity-scoped, so this is the instance the host's obtainViewModel gives every caller
        // with this activity. Params are injected in this step so infoRes is set before
        // onViewCreated runs showGoodsInfo.
        viewModel = InStorageCLSRKActivity.obtainViewModel(requireActivity());
        // inject route params into fields
        Router.injectParams(this);
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MacListAdapter();
        binding.rvRefreshable.setAdapter(adapter);
        // The add and scan icons here, plus the type and submit fields in bindListeners, all go to
        // this fragment's onClick, which branches on view id.
        binding.ivAdd.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.material_receive_warehouse));
        showGoodsInfo();
        bindListeners();
    }

    private void bindListeners() {
        binding.tvType.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    private void showGoodsInfo() {
        // Returns early when infoRes is empty, leaving the header texts unset.
        if (ValidationUtils.isEmpty(infoRes)) return;

        String goodsName = infoRes.getGoodsName();
        String goodsCode = infoRes.getGoodsCode();
        int goodsNumber = infoRes.getNumber();
        String unit = infoRes.getGoodsUnit();
        String goodsGenreName = infoRes.getGoodsGenreName();
        String goodsGenreCode = infoRes.getGoodsGenreCode();

        if (ValidationUtils.isNotEmpty(goodsName)) binding.tvName.setText(goodsName);
        if (ValidationUtils.isNotEmpty(goodsCode)) binding.tvCode.setText(goodsCode);
        // Number and unit are joined without a space, so 5 and "pcs" show "5pcs". When the unit is
        // empty, the number is not shown at all.
        if (ValidationUtils.isNotEmpty(unit)) binding.tvNumber.setText(goodsNumber + unit);
        // The genre code is taken only together with a non-empty name. A record with a code but no
        // name therefore leaves goodsGenreCode null and prompts for a selection.
        if (ValidationUtils.isNotEmpty(goodsGenreName)) {
            binding.tvType.setText(goodsGenreName);
            this.goodsGenreCode = goodsGenreCode;
        } else binding.tvType.setText(requireContext().getString(R.string.pls_select));

    }

    @Override
    protected void observeData() {
        // Save flow: status 0 shows the loading dialog. Status 1 dismisses it, shows any message,
        // posts the refresh event and closes the activity. Status 2 dismisses it and shows any
        // message.
        viewModel.saveResult
                .observe(this, resource -> {
                    Preconditions.checkNotNull(resource);
                    // Both observers look up the dialog by the same tag, so they share one. A new
                    // unattached instance is made when none is found, and it is shown only in the
                    // loading case.
                    CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                            .findFragmentByTag("TAG_LOADING_DIALOG");
                    if (null == dialog) {
                        dialog = CustomDialogFragCompat.newInstance(null);
                        dialog.setTargetFragment(this, 0);
                    }
                    switch (resource.status) {
                        case 1: // success
                            if (dialog.isVisible()) dialog.dismiss();
                            if (ValidationUtils.isNotEmpty(resource.message))
                                ToastUtils.showShort(resource.message);
                            // Posted on the default EventBus with tag "inStorageRefresh" and a
                            // null payload.
                            EventBus.getDefault().post(new EventMessage("inStorageRefresh"));
                            requireActivity().finish();
                            break;
                        case 2: // error
                            if (dialog.isVisible()) dialog.dismiss();
                            if (ValidationUtils.isNotEmpty(resource.message))
                                ToastUtils.showShort(resource.message);
                            break;
                        case 0: // loading
                            // The isAdded check stops a repeated loading update from adding the
                            // same dialog twice.
                            if (!dialog.isAdded())
                                dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                            break;
                        default:
                            break;
                    }
                });

        // Genre flow: success hides the dialog and opens the picker with the loaded list, which
        // also caches it. Error only hides the dialog and shows no message.
        viewModel.genreList
                .observe(this, resource -> {
                    Preconditions.checkNotNull(resource);
                    CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                            .findFragmentByTag("TAG_LOADING_DIALOG");
                    if (null == dialog) {
                        dialog = CustomDialogFragCompat.newInstance(null);
                        dialog.setTargetFragment(this, 0);
                    }
                    switch (resource.status) {
                        case 1: // success
                            if (dialog.isVisible()) dialog.dismiss();
                            showGenrePicker(resource.data);
                            break;
                        case 2: // error
                            if (dialog.isVisible()) dialog.dismiss();
                            break;
                        case 0: // loading
                            if (!dialog.isAdded())
                                dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Stores the list as the genre cache and builds a fresh picker on each call. The picker
     * reports the chosen position as options1, which is used as the index into genres.
     */
    private void showGenrePicker(List<BasicGoodsGenreCodeListRes> list) {
        genres = list;
        OptionsPickerView binder;
        binder = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            // An empty cache leaves nothing to map the position to, so the selection is ignored.
            if (ValidationUtils.isEmpty(genres)) return;
            //返回的分别是三个级别的选中位置
            BasicGoodsGenreCodeListRes bean = genres.get(options1);
            // For example, choosing the third entry gives options1 == 2, so goodsGenreCode becomes
            // the code of genres.get(2). The label changes only when that entry has a name.
            goodsGenreCode = bean.getGoodsGenreCode();
            String name = bean.getGoodsGenreName();
            if (ValidationUtils.isNotEmpty(name)) binding.tvType.setText(name);
        })
                .build();
        binder.setPicker(genres);
        binder.show();
    }

    @Override
    public void onClick(View v) {
        binding.etMac.getText().toString();
        if (v.getId() == R.id.tv_type) {
            // Loads genres only when none are cached. The picker then opens from the genreList
            // observer once the load succeeds.
            if (ValidationUtils.isEmpty(genres)) viewModel.loadGenres();
            else showGenrePicker(genres);
        } else if (v.getId() == R.id.tv_submit) {
            // Without infoRes there is no record id, so submit does nothing.
            if (ValidationUtils.isEmpty(infoRes)) return;
            int id = infoRes.getId();
            if (null != macList) {
                macList.clear();
                // Refreshed from the adapter so that codes deleted in the list are left out of the
                // request.
                macList.addAll(adapter.getItems());
            }
            // goodsGenreCode may still be null here if no genre was preset or picked. The bar type
            // is taken from infoRes.
            viewModel.saveInStorage(id, macList, goodsGenreCode, infoRes.getGoodsBarType());
        } else if (v.getId() == R.id.iv_scan) {
            // Request code 994 ties this scan to the matching branch in onActivityResult.
            Router.build("scanQrCodeResult").requestCode(994).go(this);
        } else if (v.getId() == R.id.iv_add) {
            showMacInputDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 994 is used. Its "code_result" extra is appended
        // after macList is synced with the adapter, and the adapter is then given the whole list.
        if (Activity.RESULT_OK == resultCode && 994 == requestCode) {
            String code = data.getStringExtra("code_result");
            if (null != macList) {
                macList.clear();
                macList.addAll(adapter.getItems());
            }
            macList.add(new SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean
                    .UniqueCodeListBean(code));
            adapter.updateItems(macList);
        }
    }

    /**
     * Opens a text input dialog. On confirm, a non-empty entry is appended the same way as a
     * scanned code and an empty one is ignored; the dialog closes on either button.
     */
    private void showMacInputDialog() {
        final com.hb.dialog.myDialog.MyAlertInputDialog dialog = new com.hb.dialog.myDialog.MyAlertInputDialog(requireActivity())
                .builder()
                .setTitle("请输入Mac码")
                .setEditText("");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(dialog.getResult())) {
                            if (null != macList) {
                                macList.clear();
                                macList.addAll(adapter.getItems());
                            }
                            macList.add(new SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean
                                    .UniqueCodeListBean(dialog.getResult()));
                            adapter.updateItems(macList);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls cancelRequest on the activity-scoped view model when this fragment is destroyed,
        // since that view model can outlive the fragment.
        viewModel.cancelRequest();
    }

    /**
     * Shows one row per Mac code. Rows are removed through the holder's confirm dialog, which is
     * why callers read getItems() back before changing macList.
     */
    private class MacListAdapter extends BaseRecyclerAdapter<SaveInStorageByCLSRKReq
            .UniqueCLSRKAppListBean.UniqueCodeListBean, RecyclerView.ViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder(((MacViewHolder) holder), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public MacViewHolder createHolder(ViewGroup parent, int viewType) {
            final View itemView = getInflater()
                    .inflate(R.layout.item_in_storage_clsrk, parent, false);
            return new MacViewHolder(itemView);
        }

        /**
         * Displays only the bean's Mac string.
         */
        public void bindHolder(MacViewHolder holder, int position) {
            SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean bean = getItem(position);
            holder.binding.tvMac.setText(bean.getMac());
        }

        /**
         * Tapping the delete icon or anywhere on the row opens the same confirmation. The holder
         * is also the dialog's positive-button listener.
         */
        class MacViewHolder extends RecyclerView.ViewHolder implements DialogInterface.OnClickListener
                , View.OnClickListener {
            ItemInStorageClsrkBinding binding;

            public MacViewHolder(View itemView) {
                super(itemView);
                binding = ItemInStorageClsrkBinding.bind(itemView);
                binding.ivDelete.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MacListAdapter.this.getContext())
                        .setMessage("确定删除该Mac码？")
                        .setPositiveButton(R.string.confirm, this)
                        .show();
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    int position = getAdapterPosition();
                    // Only the positive button removes a row. The position is read when the user
                    // confirms, not when the dialog opened, and NO_POSITION means the row is no
                    // longer bound, so nothing is removed.
                    if (RecyclerView.NO_POSITION == position) return;
                    removeItem(position);
                }
            }
        }
    }

}
