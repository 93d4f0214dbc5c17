/*
 * Shows a searchable, alphabetically indexed list of transfer receivers and stores the one the
 * user taps in the activity-shared MaterialsTransferringVm. initData calls autoRefresh, which runs
 * onRefresh and a search with an empty query. Submitting the search view searches with the typed
 * query instead. Both searches publish to receiverList, whose observer sorts the receivers, fills
 * the adapter, replaces the sticky letter headers and rebuilds the index bar. Tapping an index
 * letter scrolls to the first receiver with that letter. Tapping a row sets selectedReceiver on
 * the view model and pops this fragment off the back stack.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TransferringReceiver;
import com.lanvano.railcomcloudplatform.databinding.IndexBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTwoRowsTvBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.List;

import qdx.indexbarlayout.IndexBar;
import qdx.stickyheaderdecoration.NormalDecoration;
import timber.log.Timber;

public class SelReceiverFrag extends BaseTitleFragment implements
    SearchView.OnQueryTextListener,
    OnRefreshListener, IndexBar.IndexChangeListener {

  private IndexBinding binding;
  /**
   * Obtained from the host activity, so the selected receiver is visible to the other fragments
   * that share this view model.
   */
  private MaterialsTransferringVm viewModel;
  private ReceiverAdapter adapter;

  public static SelReceiverFrag newInstance() {
    // No arguments are needed; the empty bundle only gives the fragment a non-null arguments
    // object.
    Bundle arguments = new Bundle();
    SelReceiverFrag fragment = new SelReceiverFrag();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_sel_receiver, container, false);
    binding.setFragment(this);
    // The view model is obtained before the init steps because the list, refresh and search
    // handlers all call into it.
    viewModel = MaterialsTransferringAct.obtainViewModel(requireActivity());
    initRecyclerView();
    initRefresh();
    initSearchView();
    initIndexBar();
    initTitleBar();
    return binding.getRoot();
  }

  private void initRecyclerView() {
    Context context = requireContext();
    binding.refreshableRv.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // The divider is added first, so it is decoration 0; showReceivers relies on this when it
    // replaces the header decoration at index 1.
    binding.refreshableRv.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
    adapter = new ReceiverAdapter();
    binding.refreshableRv.recyclerView.setAdapter(adapter);
  }

  private void initRefresh() {
    binding.refreshableRv.refreshLayout.setEnableRefresh(true);
    // Only pull-to-refresh is used; loading more is turned off because every search delivers the
    // whole list at once.
    binding.refreshableRv.refreshLayout.setEnableLoadMore(false);
    binding.refreshableRv.refreshLayout.setEnableAutoLoadMore(false);
    binding.refreshableRv.refreshLayout.setOnRefreshListener(this);
  }

  private void initSearchView() {
    Toolbar toolbar = getToolbar();
    assert toolbar != null;
    toolbar.inflateMenu(R.menu.search_menu);
    MenuItem menuSearch = toolbar.getMenu().findItem(R.id.menu_item_search);
    SearchView searchView = (SearchView) menuSearch.getActionView();

    Timber.d("searchView null? %s", searchView == null);
    assert searchView != null;
    searchView.setOnQueryTextListener(this);

    SearchView.SearchAutoComplete searchEditText = searchView
        .findViewById(R.id.search_src_text);
    searchEditText.setHintTextColor(Color.WHITE);
    searchEditText.setTextColor(Color.WHITE);
    searchEditText.setCursorVisible(true);
  }

  private void initIndexBar() {
    binding.indexLayout.getIndexBar().setIndexChangeListener(this);
  }

  @Override
  protected void initData() {
    binding.refreshableRv.refreshLayout.autoRefresh();
  }

  /**
   * init data in {@link #initData()}
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    viewModel.searchReceivers("");
  }

  @Override
  protected void observeData() {
    viewModel.receiverList.observe(this, result -> {
      Preconditions.checkNotNull(result);
      // Status 1 is success and 2 is failure; any other status is ignored, so the refresh
      // indicator keeps spinning until one of these two arrives.
      switch (result.status) {
        // succeeded
        case 1:
          // result.data must be a List of TransferringReceiver, since it is cast without a check.
          showReceivers((List<TransferringReceiver>) result.data);
          binding.refreshableRv.refreshLayout.finishRefresh(true);
          break;
        // failed
        case 2:
          binding.refreshableRv.refreshLayout.finishRefresh(false);
          ToastUtils.showShort(result.message);
          break;
        default:
          break;
      }
    });
  }

  private void showReceivers(List<TransferringReceiver> receivers) {
    Preconditions.checkNotNull(receivers);
    // Sorts the delivered list in place with TransferringReceiver's natural ordering. The sticky
    // headers and the index bar below are derived from this sorted order.
    Collections.sort(receivers);

    adapter.updateItems(receivers);

    // The decoration captures this particular list, so it has to be replaced whenever a new result
    // arrives.
    NormalDecoration headerDecoration = new NormalDecoration() {
      @Override
      public String getHeaderName(int position) {
        // Positions outside the list get an empty header name instead of throwing.
        if (position < 0 || ValidationUtils.isEmpty(receivers) || position >= receivers.size()) {
          return "";
        }
        return receivers.get(position).getInitialLetter();
      }
    };

    // keep the divider and replace a previously added header decoration
    if (binding.refreshableRv.recyclerView.getItemDecorationCount() > 1) {
      binding.refreshableRv.recyclerView.removeItemDecorationAt(1);
    }
    binding.refreshableRv.recyclerView.addItemDecoration(headerDecoration);

    // index bar letters from the receivers' initial letters
    ImmutableList<String> indexItems = ImmutableSet.copyOf(Iterables.filter(
        Lists.transform(receivers, item -> item == null ? "#" : item.getInitialLetter()),
        Predicates.not(Predicates.isNull()))).asList();
    binding.indexLayout.getIndexBar()
        .setIndexsList(indexItems);
  }

  @Override
  public void indexChanged(String indexStr) {
    // Linear scan over the adapter items. If no receiver has the letter, nothing scrolls.
    for (int position = 0; position < adapter.size(); position++) {
      TransferringReceiver receiver = (TransferringReceiver) adapter.getItems().get(position);
      if (receiver.getInitialLetter().equals(indexStr)) {
        // scroll the first receiver with the selected letter to the top
        LinearLayoutManager manager = (LinearLayoutManager) binding.refreshableRv.recyclerView
            .getLayoutManager();
        // An offset of 0 puts the match at the top of the list. For example, with letters A, A, B,
        // choosing "B" scrolls to position 2.
        manager.scrollToPositionWithOffset(position, 0);

        Timber.d("scroll to position %d", position);
        return;
      }
    }
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    viewModel.searchReceivers(query);
    // Returning false leaves the SearchView's default submit handling in place.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    // Typing does not filter the list; only submitting a query starts a new search.
    return false;
  }


  private class ReceiverAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((ReceiverViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return inflateItemView(parent, viewType);
    }

    public ReceiverViewHolder inflateItemView(ViewGroup parent, int viewType) {
      View view = getInflater().inflate(R.layout.item_two_rows_tv, parent, false);
      return new ReceiverViewHolder(view);
    }

    /**
     * The first row shows the user name and the second row shows the phone number.
     */
    public void bindItem(ReceiverViewHolder holder, int position) {
      TransferringReceiver receiver = (TransferringReceiver) getItem(position);
      String userName = receiver.getUserName();
      holder.binding.firstRow.setText(userName);
      String phone = receiver.getPhone();
      holder.binding.secondRow.setText(phone);
    }


    public class ReceiverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      ItemTwoRowsTvBinding binding;

      public ReceiverViewHolder(View itemView) {
        super(itemView);
        binding = ItemTwoRowsTvBinding.bind(itemView);
        itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        // -1 means the row is no longer tied to an adapter position, so the click is ignored.
        int position = getAdapterPosition();
        if (-1 == position) {
          return;
        }
        TransferringReceiver clickReceiver = (TransferringReceiver) getItem(position);
        viewModel.selectedReceiver.set(clickReceiver);
        // Popping the back stack returns to the fragment that opened this list, which can read
        // selectedReceiver from the shared view model.
        requireFragmentManager().popBackStack();
      }
    }
  }

}
