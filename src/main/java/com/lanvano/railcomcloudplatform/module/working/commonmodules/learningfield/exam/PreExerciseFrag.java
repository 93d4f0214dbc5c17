/*
 * Shows the handed-over topics one per page in a ViewPager, starting at the routed position, and
 * tracks the visible index in currentPosition. The previous and next buttons, swipes, and jump
 * events posted over EventBus from the position popup all move the pager. On back, sequential
 * practice saves the index under topic_postion, which PracticeFragment reads the next time
 * sequential practice starts.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ViewPagerBinding;
import com.lanvano.railcomcloudplatform.data.dao.EXTopic;
import com.lanvano.railcomcloudplatform.data.local.GoPostionPopupWindow;
import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;
import com.lanvano.railcomcloudplatform.data.model.item.EXNumET;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Programme: RailComCloudPlatform
 * <p>
 * 学习园地-题库做题界面;
 * 通过View Pager实现 滑动左/右题目切换.
 * 也可通过弹窗直接跳转至对应题目.
 *
 */
public class PreExerciseFrag extends BaseTitleFragment implements View.OnClickListener {
    private ViewPagerBinding binding;
    private ArrayList<EXTopic> topics = new ArrayList<>();
    private TopicPagerAdapter pagerAdapter;
    /**
     * 1 means sequential practice; only then does the back button save the position.
     */
    int topicType = 1;
    String topicPosition;
    String topicTitle;
    /**
     * Follows the pager's current page; it is saved on back and handed to the popup.
     */
    private int currentPosition = 0;
    GoPostionPopupWindow popupWindow;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_pre_exercise, container, false);
        // The fields must be injected before setTitleText reads topicTitle.
        Router.injectParams(this);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);

        setNavigationIcon(R.drawable.ic_back, backClickListener);
        addMenuItem(R.integer.menu_item_filter_markers, R.drawable.icon_ir);
        setTitleText(topicTitle);

        binding.prePageButton.setOnClickListener(this);
        binding.nextPageButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // 与PracticeFragment.TopicHolder#takeTopics()搭配,取出题目列表并清空
        if (PracticeFragment.TopicHolder.hasTopics()) {
            topics.addAll(PracticeFragment.TopicHolder.takeTopics());
        }
        // The adapter and the popup share this list, which stays empty if no hand-off was waiting.
        pagerAdapter = new TopicPagerAdapter(requireFragmentManager(), topics);
        binding.viewPager.setAdapter(pagerAdapter);
        // A routed "12" opens page 12; a null or empty position opens page 0.
        if (!TextUtils.isEmpty(topicPosition)) currentPosition = Integer.valueOf(topicPosition);
        binding.viewPager.setCurrentItem(currentPosition);
        // The listener is added after the initial jump, so the starting page does not fire it;
        // currentPosition was already set directly.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // With 10 topics, selecting index 9 shows the last-question notice.
                if((currentPosition + 1) == topics.size()){
                    ToastUtils.showShort("这是最后一道题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seletPotion(EXNumET exNumET) {
        // Set from the event first; when the pager then changes page, onPageSelected overwrites it
        // with the page actually shown.
        currentPosition = exNumET.getNum();
        //判断跳转
        if (exNumET.isGo()) {
            if (exNumET.getType() == 1) {
                //顺序练习跳转
                if (popupWindow != null) popupWindow.setStatu(currentPosition);
                // Sequential jumps land one past the given number, e.g. 4 opens page 5, while free
                // jumps open the number itself.
                binding.viewPager.setCurrentItem(exNumET.getNum()+1,false);
            } else {
                //自由练习跳转
                binding.viewPager.setCurrentItem(exNumET.getNum(),false);
            }
        } else {
            if (popupWindow != null) popupWindow.setStatu(currentPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateContentView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only sequential practice saves, and it stores the index as a string because
            // PracticeFragment reads topic_postion as a String.
            if (topicType == 1) SharedPreferencesUtils.put(PreExerciseFrag.this.requireActivity(), "topic_postion", String.valueOf(currentPosition));
            requireActivity().onBackPressed();
        }
    };

    @Override
    protected boolean onMenuItemClick(int menuId, String menuTitle) {
        if (menuId == R.integer.menu_item_filter_markers) {
            // Created once and reused, so it keeps the same topics list across openings.
            if (popupWindow == null) {
                popupWindow = new GoPostionPopupWindow(requireActivity(), topics);
            }
            popupWindow.setPostion(currentPosition);

            // Below API 24 it drops down from lineView; otherwise it is placed at x 0 and at
            // lineView's screen y plus its height, just under it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(binding.lineView,0,0);
            } else {
                //获取锚点控件在屏幕上的位置信息
                int[] location = new int[2];
                binding.lineView.getLocationOnScreen(location);
                //在控件下方显示
                popupWindow.showAtLocation(binding.lineView, Gravity.NO_GRAVITY, 0, location[1] + binding.lineView.getHeight());
            }
        }
        return super.onMenuItemClick(menuId, menuTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pre_page:
                // Steps back one page without animation; onPageSelected then updates
                // currentPosition.
                binding.viewPager.setCurrentItem(currentPosition - 1, false);
                break;
            case R.id.next_page:
                // Warns when already on the last topic before trying to step forward.
                if((currentPosition + 1) == topics.size()){
                    ToastUtils.showShort("这是最后一道题");
                }
                binding.viewPager.setCurrentItem(currentPosition + 1, false);
                break;
        }
    }

}
