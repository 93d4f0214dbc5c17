/*
 * Screen that collects photos and a remark for each inspection term and submits them through the
 * shared InspectionDetailVm. When no term list arrives in the arguments, it builds five default
 * terms, makes the remarks editable and adds a commit menu item; a passed-in list is shown
 * read-only without that item. Edits flow back into the InspectionTerm objects the adapter holds:
 * remark text through each row's TextWatcher, and photo lists through the PhotoAdapter result
 * action. Committing hands the adapter's items to commitTerms, and submitResult then drives a
 * loading dialog, the toasts and closing the screen.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.databinding.CommitInspectionBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.InspectionFrag;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class CommitInspectionFrag extends BaseTitleFragment implements DialogInterface.OnCancelListener {

    /**
     * Filled from the arguments by the parameter injector; null means edit mode, with default
     * terms created in loadData.
     */
    ArrayList<InspectionTerm> terms;
    /**
     * Plan code sent with the commit; injected from the arguments, keeping its current value when
     * the key is missing.
     */
    String planCode;

    private RefreshableRvBinding binding;
    private TermAdapter adapter;
    private InspectionDetailVm viewModel;
    private CustomDialogFragCompat loadingDialog;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Obtained through InspectionFrag, so this screen shares the view model, and with it
        // submitResult, with the detail screen.
        viewModel = InspectionFrag.obtainDetailViewModel(this);

        // Must run before the menu and adapter setup below, since both branch on whether terms was
        // injected.
        Router.injectParams(this);
        initTitleBar();
        String menuTitle = getString(R.string.commit);
        setTitleText(menuTitle);
        // Only edit mode gets the commit action; the same null check makes the adapter editable in
        // setupRecyclerView.
        if (null == terms) {
            addMenuItem(R.integer.menu_item_commit, menuTitle);
        }
        setupRecyclerView();

        setupRefreshLayout();

        FragmentManager fm = requireFragmentManager();
        // Reuses a loading dialog the fragment manager already holds under this tag, such as one
        // restored after recreation, so no second copy is made; both branches re-point its target
        // at this fragment instance.
        loadingDialog = (CustomDialogFragCompat) fm.findFragmentByTag("TAG_LOADING_DIALOG");
        if (null == loadingDialog) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
            loadingDialog.setTargetFragment(this, 0);
        } else {
            loadingDialog.setTargetFragment(this, 0);
        }
        return binding.getRoot();
    }

    @Override
    protected boolean onMenuItemClick(int itemId, String itemTitle) {
        if (itemId == R.integer.menu_item_commit) {
            // Reads the adapter's items, which are the same objects the rows edited, so typed
            // remarks and chosen photos are included; commitTerms does nothing unless there are
            // exactly five.
            List<InspectionTerm> terms = adapter.getItems();
            viewModel.commitTerms(planCode, terms);
            return true;
        }
        return super.onMenuItemClick(itemId, itemTitle);
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable d = ContextCompat.getDrawable(context, R.drawable.shape_thick_divider);
        assert null != d;
        divider.setDrawable(d);
        binding.recyclerView.addItemDecoration(divider);
        // Rows are editable only when no term list was injected.
        adapter = new TermAdapter(null == terms);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        // Refresh and load-more are switched off; the layout only hosts the list on this screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void loadData() {
        Timber.tag("debug").d("TermList: %s", terms);
        // Defaults to five terms in a fixed order; commitTerms reads images and remarks by index 0
        // to 4 in this same order.
        if (null == terms) {
            terms = Lists.newArrayList(
                    new InspectionTerm().setName(R.string.fire_security),
                    new InspectionTerm().setName(R.string.electric_security),
                    new InspectionTerm().setName(R.string.guard_security),
                    new InspectionTerm().setName(R.string.other_security),
                    new InspectionTerm().setName(R.string.checklist)
            );
        }

        adapter.updateItems(terms);

        // Status 0 shows the loading dialog unless it is already added; 1 dismisses it, shows a
        // toast, returns RESULT_OK to the activity and leaves via back; 2 dismisses it and shows
        // the error text.
        viewModel.submitResult.observe(this, response -> {
            Preconditions.checkNotNull(response);
            switch (response.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        FragmentManager fm = requireFragmentManager();
                        loadingDialog.show(fm, "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // data holds a string resource id (the view model posts
                    // R.string.operation_success), so it is shown as a resource, not as a number.
                    ToastUtils.showLong(response.data.intValue());
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().onBackPressed();
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(response.message);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the loading dialog cancels the pending request in the view model.
        viewModel.cancelRequest();
    }

    /**
     * Adapter for the term rows; each row shows the term name, a horizontal photo list and a
     * remark field.
     */
    private class TermAdapter extends BaseRecyclerAdapter<InspectionTerm, TermAdapter.TermViewHolder> {

        private final boolean editable;

        public TermAdapter(boolean editable) {
            this.editable = editable;
        }

        @Override
        public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_commit_inspection, parent, false);
            return new TermViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TermViewHolder holder, int position) {
            InspectionTerm term = getItem(position);
            holder.binding.termName.setText(term.getName());
            List<String> images = term.getImgList();
            // An empty photo list is replaced by a list with one null entry, so the photo row
            // always gets an item; commitTerms drops nulls, so this entry never counts as an
            // image.
            if (images.isEmpty()) {
                images = Lists.newArrayList((String) null);
            }
            holder.imageAdapter.updateItems(images);
            holder.binding.remarkEdit.setEnabled(editable);
            holder.binding.remarkEdit.setText(term.getRemark());
        }

        /**
         * The holder also acts as the remark TextWatcher and as the PhotoAdapter's result action,
         * so both kinds of edit go straight into the InspectionTerm at its current adapter
         * position.
         */
        public class TermViewHolder extends RecyclerView.ViewHolder implements TextWatcher, Action<List<String>> {

            PhotoAdapter imageAdapter;
            CommitInspectionBinding binding;

            public TermViewHolder(View itemView) {
                super(itemView);
                binding = CommitInspectionBinding.bind(itemView);

                setupImageList();
                // The listener is added once per holder, not per bind; each time the text changes
                // it looks up the bound term by position.
                binding.remarkEdit.addTextChangedListener(this);
            }

            private void setupImageList() {
                binding.horzRecycler.setLayoutManager(new LinearLayoutManager(TermAdapter.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
                imageAdapter = new PhotoAdapter();
                imageAdapter.setResultAction(this);
                binding.horzRecycler.setAdapter(imageAdapter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the holder is detached or its item is being removed;
                // the edit is then dropped rather than calling getItem with -1.
                if (RecyclerView.NO_POSITION == position) return;
                InspectionTerm term = getItem(position);
                term.setRemark(s.toString());
            }

            @Override
            public void onAction(int requestCode, List<String> images) {
                updateImages(requestCode, images);
            }

            /**
             * Replaces the term's whole image list with the list from the photo picker;
             * requestCode is not used.
             */
            public void updateImages(int requestCode, List<String> images) {
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) return;
                InspectionTerm term = getItem(position);
                term.setImgList(images);
            }
        }
    }
}
