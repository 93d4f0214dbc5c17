/*
 * Builds the personnel grid: one full-width banner followed by one icon cell for each module
 * switched on in the locally stored Personnel records. onCreateContentView inflates the layout,
 * turns off every refresh gesture and sets up a four-column grid with its adapter; loadData later
 * fills the adapter from buildItems. Cells are drawn by CommonModuleBinder, whose click routes are
 * keyed on the same string resources chosen here.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.dao.Personnel;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.working.BannerViewBinder;
import com.lanvano.railcomcloudplatform.module.working.GridSpacingDecoration;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 *@explain:人事管理Fragment
 */
public class PersonnelFrag extends BaseTitleFragment {
    /**
     * Created in setupRecycler; the span lookup and loadData both read it, so it must exist before
     * loadData runs.
     */
    private MultiTypeAdapter adapter;
    private RefreshableRvBinding binding;
    /**
     * Replaced with the full query result on each buildItems call.
     */
    private List<Personnel> personnelList = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        initTitleBar();
        configureRefresh();
        setupRecycler();
        return binding.getRoot();
    }

    /**
     * The list is built once from local data, so pull refresh, load-more and auto load-more are
     * all off.
     */
    private void configureRefresh(){
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void setupRecycler() {
        // 添加Recycler间距
        int margin = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        // GridSpacingDecoration gets the padding_s dimension in whole pixels.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(margin));
        // 设置RecyclerView
        adapter = new MultiTypeAdapter();
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(CommonModule.class, new CommonModuleBinder());
        binding.recyclerView.setAdapter(adapter);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // The banner spans all 4 columns and every module spans 1. For example, a banner plus 6
        // modules lays out as a banner row, a row of 4 cells and a row of 2 cells.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return adapter.getItems().get(i) instanceof Banner ? 4 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void loadData() {
        // setItems only swaps the list, so the explicit notify makes the grid redraw.
        adapter.setItems(buildItems());
        adapter.notifyDataSetChanged();
    }

    /**
     * The banner always comes first, and modules follow in the order the DAO returns the records,
     * not in a fixed order. A record adds a cell only when isOpen equals exactly "1", so "0", null
     * or any other value hides it. Unknown keys add nothing, and two open records with the same
     * key add two cells.
     */
    private Items buildItems() {
        Items items = new Items();
        items.add(new Banner(R.drawable.bg_def_banner));
        //查询所有后台配置的人员考勤模块开启情况
        personnelList = CloudPlatformApp.getDaoSession().getPersonnelDao().queryBuilder().list();
        List<CommonModule> modules = new ArrayList<>();
        // 根据列表key判断是否打入Lis集合中
        for (Personnel personnel : personnelList) {
            // Stored keys differ from route paths. For example, an open record with key "travel"
            // becomes a cell labelled biz_trip_request, which CommonModuleBinder routes to
            // "bizTripRequest".
            switch (personnel.getKey() ) {
            case "payroll":
                // 工资
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.ic_payroll, R.string.payroll));
                }
                break;
            case "leaveReq":
                // 请假
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.ic_leave_request, R.string.leave_request));
                }
                break;
            case "transfer":
                // 调休
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.ic_transfer_request, R.string.transfer_request));
                }
                break;
            case "travel":
                // 出差
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.ic_business_trip, R.string.biz_trip_request));
                }
                break;
            case "attendance":
                //考勤机签到
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.ic_attendance, R.string.attendance));
                }
                break;
            case "appCheckConfig":
                // 考勤设置
                if(TextUtils.equals("1",personnel.getIsOpen())) {
                    modules.add(new CommonModule(R.drawable.icon_attendance_set, R.string.attendance_set));
                }
                break;
            default:
                break;
            }
        }

        items.addAll(modules);
        return items;
    }

}
