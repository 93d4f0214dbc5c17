/*
 * Workbench screen: a four-column grid built from the user's enabled modules. onCreateContentView
 * inflates the layout, gets WorkingViewModel, reads the cached "platformLib" array and sets up the
 * list, which also starts observing the view model. loadData asks for the user modules only while
 * the list is empty. The observer shows or hides a shared loading dialog. On success it writes the
 * sub-modules to the database and rebuilds every item: banner, feature row, to-do header and list,
 * all-apps header and tiles, then optional city apps.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.dao.Governs;
import com.lanvano.railcomcloudplatform.data.dao.Matter;
import com.lanvano.railcomcloudplatform.data.dao.Personnel;
import com.lanvano.railcomcloudplatform.data.model.item.Banner;
import com.lanvano.railcomcloudplatform.data.model.item.CityCommonModule;
import com.lanvano.railcomcloudplatform.data.model.item.CommonModule;
import com.lanvano.railcomcloudplatform.data.model.item.FeatureList;
import com.lanvano.railcomcloudplatform.data.model.item.PUserModule;
import com.lanvano.railcomcloudplatform.data.model.item.ToDoModule;
import com.lanvano.railcomcloudplatform.data.model.item.ToDoModuleList;
import com.lanvano.railcomcloudplatform.data.model.item.UserModule;
import com.lanvano.railcomcloudplatform.data.model.item.WorkingFeature;
import com.lanvano.railcomcloudplatform.data.model.item.WorkingSort;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.module.Injector;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 工作台
 */
public class WorkingFragment extends BaseFragment {

    private RefreshableRvBinding binding;
    private WorkingViewModel viewModel;
    private MultiTypeAdapter adapter;
    /**
     * Holds the content of the most recent successful response.
     */
    private UserModulesRes.Content userModulesContent;

    /**
     * Two-level cache, memory in front of disk, from which platformLibs is read.
     */
    private CacheDoubleUtils cache;
    /**
     * This empty array is replaced in onCreateContentView by the cached value, or by a new empty
     * array when the cache has none.
     */
    private JSONArray platformLibs = new JSONArray();


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static WorkingFragment newInstance() {
        Bundle args = new Bundle();
        WorkingFragment fragment = new WorkingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Makes this fragment the lifecycle owner, so LiveData used in the layout's bindings
        // updates the views.
        binding.setLifecycleOwner(this);

        // init ViewModel component
        viewModel = ViewModelProviders.of(this,
                Injector.provideViewModelFactory(Preconditions.checkNotNull(getActivity()).getApplication()))
                .get(WorkingViewModel.class);

        // The disk layer sits in an "obj" directory under the app cache directory.
        CacheDiskUtils cacheKey = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(requireActivity(), "obj"));
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheKey);
        // With no "platformLib" entry cached, an empty array is used and no city apps section is
        // built.
        platformLibs = cache.getJSONArray("platformLib", new JSONArray());

        // This must come after the view model is assigned, because initRecyclerView calls
        // observeViewModel.
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        binding.refreshLayout.setEnableLoadMore(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The lookup reads adapter, which is assigned further down. It is only called during
        // layout, after setAdapter. Section items take all four columns and module tiles take one.
        // With seven all-apps tiles, for example, the header fills one row and the tiles fill rows
        // of four and three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object tag = adapter.getItems().get(position);
                if (tag instanceof Banner ||
                        tag instanceof FeatureList ||
                        tag instanceof WorkingSort ||
                        tag instanceof ToDoModuleList) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        // Every item class that buildWorkingItems adds must be registered here with its binder.
        adapter.register(Banner.class, new BannerViewBinder());
        adapter.register(FeatureList.class, new FeatureListBinder());
        adapter.register(WorkingSort.class, new WorkingSortBinder());
        adapter.register(ToDoModuleList.class, new ToDoModuleListBinder());
        adapter.register(CommonModule.class, new CommonModuleViewBinder());
        adapter.register(CityCommonModule.class, new CityCommonModuleViewBinder());
        binding.recyclerView.setAdapter(adapter);

        // The padding_s dimension, in pixels, is the gap that GridSpacingDecoration applies.
        int inset = getResources().getDimensionPixelOffset(R.dimen.padding_s);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(inset));

        observeViewModel();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Any items already in the adapter block a new request. Returning to the view with a
        // filled list does not refetch.
        if (adapter.getItemCount() != 0) {
            return;
        }
        viewModel.loadUserModules();
    }

    private void observeViewModel() {

        // The observer is tied to this fragment's lifecycle, so it gets no updates once the
        // fragment is destroyed.
        viewModel.contentLiveData.observe(this, (Resource<UserModulesRes.Content> resource) -> {
            Preconditions.checkNotNull(resource);


            // Looking up the dialog by tag lets repeated emissions share one loading dialog
            // instead of stacking new ones. A new, unshown instance is made only when none is
            // found.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager()
                    .findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                // loading
                case 0:
                    // The isAdded check stops a second loading emission from adding the same
                    // dialog twice.
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                // success
                case 1:
                    // Only a visible dialog is dismissed, so a success with no prior loading state
                    // does nothing to the dialog.
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }

                    assert resource.data != null;
                    userModulesContent = resource.data;


                    // The database is written before the list is rebuilt. The adapter then gets a
                    // whole new item list and a full refresh, with no per-item diff.
                    saveUserModules(userModulesContent);
                    this.adapter.setItems(buildWorkingItems(userModulesContent));
                    this.adapter.notifyDataSetChanged();
                    break;

                // error
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }

                    // show error
                    ToastUtils.showShort(resource.message);
                    break;

                default:
                    break;
            }
        });

    }

    /**
     * 将用户模块数据保存至数据库
     *
     * @param content 用户模块数据
     */
    private void saveUserModules(UserModulesRes.Content content) {
        // 清空旧数据
        CloudPlatformApp.getDaoSession().deleteAll(Personnel.class);
        // Together with the Personnel delete above, all three tables are emptied before any
        // insert. A key missing from the response therefore leaves its table empty.
        CloudPlatformApp.getDaoSession().deleteAll(Matter.class);
        CloudPlatformApp.getDaoSession().deleteAll(Governs.class);

        // There is one list per table, each filled from the matching third-level module's
        // sub-modules.
        List<Personnel> personnelList = new ArrayList<>();
        List<Matter> matterList = new ArrayList<>();
        List<Governs> govList = new ArrayList<>();

        for (PUserModule module : content.getThrModules()) {
            if (TextUtils.equals("personnel", module.getKey())) {
                for (UserModule subModule : module.getSubModules()) {
                    // Each sub-module becomes one row from the same nine fields in the same order.
                    // The Matter and Governs branches build their rows the same way.
                    personnelList.add(new Personnel(Long.valueOf(subModule.getId()), subModule.getKey(),
                            subModule.getCode(), subModule.getIsOpen(), subModule.getpCode(), subModule.getName(),
                            subModule.getDescription(), subModule.getMenuType(), subModule.getResourceType()));
                }
                // The whole personnel list is inserted in one transaction.
                CloudPlatformApp.getDaoSession().getPersonnelDao().insertInTx(personnelList);
            }

            if (TextUtils.equals("matter", module.getKey())) {
                for (UserModule subModule : module.getSubModules()) {
                    matterList.add(new Matter(Long.valueOf(subModule.getId()), subModule.getKey(),
                            subModule.getCode(), subModule.getIsOpen(), subModule.getpCode(), subModule.getName(),
                            subModule.getDescription(), subModule.getMenuType(), subModule.getResourceType()));

                }
                CloudPlatformApp.getDaoSession().getMatterDao().insertInTx(matterList);
            }

            if (TextUtils.equals("network", module.getKey())) {

            }

            if (TextUtils.equals("market", module.getKey())) {

            }

            if (TextUtils.equals("governs", module.getKey())) {
                for (UserModule subModule : module.getSubModules()) {
                    govList.add(new Governs(Long.valueOf(subModule.getId()), subModule.getKey(),
                            subModule.getCode(), subModule.getIsOpen(), subModule.getpCode(), subModule.getName(),
                            subModule.getDescription(), subModule.getMenuType(), subModule.getResourceType()));
                }
                CloudPlatformApp.getDaoSession().getGovernsDao().insertInTx(govList);
            }

            if (TextUtils.equals("learning", module.getKey())) {

            }

            if (TextUtils.equals("deviceMap", module.getKey())) {

            }
        }
    }

    /**
     * Builds the item list in a fixed section order. A module is included only when its key
     * matches and its isOpen value is exactly "1". Inside each section, items follow the order of
     * the response. For example, first-level modules [signIn "1", trajectory "0"] give a feature
     * row with only 签到.
     */
    private Items buildWorkingItems(UserModulesRes.Content content) {
        Items items = new Items();
        items.add(new Banner(R.drawable.bg_def_banner));

        List<WorkingFeature> features = new ArrayList<>();

        for (PUserModule module : content.getFirModules()) {
            if (TextUtils.equals("trajectory", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                // Here features are built with setters; the news and settings entries below use
                // the two-argument constructor.
                features.add(new WorkingFeature().setFeatureName("轨迹").setResId(R.drawable.ic_locus));
            }

            if (TextUtils.equals("signIn", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                features.add(new WorkingFeature().setFeatureName("签到").setResId(R.drawable.ic_sign_in));
            }

            if (TextUtils.equals("news", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                features.add(new WorkingFeature("消息", R.drawable.ic_messages));
            }

            if (TextUtils.equals("setting", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                features.add(new WorkingFeature("设置", R.drawable.ic_settings));
            }
        }

        // The feature row is added even when no feature is open. The to-do list and section
        // headers are likewise always present.
        items.add(new FeatureList().setFeatures(features));

        List<ToDoModule> toDoList = new ArrayList<>();
        items.add(new WorkingSort("待办事项"));

        // Second-level modules feed the to-do list, one entry per open key, in response order.
        for (PUserModule module : content.getSecModules()) {
            if (TextUtils.equals("initiate", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                toDoList.add(new ToDoModule(R.drawable.ic_initiated_by_me, R.string.initiated_by_me));
            }

            if (TextUtils.equals("waitReview", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                toDoList.add(new ToDoModule(R.drawable.ic_wait_for_reviewing, R.string.wait_for_reviewing));
            }

            if (TextUtils.equals("waitSign", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                toDoList.add(new ToDoModule(R.drawable.ic_wait_for_signing, R.string.wait_for_signing));
            }

            if (TextUtils.equals("waitAssign", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                toDoList.add(new ToDoModule(R.drawable.ic_wait_for_assigning, R.string.wait_for_assigning));
            }
        }

        items.add(new ToDoModuleList(toDoList));

        items.add(new WorkingSort("全部应用"));

        // Third-level modules become single-column tiles. Their drawable ids are the values
        // CommonModuleViewBinder switches on to pick a route.
        for (PUserModule module : content.getThrModules()) {

            if (TextUtils.equals("personnel", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_personnel, R.string.personnel));
            }

            if (TextUtils.equals("matter", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_materials, R.string.materials));
            }

            if (TextUtils.equals("network", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_network_maintenance, R.string.network_maintenance));
            }

            if (TextUtils.equals("market", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_market, R.string.market));
            }

            if (TextUtils.equals("governs", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_gov_ent, R.string.gov_ent));
            }

            if (TextUtils.equals("learning", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_learning_field, R.string.learning_field));
            }

            if (TextUtils.equals("deviceMap", module.getKey()) &&
                    TextUtils.equals("1", module.getIsOpen())) {
                items.add(new CommonModule(R.drawable.ic_device_map, R.string.device_map));
            }
        }

        // Each cached entry whose string contains the fixed identifier adds a city-apps header and
        // an inspection tile. Two matching entries would add two header-and-tile pairs.
        for (int i = 0; i < platformLibs.length(); i++) {
            try {
                if (platformLibs.getString(i).contains("79faf82271944fe38c4f1d99be71bc9g")) {
                    items.add(new WorkingSort("地市应用"));
                    items.add(new CityCommonModule(R.drawable.ic_polling, R.string.inspection));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * This and the lifecycle overrides below only call the superclass; nothing is saved or
     * released here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


}
