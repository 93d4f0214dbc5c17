package com.mimetor.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimetor.base.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens' fragments. The subclass gives its content view in onCreateContentView;
 * the base puts it into a frame and, once the activity is created, runs initView, observeData,
 * initData and loadData in that order. Each time the page becomes visible (resumed, shown again,
 * or selected in a pager) it runs lazyLoad and onFirstVisible the first time for the view, then
 * loadIfEmpty; with useLazyLoad, loadData runs then too instead of at creation.
 */
public abstract class BaseFragment extends Fragment {

    /** The hooks of the current view have run. */
    private boolean initialized;
    /** lazyLoad has run for the current view. */
    private boolean dataLoaded;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                                Bundle savedInstanceState);

    /** Sets up the views. */
    protected void initView() {
    }

    /** Subscribes to the view model's data. */
    protected void observeData() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /** Runs the first time the page is visible for its view. */
    protected void lazyLoad() {
    }

    /** Runs right after the first lazyLoad of a view. */
    protected void onFirstVisible() {
    }

    /** Runs each time the page becomes visible, e.g. to refresh a list that is still empty. */
    protected void loadIfEmpty() {
    }

    /** True: loadData runs each time the page becomes visible, not once at creation. */
    protected boolean useLazyLoad() {
        return false;
    }

    /** True: the fragment receives EventBus events from onCreate to onDestroy. */
    protected boolean useEventBus() {
        return false;
    }

    /** Called when the user asks to load again after a failure. */
    protected void onRetry() {
    }

    /** Marks the lazy load of the current view as done. */
    protected void setDataLoaded() {
        dataLoaded = true;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** The root view, holding a ViewGroup with id base_content for the content view. */
    ViewGroup createRootView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = createRootView(inflater, container);
        ViewGroup content = root.findViewById(R.id.base_content);
        View view = onCreateContentView(inflater, content, savedInstanceState);
        if (view != null && view.getParent() == null) {
            content.addView(view);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            initView();
            observeData();
            initData();
            if (!useLazyLoad()) {
                loadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible();
    }

    private void dispatchVisible() {
        if (!initialized || !isResumed() || !getUserVisibleHint() || isHidden()) {
            return;
        }
        if (!dataLoaded) {
            dataLoaded = true;
            lazyLoad();
            onFirstVisible();
        }
        if (useLazyLoad()) {
            loadData();
        }
        loadIfEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
        dataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
