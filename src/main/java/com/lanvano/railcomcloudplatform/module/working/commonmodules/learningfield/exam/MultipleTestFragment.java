/*
 * Shows one multiple-choice exam question from a TestBean. initView builds the header, then lists
 * the topic's options through MultipleOptionAdapter. After each item click it recomputes whether
 * the bean counts as done from the options' isStatus flags. The selected options are not gathered
 * or graded here.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerListBinding;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.data.model.item.Topic;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;
import com.mimetor.base.fragment.BaseFragment;

import java.util.List;

public class MultipleTestFragment extends BaseFragment {
    /**
     * Stores the bean under the "test" key, which onCreateContentView reads back.
     */
    public static MultipleTestFragment newInstance(TestBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("test", bean);
        MultipleTestFragment instance = new MultipleTestFragment();
        instance.setArguments(args);
        return instance;
    }

    private TopicAnswerListBinding binding;
    private TestBean bean;
    private MultipleOptionAdapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_test_multiple, container, false);
        bean = (TestBean) getArguments().getSerializable("test");
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        Topic topic = bean.getTopic();
        // With number 5, an empty business and score 2, the header reads 第5题.(多选·2分); a non-empty
        // business is inserted before 多选 with a dot.
        String str = "第" + bean.getNo() + "题.(" +
                (TextUtils.isEmpty(topic.getTopicBusiness()) ? "" : topic.getTopicBusiness() + "·") + "多选·" +
                bean.getTopic().getTopicScore() + "分)";
        binding.tvNo.setText(str);
        binding.tvTitle.setText(topic.getTopicContent());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the bean's option list, and the click listener reads selection back
        // from that list rather than from the item argument.
        adapter = new MultipleOptionAdapter(getContext(), bean.getTopic().getTopicOptions());
        adapter.setOnItemClickListener(new ItemClickListener<Boolean>() {
            @Override
            public void onItemClick(View v, int position, Boolean item) {
                // the topic counts as done while at least one option is selected
                bean.setDo(false);
                // Clearing first and then scanning means that clearing the last selection puts the
                // topic back to not done; the scan stops at the first selected option.
                List<TopicOptions> topicOptions = bean.getTopic().getTopicOptions();
                for (int i = 0; i < topicOptions.size(); i++) {
                    if (topicOptions.get(i).isStatus()) {
                        bean.setDo(true);
                        break;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

    }
}
