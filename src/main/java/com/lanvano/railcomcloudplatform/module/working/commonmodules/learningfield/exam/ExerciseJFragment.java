/*
 * Shows one true/false practice question from an EXTopic and grades the learner's tap on it.
 * newInstance packs the topic and its index into the argument Bundle, onCreateContentView reads
 * them back and opens a memory-plus-disk cache, and initView builds the option list and its click
 * handler. A tap colors the chosen option and posts an EXNumET event with the question index and
 * whether it matched. It then locks the list and writes the outcome to the EXUser table if that
 * user and topic code have no row yet.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.QuestionAnswerBinding;
import com.lanvano.railcomcloudplatform.dao.EXUserDao;
import com.lanvano.railcomcloudplatform.data.dao.EXTopic;
import com.lanvano.railcomcloudplatform.data.dao.EXTopicOptions;
import com.lanvano.railcomcloudplatform.data.dao.EXUser;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EXNumET;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.util.StorageUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExerciseJFragment extends BaseFragment {
    /**
     * Stores the topic under "exerise" and the zero-based index under "postion", the same
     * spellings onCreateContentView reads back, so changing the key on one side alone breaks the
     * lookup.
     */
    public static ExerciseJFragment newInstance(EXTopic topic, int position) {
        Bundle args = new Bundle();
        args.putSerializable("exerise", topic);
        args.putInt("postion", position);
        ExerciseJFragment instance = new ExerciseJFragment();
        instance.setArguments(args);
        return instance;
    }

    private QuestionAnswerBinding binding;
    private OptionAdapter adapter;
    /**
     * Holds the same EXTopicOptions objects as the topic, so color changes made through this list
     * are also seen through topic.getOptions().
     */
    private List<EXTopicOptions> options = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private EXTopic topic;
    private int position = 0;
    /**
     * Stays "-1" until a tap sets it to "1" for a match or "2" for a miss, and that value is what
     * goes into the EXUser row.
     */
    private String isCorrect = "-1";
    private CacheDoubleUtils cache;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exercise, container, false);
        position = getArguments().getInt("postion");
        topic = (EXTopic) getArguments().getSerializable("exerise");
        // Cleared before refilling so a recreated view does not list the options twice; a null or
        // empty option list leaves it empty.
        options.clear();
        if (topic.getOptions() != null && topic.getOptions().size() > 0) {
            options.addAll(topic.getOptions());
        }
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(requireActivity(), "obj"));
        // getUser reads the logged-in user from this cache, so it has to exist before any tap
        // reaches the click handler.
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        adapter = new OptionAdapter(getContext(), options, 3);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Numbers the question from one: index 4 shows question 5, followed by the topic text and
        // the true/false tag.
        binding.tvTitle.setText("第" + (position + 1) + "题  " + topic.getTopicContent() + "（判断题）");
        adapter.setDisabled(topic.getIsClick());
        // A topic already answered opens locked with its answer shown; answer "0" displays as
        // true, and anything else as false.
        if (topic.getIsClick()) {
            if ("0".equals(topic.getAnswer())) {
                binding.tvAnswer.setText("答案：正确");
            } else {
                binding.tvAnswer.setText("答案：错误");
            }
        }
        adapter.setOnOptionClickListener(new OptionAdapter.OnOptionClickListener() {
            @Override
            public void onOptionClick(View view, int position) {
                // The tap counts as correct only when the tapped option's key equals the topic's
                // answer string exactly.
                if (topic.getAnswer().equals(options.get(position).getOptionKey())) {
                    isCorrect = "1";
                    options.get(position).setOptionColor("1");
                    EventBus.getDefault().post(new EXNumET(ExerciseJFragment.this.position, true, 1));
                } else {
                    isCorrect = "2";
                    options.get(position).setOptionColor("2");
                    EventBus.getDefault().post(new EXNumET(ExerciseJFragment.this.position, false, 1));
                }

                if ("0".equals(topic.getAnswer())) {
                    binding.tvAnswer.setText("答案：正确");
                } else {
                    binding.tvAnswer.setText("答案：错误");
                }
                // Marking the topic answered and disabling the adapter stops a second tap from
                // grading again, and notifyDataSetChanged redraws the new option color.
                topic.setIsClick(true);
                adapter.setDisabled(topic.getIsClick());
                adapter.notifyDataSetChanged();
                List<EXUser> userList = CloudPlatformApp.getDaoSession().getEXUserDao().queryBuilder()
                        .where(EXUserDao.Properties.USER_ID.eq(getUser().getUserCode()))
                        .where(EXUserDao.Properties.TOPIC_CODE.eq(topic.getTopicCode()))
                        .list();
                // Inserts only when no row exists for this user and topic, so the first stored
                // result is kept and later answers never replace it.
                if (userList.size() == 0) {
                    EXUser user = new EXUser();
                    user.setUserId(getUser().getUserCode());
                    user.setTopicCode(topic.getTopicCode());
                    user.setIsCorrect(isCorrect);
                    CloudPlatformApp.getDaoSession().getEXUserDao().insertOrReplace(user);
                }
            }
        });
    }

    public UserBean getUser() {
        // Looks in memory first and then on disk for the user stored under this key.
        return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
