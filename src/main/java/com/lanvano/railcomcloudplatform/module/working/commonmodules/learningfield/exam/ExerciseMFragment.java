/*
 * Shows one multiple-choice practice question from an EXTopic and grades it only when the learner
 * confirms. newInstance packs the topic and its index into the argument Bundle,
 * onCreateContentView reads them back and opens a memory-plus-disk cache, and initView adds a
 * confirm footer below the options. Taps on option rows just toggle their selection. A tap on the
 * footer joins the chosen keys and compares them with the answer, recolors every option, and posts
 * an EXNumET event. It then locks the list and writes the outcome to the EXUser table if that user
 * and topic code have no row yet.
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

public class ExerciseMFragment extends BaseFragment {
    /**
     * Stores the topic under "exerise" and the zero-based index under "postion", the same
     * spellings onCreateContentView reads back.
     */
    public static ExerciseMFragment newInstance(EXTopic topic, int position) {
        Bundle args = new Bundle();
        args.putSerializable("exerise", topic);
        args.putInt("postion", position);
        ExerciseMFragment instance = new ExerciseMFragment();
        instance.setArguments(args);
        return instance;
    }

    private QuestionAnswerBinding binding;
    private OptionAdapter adapter;
    /**
     * Holds the same EXTopicOptions objects as the topic, so the selection flags and colors set
     * here are also seen through topic.getOptions().
     */
    private List<EXTopicOptions> options = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private EXTopic topic;
    private int position = 0;
    /**
     * Stays "-1" until the footer is tapped; it is then "1" for an exact match and "2" otherwise,
     * and that value goes into the EXUser row.
     */
    private String isCorrect = "-1";
    private CacheDoubleUtils cache;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exercise, container, false);
        position = getArguments().getInt("postion");
        topic = (EXTopic) getArguments().getSerializable("exerise");
        // Cleared before refilling so a recreated view does not list the options twice; a null or
        // empty option list leaves only the footer.
        options.clear();
        if (topic.getOptions() != null && topic.getOptions().size() > 0) {
            options.addAll(topic.getOptions());
        }
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(requireActivity(), "obj"));
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Passes 2 as the adapter's third argument, where the true/false and single-choice
        // fragments pass 3 and 1.
        adapter = new OptionAdapter(getContext(), options, 2);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.tvTitle.setText("第" + (position + 1) + "题  " + topic.getTopicContent() + "（多选题）");
        // The footer comes after the last option, so its adapter position equals options.size(),
        // and the click handler relies on that to tell it apart from the rows.
        adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.item_pre_exerise_sure, null));
        adapter.setDisabled(topic.getIsClick());
        // A topic already answered opens locked with its full answer string shown.
        if (topic.getIsClick()) {
            binding.tvAnswer.setText("答案：" + topic.getAnswer());
        }
        adapter.setOnOptionClickListener(new OptionAdapter.OnOptionClickListener() {
            @Override
            public void onOptionClick(View view, int position) {
                // A row tap grades nothing: it flips isClick, sets the color to "1" when the
                // option is chosen and to "" when it is cleared, then redraws.
                if (position < options.size()) {
                    if (options.get(position).getIsClick()) {
                        options.get(position).setIsClick(false);
                        options.get(position).setOptionColor("");
                    } else {
                        options.get(position).setIsClick(true);
                        options.get(position).setOptionColor("1");
                    }
                    adapter.notifyDataSetChanged();
                } else if (position == options.size()) {
                    // the footer (confirm) item was clicked
                    String str = "";
                    // Joins the chosen keys in list order, not tap order: with options A to D and
                    // B tapped before A, str is "AB".
                    for (EXTopicOptions option : options) {
                        if (option.getIsClick()) {
                            str += option.getOptionKey();
                        }
                    }
                    // Exact string match, so answer "AB" matches but "BA" would not, and an empty
                    // selection gives "", which fails against any non-empty answer. On a match,
                    // the colors set while selecting are left as they are.
                    if (topic.getAnswer().equals(str)) {
                        isCorrect = "1";
                        EventBus.getDefault().post(new EXNumET(ExerciseMFragment.this.position, true, 1));
                    } else {
                        // Colors each option against the answer using contains: with answer "AC"
                        // and A and B chosen, A gets "1", B gets "2", C gets "3" as a missed key,
                        // and D gets "".
                        for (EXTopicOptions option : options) {
                            if (option.getIsClick()) {
                                if (topic.getAnswer().contains(option.getOptionKey())) {
                                    option.setOptionColor("1");
                                } else {
                                    option.setOptionColor("2");
                                }
                            } else {
                                if (topic.getAnswer().contains(option.getOptionKey())) {
                                    option.setOptionColor("3");
                                } else {
                                    option.setOptionColor("");
                                }
                            }
                        }
                        isCorrect = "2";
                        EventBus.getDefault().post(new EXNumET(ExerciseMFragment.this.position, false, 1));
                    }
                    binding.tvAnswer.setText("答案：" + topic.getAnswer());
                    // Marking the topic answered and disabling the adapter stops further toggles
                    // or a second confirmation.
                    topic.setIsClick(true);
                    adapter.setDisabled(topic.getIsClick());
                    adapter.notifyDataSetChanged();

                    List<EXUser> userList = CloudPlatformApp.getDaoSession().getEXUserDao().queryBuilder()
                            .where(EXUserDao.Properties.USER_ID.eq(getUser().getUserCode()))
                            .where(EXUserDao.Properties.TOPIC_CODE.eq(topic.getTopicCode()))
                            .list();
                    // Inserts only when no row exists for this user and topic, so the first stored
                    // result is kept.
                    if (userList.size() == 0) {
                        EXUser user = new EXUser();
                        user.setUserId(getUser().getUserCode());
                        user.setTopicCode(topic.getTopicCode());
                        user.setIsCorrect(isCorrect);
                        CloudPlatformApp.getDaoSession().getEXUserDao().insertOrReplace(user);
                    }
                }

            }
        });
    }

    public UserBean getUser() {
        // Looks in memory first and then on disk for the user stored under this key.
        return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
