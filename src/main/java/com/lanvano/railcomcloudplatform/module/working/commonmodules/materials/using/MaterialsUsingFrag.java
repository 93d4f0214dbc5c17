package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.g;
import android.databinding.m;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.i;
import com.b.a.b.d_2;
import com.b.a.b.l;
import com.blankj.utilcode.util.n;
import com.chenenyu.router.k;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.databinding.FragBottomBtnRvBinding;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsHeaderAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.j;

/**
 * Materials-using request screen: a header row, the selected commodities and a banner with scan
 * and add buttons. The bottom button commits everything.
 */
public class MaterialsUsingFrag extends BaseTitleFragment
    implements
    DialogInterface.OnCancelListener,
    View.OnClickListener {

  private FragBottomBtnRvBinding binding;
  private DiffListAdapter adapter;
  private MaterialsUsingVm viewModel;


  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = g.a(inflater, R.layout.frag_bottom_btn_rv, container, false);
    binding.setFragment(this);

    viewModel = MaterialsUsingActivity.obtainViewModel(requireActivity());
    return binding.f();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTitleBar();
    setTitleText(getString(R.string.materials_using_request));
    disableRefresh();
    initRecyclerView();
    binding.btnEndBottom.setOnClickListener(this);
  }

  private void disableRefresh() {
    binding.refreshableRv.refreshLayout.b(false);
    binding.refreshableRv.refreshLayout.a(false);
    binding.refreshableRv.refreshLayout.d(false);
  }

  private void initRecyclerView() {
    Context context = requireContext();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    binding.refreshableRv.rv.setLayoutManager(linearLayoutManager);
    binding.refreshableRv.rv.a(new android.support.v7.widget.z(context, LinearLayoutManager.VERTICAL));

    adapter = new DiffListAdapter();
    // Row layout is header at index 0, commodities after it, and the banner last.
    adapter.register(MaterialsHeader.class, new MaterialsHeaderAdapter(R.string.use));
    adapter.register(Commodity.class, new CommodityAdapter(viewModel.selectedCommodity));
    adapter.register(Banner.class, new BannerViewBinder((Fragment) this, this));
    binding.refreshableRv.rv.setAdapter(adapter);

  }

  @Override
  protected void initData() {
    // With no previous items, this builds a fresh header with count 0 followed by the banner.
    List<Object> items = buildItems(0);
    adapter.setItems(items);
  }

  @Override
  protected void observeData() {

    // Only b and c rebuild the rows from selectedCommodity. The other callbacks do nothing, so
    // other kinds of change do not reach the screen.
    viewModel.selectedCommodity.a(new m.a_2<m<Commodity>>() {
      @Override
      public void b(m<Commodity> commodities, int positionStart, int itemCount) {
        List<Object> items = buildItems(commodities.size());
        // Commodities go between header and banner; for example, two commodities give [header, c1,
        // c2, banner].
        items.addAll(1, commodities);
        // The header is the same object carrying a new commodityNum, so row 0 is redrawn
        // explicitly.
        adapter.notifyItemChanged(0);
        adapter.setItems(items);
      }

      @Override
      public void c(m<Commodity> commodities, int positionStart, int itemCount) {
        List<Object> items = buildItems(commodities.size());
        items.addAll(1, commodities);
        adapter.notifyItemChanged(0);
        adapter.setItems(items);
      }

      @Override
      public void a(m<Commodity> t) {
      }

      @Override
      public void a(m<Commodity> commodities, int positionStart, int itemCount) {
      }

      @Override
      public void a(m<Commodity> commodities, int fromPosition, int toPosition,
          int itemCount) {
      }
    });

    viewModel.countResult.a(this, result -> {
      i.a(result);

      // The loading dialog is reused by tag, so repeated loading results never add a second one.
      // This fragment is its target and implements OnCancelListener.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
          .a("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance((String) null);
        dialog.setTargetFragment(this, 0);
      }

      switch (result.status) {
        // loading
        case 0:
          if (!dialog.isAdded()) {
            dialog.a(
                requireFragmentManager(),
                "TAG_LOADING_DIALOG"
            );
          }
          break;

        // succeeded
        case 1:
          if (dialog.isVisible()) {
            dialog.a();
          }
          // On success, data must be an Integer. The activity is finished afterwards.
          n.a((int) result.data);
          requireActivity().finish();
          break;

        // failed
        case 2:
          if (dialog.isVisible()) {
            dialog.a();
          }
          // On failure the screen stays open, so the commit can be retried.
          n.a(result.message);
          break;

        default:
          break;
      }
    });

    viewModel.toastMsg.a(this, n::b);
  }

  /**
   * Once rows exist, the header at row 0 is reused and only commodityNum changes, so its other
   * fields survive rebuilds. On the first build commodityNum is ignored and 0 is used. The banner
   * is always recreated.
   */
  private List<Object> buildItems(int commodityNum) {
    List<Object> items;
    List<?> oldItems = adapter.getItems();
    if (oldItems.isEmpty()) {
      items = l.a();
      items.add(new MaterialsHeader(null, 0));
      items.add(new Banner());
    } else {
      MaterialsHeader header = (MaterialsHeader) oldItems.get(0);
      header.commodityNum = commodityNum;
      items = l.a();
      items.add(header);
      items.add(new Banner());
    }
    return items;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_scan:
        k.a("scanQrCode")
            .a(1)
            .a("materialsModuleName", "materialsUsing")
            .a((Fragment) this);
        break;

      case R.id.iv_add:
        Fragment selCommodityFrag = (Fragment) k.a("selCommodityFrag")
            .a("materialsModuleName", "materialsUsing")
            .a((Object) this);

        FragmentUtils.addFragment(
            requireActivity(),
            R.id.fl_container,
            selCommodityFrag,
            true,
            this,
            true,
            true
        );
        break;

      case R.id.btn_end_bottom:
        // Row 0 must be the MaterialsHeader. Filtering by type keeps the header and banner out of
        // the committed commodities.
        MaterialsHeader header = (MaterialsHeader) adapter.getItem(0);
        List items = adapter.getItems();
        ArrayList commodities = new ArrayList<>(d_2.a(items,
            item -> item instanceof Commodity));
        f.a.a_2.a("dev").a("commit:\n %s", commodities);

        viewModel.commit(header, commodities);
        break;

      default:
        break;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    viewModel.cancelCommit();
  }

  @j
  public void onCommodityReceived(ScanningCommodity scannedCommodity) {
    List items = adapter.getItems();
    List oldCommodities = new ArrayList<>(d_2.a(
        items, item -> item instanceof Commodity
    ));

    Commodity commodity = new Commodity();
    commodity.setInputNum(1);
    commodity.setAveragePrice(scannedCommodity.getUnitPrice());
    commodity.setGoodsCode(scannedCommodity.getGoodsCode());
    commodity.setGoodsName(scannedCommodity.getGoodsName());
    commodity.setGoodsBarCode(scannedCommodity.getGoodsBarCode());
    commodity.setGoodsUnit(scannedCommodity.getGoodsUnit());
    commodity.setGoodsGenreCode(scannedCommodity.getGoodsGenreCode());
    commodity.setGoodsGenreName(scannedCommodity.getGoodsGenreName());

    if (oldCommodities.isEmpty()) {
      // Rows are rebuilt by the selectedCommodity callbacks registered in observeData, not here.
      viewModel.selectedCommodity.add(commodity);
    } else {
      for (Commodity oldCommodity : (List<Commodity>) oldCommodities) {
        if (scannedCommodity.equals(oldCommodity)) {
          int position = items.indexOf(oldCommodity);
          // The row holds the same object as selectedCommodity, so the count changes in both. Only
          // that row is redrawn.
          oldCommodity.setInputNum(oldCommodity.getInputNum() + 1);
          adapter.notifyItemChanged(position);
          return;
        }
      }

      viewModel.selectedCommodity.add(commodity);
    }
  }

  @j
  public void onCommodityReceived(Commodity commodity) {
    List items = adapter.getItems();
    List oldCommodities = new ArrayList<>(d_2.a(items,
        item -> item instanceof Commodity));

    if (oldCommodities.isEmpty()) {
      viewModel.selectedCommodity.add(commodity);
    } else {
      for (Commodity oldCommodity : (List<Commodity>) oldCommodities) {
        if (commodity.equals(oldCommodity)) {
          int position = items.indexOf(oldCommodity);
          oldCommodity.setInputNum(oldCommodity.getInputNum() + 1);
          adapter.notifyItemChanged(position);
          return;
        }
      }

      viewModel.selectedCommodity.add(commodity);
    }
  }

  @Override
  protected boolean useEventBus() {
    // Returns true so the two onCommodityReceived handlers can receive EventBus events.
    return true;
  }
}
