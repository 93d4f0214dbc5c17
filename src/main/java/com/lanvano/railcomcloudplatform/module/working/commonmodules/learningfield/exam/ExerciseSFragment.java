/*
 * Shows one single-choice practice question from an EXTopic and grades the first tap. newInstance
 * packs the topic and its index into the argument Bundle, onCreateContentView reads them back and
 * opens a memory-plus-disk cache, and initView builds the option list and its click handler. A tap
 * colors the chosen option, shows the answer, and posts an EXNumET event with the question index
 * and the result. It then locks the list and writes the outcome to the EXUser table if that user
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

public class ExerciseSFragment extends BaseFragment {
    /**
     * Uses the same "exerise" and "postion" keys that onCreateContentView reads back.
     */
    public static ExerciseSFragment newInstance(EXTopic topic, int position){
        Bundle args = new Bundle();
        args.putSerializable("exerise", topic);
        args.putInt("postion", position);
        ExerciseSFragment instance = new ExerciseSFragment();
        instance.setArguments(args);
        return instance;
    }

    private QuestionAnswerBinding binding;
    private OptionAdapter adapter;
    /**
     * Holds the same EXTopicOptions objects as the topic, so a color set here is also seen through
     * topic.getOptions().
     */
    private List<EXTopicOptions> options=new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private EXTopic topic;
    private int position = 0;
    /**
     * Stays "-1" until a tap sets it to "1" or "2", and that value goes into the EXUser row.
     */
    private String isCorrect = "-1";
    private CacheDoubleUtils cache;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exercise, container, false);
        position = getArguments().getInt("postion");
        topic = (EXTopic) getArguments().getSerializable("exerise");
        // Cleared before refilling so a recreated view does not list the options twice.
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
        // Passes 1 as the adapter's third argument, where the multiple-choice and true/false
        // fragments pass 2 and 3.
        adapter = new OptionAdapter(getContext(), options, 1);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.tvTitle.setText("第"+(position+1)+"题  "+ topic.getTopicContent() +"（单选题）");
        adapter.setDisabled(topic.getIsClick());
        // A topic already answered opens locked with its answer key shown.
        if (topic.getIsClick()){
            binding.tvAnswer.setText("答案："+topic.getAnswer());
        }
        adapter.setOnOptionClickListener(new OptionAdapter.OnOptionClickListener() {
            @Override
            public void onOptionClick(View view, int position) {
                // Correct only when the tapped key equals the answer string exactly; only the
                // tapped option is recolored, so a wrong tap does not highlight the right one.
                if (topic.getAnswer().equals(options.get(position).getOptionKey())){
                    isCorrect = "1";
                    options.get(position).setOptionColor("1");
                    EventBus.getDefault().post(new EXNumET(ExerciseSFragment.this.position,true,1));
                }else{
                    isCorrect = "2";
                    options.get(position).setOptionColor("2");
                    EventBus.getDefault().post(new EXNumET(ExerciseSFragment.this.position,false,1));
                }
                binding.tvAnswer.setText("答案："+topic.getAnswer());
                // Locking the topic and the adapter stops a second tap from grading again.
                topic.setIsClick(true);
                adapter.setDisabled(topic.getIsClick());
                adapter.notifyDataSetChanged();

                List<EXUser> userList = CloudPlatformApp.getDaoSession().getEXUserDao().queryBuilder()
                        .where(EXUserDao.Properties.USER_ID.eq(getUser().getUserCode()))
                        .where(EXUserDao.Properties.TOPIC_CODE.eq(topic.getTopicCode()))
                        .list();
                // Inserts only when no row exists for this user and topic, so the first stored
                // result is kept.
                if (userList.size()==0){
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
