/*
 * Shows one true/false exam question from a TestBean and records the learner's choice in that
 * bean. onCreateContentView reads the bean from the arguments and wires both buttons. initView
 * builds the header and highlights any earlier choice, and each button tap writes "0" for true or
 * "1" for false and marks the bean done.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerTrueFalseBinding;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.data.model.item.Topic;
import com.mimetor.base.fragment.BaseFragment;

public class JudgeTestFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stores the bean under the "test" key, which onCreateContentView reads back.
     */
    public static JudgeTestFragment newInstance(TestBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("test", bean);
        JudgeTestFragment instance = new JudgeTestFragment();
        instance.setArguments(args);
        return instance;
    }

    private TopicAnswerTrueFalseBinding binding;
    private TestBean bean;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_test_judge, container, false);
        bean = (TestBean) getArguments().getSerializable("test");
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.btnTrue.setOnClickListener(this);
        binding.btnFalse.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        Topic topic = bean.getTopic();
        // With number 3, business "X" and score 2, the header reads 第3题.(X·判断·2分); an empty
        // business drops that segment along with its dot.
        String str = "第" + bean.getNo() + "题.(" +
                (TextUtils.isEmpty(topic.getTopicBusiness()) ? "" : topic.getTopicBusiness() + "·") + "判断·" +
                bean.getTopic().getTopicScore() + "分)";
        binding.tvNo.setText(str);
        binding.tvTitle.setText(topic.getTopicContent());
        // Restores an earlier choice: "0" highlights the true button and "1" the false one, while
        // null or any other value leaves both unhighlighted.
        String judgeAnswer = bean.getJudgeAnswer();
        if (judgeAnswer != null) {
            if (judgeAnswer.equals("0")) {
                binding.btnTrue.setTextColor(TestAct.GREEN_COLOR);
            } else if (judgeAnswer.equals("1")) {
                binding.btnFalse.setTextColor(TestAct.GREEN_COLOR);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_false:
                // Records the answer and marks the bean done, then turns the other button black so
                // only one choice is highlighted.
                bean.setJudgeAnswer("1");
                bean.setDo(true);
                binding.btnFalse.setTextColor(TestAct.GREEN_COLOR);
                binding.btnTrue.setTextColor(Color.BLACK);
                break;
            case R.id.m_true:
                bean.setJudgeAnswer("0");
                bean.setDo(true);
                binding.btnTrue.setTextColor(TestAct.GREEN_COLOR);
                binding.btnFalse.setTextColor(Color.BLACK);
                break;
        }
    }
}
