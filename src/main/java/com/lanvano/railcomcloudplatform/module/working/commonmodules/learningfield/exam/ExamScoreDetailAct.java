/*
 * Shows an exam score and a six-column grid of answered questions, and marks each wrongly answered
 * question for the logged-in user in the local database. The question list arrives as a sticky
 * EventBus ArrayList<TestBean> that fills tests during registration, and markWrongTopics then
 * walks it on a worker thread. Tapping a cell opens WatchTopicAct with that TestBean posted
 * sticky. The R.id.back branch posts new LearnET(true, 1) before finishing.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.dao.EXUserDao;
import com.lanvano.railcomcloudplatform.data.dao.EXUser;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.LearnET;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.databinding.TitleListBinding;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.util.StorageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamScoreDetailAct extends BaseActivity implements View.OnClickListener {

    private TitleListBinding binding;

    /**
     * Filled only by showTests; markWrongTopics reads it.
     */
    private ArrayList<TestBean> tests = new ArrayList<>();

    private PositionAdapter resultAdapter;

    private int examType = 0;

    /**
     * A memory cache in front of a disk cache, holding the logged-in user read by getLoggedInUser.
     */
    private CacheDoubleUtils preferenceUtils;

    private Thread loadThread = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_exam_score_detail);
        binding.titleTv.setText("成绩");
        binding.backLayout.setOnClickListener(this);

        examType = getIntent().getIntExtra("examType", 0);
        final String score = getIntent().getStringExtra("score");

        // A non-empty score must parse as a number, or parseDouble throws NumberFormatException.
        // For example, "58" shows "58分" in red, while "75" keeps the default color.
        if (TextUtils.isEmpty(score)) {
            binding.score.setText("暂无分数");
            binding.score.setTextColor(Color.RED);
        } else {
            binding.score.setText(score + "分");
            if (Double.parseDouble(score) < 60)
                binding.score.setTextColor(Color.RED);
        }

        resultAdapter = new PositionAdapter(this, tests);
        resultAdapter.setOnItemClickListener(new ItemClickListener<TestBean>() {
            @Override
            public void onItemClick(View view, int position, TestBean topic) {
                Intent intent = new Intent(ExamScoreDetailAct.this, WatchTopicAct.class);
                startActivity(intent);
                // Sticky, so a subscriber that registers after startActivity still receives the
                // TestBean.
                EventBus.getDefault().postSticky(topic);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(resultAdapter);

        // Registering on the main thread delivers a cached sticky ArrayList at once, filling tests
        // before markWrongTopics reads it below.
        EventBus.getDefault().register(this);

        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(getApplication(), "obj"));
        // Must be set before markWrongTopics starts, because the worker thread calls
        // getLoggedInUser.
        preferenceUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);

        markWrongTopics();
    }

    private void markWrongTopics() {
        // Database reads and writes run off the main thread.
        loadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (TestBean testBean : tests) {
                    // A wrong answer with no row for this user and topic gets a new row; otherwise
                    // only the first matching row is updated. Either way isCorrect ends as "2".
                    if (!testBean.isRight()) {//判断对错
                        List<EXUser> examTopicUserList = CloudPlatformApp.getDaoSession().getEXUserDao()
                                .queryBuilder()
                                .where(EXUserDao.Properties.USER_ID.eq(getLoggedInUser().getUserCode()))
                                .where(EXUserDao.Properties.TOPIC_CODE.eq(testBean.getTopic().getTopicCode()))
                                .list();
                        if (examTopicUserList.size() == 0) {//保存错题状态
                            EXUser examTopicUser = new EXUser();
                            examTopicUser.setUserId(getLoggedInUser().getUserCode());
                            examTopicUser.setTopicCode(testBean.getTopic().getTopicCode());
                            examTopicUser.setIsCorrect("2");//错题状态(1:没做过 2:做过错)
                            CloudPlatformApp.getDaoSession().getEXUserDao().insertOrReplace(examTopicUser);
                        } else {
                            examTopicUserList.get(0).setIsCorrect("2");
                            CloudPlatformApp.getDaoSession().getEXUserDao().update(examTopicUserList.get(0));
                        }
                    }
                }
            }
        });
        loadThread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                EventBus.getDefault().post(new LearnET(true, 1));
                this.finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void showTests(ArrayList<TestBean> testBeans) {
        if (testBeans != null)
            tests.addAll(testBeans);
        // Refreshes the grid even when the event list is null.
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public UserBean getLoggedInUser() {
        // Returns null when no user is cached under this key.
        return preferenceUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
