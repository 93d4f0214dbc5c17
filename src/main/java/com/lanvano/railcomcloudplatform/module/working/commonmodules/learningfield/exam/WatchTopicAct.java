/*
 * Shows one answered exam topic read-only, with the correct answer and the user's choice colored
 * green when right and red when wrong. The TestBean arrives as a sticky EventBus event during
 * register in onCreate. onCreate then picks a layout by topic kind and bindByKind fills it; both
 * switch on the same kind, so exactly one of the three binding fields is set and used. Single
 * choice colors fixed buttons A to D, multiple choice hands the options to OptionResultAdapter,
 * and true/false colors two buttons. Each layout's back control finishes the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerChoiceBinding;
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerListBinding;
import com.lanvano.railcomcloudplatform.databinding.TopicAnswerTrueFalseBinding;
import com.mimetor.base.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WatchTopicAct extends BaseActivity {
    /**
     * Public so that OptionResultAdapter uses the same green for correct picks.
     */
    public static final int correctColor = Color.parseColor("#24AF41");
    /**
     * Assigned only in updateBean; every bind method reads the topic, number and user answers from
     * it.
     */
    private TestBean testBean;
    private TopicAnswerTrueFalseBinding judgeBinding;
    private TopicAnswerChoiceBinding simpleBinding;
    private TopicAnswerListBinding multipleBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. Registering hands the sticky topic to
        // updateBean, the only place that assigns testBean, before the switch below.
        EventBus.getDefault().register(this);
        // Any kind other than "S" or "M", including none (a kind TestAct does not know), gets the
        // judge layout.
        switch (String.valueOf(testBean.getTopic().getTopicKind())) {
            case "S":
                simpleBinding = DataBindingUtil.setContentView(this, R.layout.frag_test_simple);
                break;
            case "M":
                multipleBinding = DataBindingUtil.setContentView(this, R.layout.frag_test_multiple);
                break;
            default:
                judgeBinding = DataBindingUtil.setContentView(this, R.layout.frag_test_judge);
                break;
        }
        bindByKind();
    }

    private void bindByKind() {
        // Must map kinds exactly as onCreate does, or a bind method would use a binding field that
        // was never set. String.valueOf turns a null kind into "null", so both switches reach
        // default instead of throwing.
        switch (String.valueOf(testBean.getTopic().getTopicKind())) {
            case "S":
                bindSingleChoice();
                break;
            case "M":
                bindMultipleChoice();
                break;
            default:
                bindJudge();
                break;
        }
    }

    private void bindSingleChoice() {
        simpleBinding.titleTv.setText("题目详情");
        simpleBinding.topicAnswer.setVisibility(View.VISIBLE);
        simpleBinding.topicAnswer.setTextColor(Color.RED);
        simpleBinding.tvTitle.setText(testBean.getTopic().getTopicContent());
        // Builds the header. For topic 3 with no business and score 2, it reads "第3题.(单选·2分)". A
        // business value adds itself plus "·" before the kind.
        String string = "第" + testBean.getNo() + "题." +
                "(" + (TextUtils.isEmpty(testBean.getTopic().getTopicBusiness()) ? "" : (testBean.getTopic().getTopicBusiness() + "·")) + "单选·" + testBean.getTopic().getTopicScore() + "分)";
        simpleBinding.tvNo.setText(string);
        // Only the letters are uppercased for display, so a stored "b" shows as "B".
        simpleBinding.topicAnswer.setText("正确答案:"+testBean.getTopic().getTopicAnswer().toUpperCase());
        // All four buttons are disabled so the review cannot change answers.
        simpleBinding.btnA.setEnabled(false);
        simpleBinding.btnB.setEnabled(false);
        simpleBinding.btnC.setEnabled(false);
        simpleBinding.btnD.setEnabled(false);
        List<TopicOptions> options = testBean.getTopic().getTopicOptions();
        if (options != null) {
            int size = options.size();
            // Options fill the buttons in list order and unused buttons are hidden. An empty list,
            // or one with more than four options, hides all four buttons. A null list leaves the
            // buttons as the layout has them.
            if (size == 4) {
                simpleBinding.btnA.setText(options.get(0).getTopicOption() + "、" + options.get(0).getTopicContent());
                simpleBinding.btnB.setText(options.get(1).getTopicOption() + "、" + options.get(1).getTopicContent());
                simpleBinding.btnC.setText(options.get(2).getTopicOption() + "、" + options.get(2).getTopicContent());
                simpleBinding.btnD.setText(options.get(3).getTopicOption() + "、" + options.get(3).getTopicContent());
            } else if (size == 3) {
                simpleBinding.btnA.setText(options.get(0).getTopicOption() + "、" + options.get(0).getTopicContent());
                simpleBinding.btnB.setText(options.get(1).getTopicOption() + "、" + options.get(1).getTopicContent());
                simpleBinding.btnC.setText(options.get(2).getTopicOption() + "、" + options.get(2).getTopicContent());
                simpleBinding.btnD.setVisibility(View.GONE);
            } else if (size == 2) {
                simpleBinding.btnA.setText(options.get(0).getTopicOption() + "、" + options.get(0).getTopicContent());
                simpleBinding.btnB.setText(options.get(1).getTopicOption() + "、" + options.get(1).getTopicContent());
                simpleBinding.btnC.setVisibility(View.GONE);
                simpleBinding.btnD.setVisibility(View.GONE);
            } else if (size == 1) {
                simpleBinding.btnA.setText(options.get(0).getTopicOption() + "、" + options.get(0).getTopicContent());
                simpleBinding.btnB.setVisibility(View.GONE);
                simpleBinding.btnC.setVisibility(View.GONE);
                simpleBinding.btnD.setVisibility(View.GONE);
            } else {
                simpleBinding.btnA.setVisibility(View.GONE);
                simpleBinding.btnB.setVisibility(View.GONE);
                simpleBinding.btnC.setVisibility(View.GONE);
                simpleBinding.btnD.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(testBean.getSimpleAnswer())) {
            // The pick is matched to a button by its letter, not by option position. Only the
            // picked button is colored, so a wrong pick shows red and the correct option is named
            // only in the answer text. A pick outside A to D colors nothing.
            switch (testBean.getSimpleAnswer().toUpperCase()) {
                case "A":
                    if ("A".equals(testBean.getTopic().getTopicAnswer().toUpperCase())) {
                        simpleBinding.btnA.setTextColor(correctColor);
                    } else {
                        simpleBinding.btnA.setTextColor(Color.RED);
                    }
                    break;
                case "B":
                    if ("B".equals(testBean.getTopic().getTopicAnswer().toUpperCase())) {
                        simpleBinding.btnB.setTextColor(correctColor);
                    } else {
                        simpleBinding.btnB.setTextColor(Color.RED);
                    }
                    break;
                case "C":
                    if ("C".equals(testBean.getTopic().getTopicAnswer().toUpperCase())) {
                        simpleBinding.btnC.setTextColor(correctColor);
                    } else {
                        simpleBinding.btnC.setTextColor(Color.RED);
                    }
                    break;
                case "D":
                    if ("D".equals(testBean.getTopic().getTopicAnswer().toUpperCase())) {
                        simpleBinding.btnD.setTextColor(correctColor);
                    } else {
                        simpleBinding.btnD.setTextColor(Color.RED);
                    }
                    break;
            }
        }
        // Back closes the activity, which then unregisters from EventBus in onDestroy.
        simpleBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void bindMultipleChoice() {
        multipleBinding.titleTv.setText("题目详情");
        multipleBinding.topicAnswer.setVisibility(View.VISIBLE);
        multipleBinding.topicAnswer.setTextColor(Color.RED);
        multipleBinding.tvTitle.setText(testBean.getTopic().getTopicContent());
        String string = "第" + testBean.getNo() + "题." +
                "(" + (TextUtils.isEmpty(testBean.getTopic().getTopicBusiness()) ? "" : (testBean.getTopic().getTopicBusiness() + "·")) + "多选·" + testBean.getTopic().getTopicScore() + "分)";
        multipleBinding.tvNo.setText(string);
        multipleBinding.topicAnswer.setText("正确答案:"+testBean.getTopic().getTopicAnswer().toUpperCase());
        // The raw answer is passed because OptionResultAdapter uppercases it and handles null or
        // empty itself. Each option's status flag decides whether that option gets colored.
        OptionResultAdapter adapter = new OptionResultAdapter(WatchTopicAct.this, testBean.getTopic().getTopicOptions(), testBean.getTopic().getTopicAnswer());
        multipleBinding.recyclerView.setAdapter(adapter);
        multipleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        multipleBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void bindJudge() {
        judgeBinding.titleTv.setText("题目详情");
        judgeBinding.topicAnswer.setVisibility(View.VISIBLE);
        judgeBinding.topicAnswer.setTextColor(Color.RED);
        judgeBinding.tvTitle.setText(testBean.getTopic().getTopicContent());
        String string = "第" + testBean.getNo() + "题." +
                "(" + (TextUtils.isEmpty(testBean.getTopic().getTopicBusiness()) ? "" : (testBean.getTopic().getTopicBusiness() + "·")) + "判断·" + testBean.getTopic().getTopicScore() + "分)";
        judgeBinding.tvNo.setText(string);
        // "1" marks the statement as false, "0" as true
        judgeBinding.topicAnswer.setText("正确答案:"+(testBean.getTopic().getTopicAnswer().equals("1")?"错误":"正确"));
        // The answer text above shows the true label for any value other than "1". Both buttons
        // are then disabled for review.
        judgeBinding.btnTrue.setEnabled(false);
        judgeBinding.btnFalse.setEnabled(false);
        // A judge answer of "0" colors the true button and "1" colors the false button, green when
        // it equals the topic answer and red otherwise. Any other value, including null, colors
        // neither button.
        if ("0".equals(testBean.getJudgeAnswer())) {
            if ("0".equals(testBean.getTopic().getTopicAnswer())) {
                judgeBinding.btnTrue.setTextColor(correctColor);
            } else {
                judgeBinding.btnTrue.setTextColor(Color.RED);
            }
        } else if ("1".equals(testBean.getJudgeAnswer())){
            if ("1".equals(testBean.getTopic().getTopicAnswer())) {
                judgeBinding.btnFalse.setTextColor(correctColor);
            } else {
                judgeBinding.btnFalse.setTextColor(Color.RED);
            }
        }
        judgeBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Receives the topic to display
    @Subscribe(sticky = true)
    public void updateBean(TestBean testBean) {
        // Runs on each TestBean post while registered, on the posting thread under the default
        // thread mode. It replaces the bean but does not rebind the views.
        this.testBean = testBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so a destroyed activity no longer
        // receives TestBean posts.
        EventBus.getDefault().unregister(this);
    }
}
