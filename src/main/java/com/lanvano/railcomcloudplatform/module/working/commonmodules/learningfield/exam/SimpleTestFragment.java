/*
 * Shows one single-choice exam question and records the chosen letter on the question's TestBean.
 * newInstance puts the bean into the arguments, and onCreateContentView reads it back before
 * initData uses it. initData fills in the title, the question text and up to four option buttons,
 * and colours an answer already saved on the bean. Clicks colour the picked button, blacken the
 * others and write the letter back to the bean; onDestroyView writes it again when the view is
 * torn down.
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
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerChoiceBinding;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.data.model.item.Topic;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;
import com.mimetor.base.fragment.BaseFragment;

import java.util.List;

public class SimpleTestFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Generated binding for R.layout.frag_test_simple; it exposes the title, the question text and
     * the four option buttons btnA to btnD.
     */
    private TopicAnswerChoiceBinding binding;
    private TestBean testBean;

    /**
     * Letter chosen while this view exists, from "A" to "D", or null until a click matches one of
     * the four ids.
     */
    private String selectedAnswer;

    public static SimpleTestFragment newInstance(TestBean testBean) {
        Bundle arguments = new Bundle();
        // The key "test" must match the one read back in onCreateContentView.
        arguments.putSerializable("test", testBean);
        SimpleTestFragment fragment = new SimpleTestFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_test_simple, container, false);
        // The bean is read here, before initData runs, because every later method dereferences
        // testBean without a null check.
        testBean = (TestBean) getArguments().getSerializable("test");
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Topic topic = testBean.getTopic();
        // For number 3, business "安全" and score 2 this gives "第3题.(安全·单选·2分)"; with an empty
        // business the "·" part is dropped, giving "第3题.(单选·2分)".
        String topicTitle = "第" + testBean.getNo() + "题." +
                "(" + (TextUtils.isEmpty(topic.getTopicBusiness()) ? "" : topic.getTopicBusiness() + "·") +
                "单选·" + testBean.getTopic().getTopicScore() + "分)";
        binding.tvNo.setText(topicTitle);

        String topicContent = topic.getTopicContent();
        binding.tvTitle.setText(topicContent);

        List<TopicOptions> topicOptionsList = topic.getTopicOptions();

        // With a null list the buttons keep their layout text and stay visible.
        if (topicOptionsList != null) {
            int topicOptionsListSize = topicOptionsList.size();
            if (topicOptionsListSize == 4) {
                // Each button reads "<option>、<content>" and takes the options in list order, so
                // option i always goes to button i.
                binding.btnA.setText(topicOptionsList.get(0).getTopicOption() + "、" + topicOptionsList.get(0).getTopicContent());
                binding.btnB.setText(topicOptionsList.get(1).getTopicOption() + "、" + topicOptionsList.get(1).getTopicContent());
                binding.btnC.setText(topicOptionsList.get(2).getTopicOption() + "、" + topicOptionsList.get(2).getTopicContent());
                binding.btnD.setText(topicOptionsList.get(3).getTopicOption() + "、" + topicOptionsList.get(3).getTopicContent());
            } else if (topicOptionsListSize == 3) {
                binding.btnA.setText(topicOptionsList.get(0).getTopicOption() + "、" + topicOptionsList.get(0).getTopicContent());
                binding.btnB.setText(topicOptionsList.get(1).getTopicOption() + "、" + topicOptionsList.get(1).getTopicContent());
                binding.btnC.setText(topicOptionsList.get(2).getTopicOption() + "、" + topicOptionsList.get(2).getTopicContent());
                binding.btnD.setVisibility(View.GONE);
            } else if (topicOptionsListSize == 2) {
                binding.btnA.setText(topicOptionsList.get(0).getTopicOption() + "、" + topicOptionsList.get(0).getTopicContent());
                binding.btnB.setText(topicOptionsList.get(1).getTopicOption() + "、" + topicOptionsList.get(1).getTopicContent());
                binding.btnC.setVisibility(View.GONE);
                binding.btnD.setVisibility(View.GONE);
            } else if (topicOptionsListSize == 1) {
                binding.btnA.setText(topicOptionsList.get(0).getTopicOption() + "、" + topicOptionsList.get(0).getTopicContent());
                binding.btnB.setVisibility(View.GONE);
                binding.btnC.setVisibility(View.GONE);
                binding.btnD.setVisibility(View.GONE);
            } else {
                // Reached for an empty list and also for five or more options, so every button is
                // hidden in both cases.
                binding.btnA.setVisibility(View.GONE);
                binding.btnB.setVisibility(View.GONE);
                binding.btnC.setVisibility(View.GONE);
                binding.btnD.setVisibility(View.GONE);
            }
        }

        // 高亮之前已选的答案
        String localSimpleAnswer = testBean.getSimpleAnswer();
        if (!TextUtils.isEmpty(localSimpleAnswer)) {
            // Only the exact strings "A" to "D" are matched; any other saved value leaves all
            // buttons uncoloured.
            switch (localSimpleAnswer) {
                case "A":
                    binding.btnA.setTextColor(TestAct.GREEN_COLOR);
                    break;
                case "B":
                    binding.btnB.setTextColor(TestAct.GREEN_COLOR);
                    break;
                case "C":
                    binding.btnC.setTextColor(TestAct.GREEN_COLOR);
                    break;
                case "D":
                    binding.btnD.setTextColor(TestAct.GREEN_COLOR);
                    break;
            }
        }

        binding.btnA.setOnClickListener(this);
        binding.btnB.setOnClickListener(this);
        binding.btnC.setOnClickListener(this);
        binding.btnD.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!TextUtils.isEmpty(selectedAnswer)) {
            testBean.setSimpleAnswer(selectedAnswer);
        }
    }

    @Override
    public void onClick(View v) {
        // The bean is marked as done on every click, even when the id matches none of the cases
        // below.
        testBean.setDo(true);
        switch (v.getId()) {
            // Each case recolours all four buttons, so exactly one stays green after any matched
            // click.
            case R.id.A:
                selectedAnswer = "A";
                binding.btnA.setTextColor(TestAct.GREEN_COLOR);
                binding.btnB.setTextColor(Color.BLACK);
                binding.btnC.setTextColor(Color.BLACK);
                binding.btnD.setTextColor(Color.BLACK);
                break;
            case R.id.B:
                selectedAnswer = "B";
                binding.btnA.setTextColor(Color.BLACK);
                binding.btnB.setTextColor(TestAct.GREEN_COLOR);
                binding.btnC.setTextColor(Color.BLACK);
                binding.btnD.setTextColor(Color.BLACK);
                break;
            case R.id.C:
                selectedAnswer = "C";
                binding.btnA.setTextColor(Color.BLACK);
                binding.btnB.setTextColor(Color.BLACK);
                binding.btnC.setTextColor(TestAct.GREEN_COLOR);
                binding.btnD.setTextColor(Color.BLACK);
                break;
            case R.id.D:
                selectedAnswer = "D";
                binding.btnA.setTextColor(Color.BLACK);
                binding.btnB.setTextColor(Color.BLACK);
                binding.btnC.setTextColor(Color.BLACK);
                binding.btnD.setTextColor(TestAct.GREEN_COLOR);
                break;
        }

        // The answer is stored at once rather than only in onDestroyView, so the bean holds it
        // while this view still exists.
        if (!TextUtils.isEmpty(selectedAnswer)) {
            testBean.setSimpleAnswer(selectedAnswer);
        }

    }

}
