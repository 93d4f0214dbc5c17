/*
 * Runs a timed exam screen: the question set arrives as a sticky EventBus TopicBean, is shuffled
 * into numbered TestBean pages in a ViewPager, and a CountDownTimer starts only after the user
 * confirms a start dialog. Submission can be reached from the done button, the back button, the
 * system back key or the time-up dialog. It counts unanswered questions, grades the answers
 * locally into a score and correct/incorrect counts, and sends them through LearningFieldVm to one
 * of three grade calls chosen by the intent extras. Three LiveData observers then open
 * ExamScoreDetailAct, offer a makeup exam, or report an error.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.dao.EXUserDao;
import com.lanvano.railcomcloudplatform.data.dao.EXUser;
import android.os.CountDownTimer;
import com.lanvano.railcomcloudplatform.data.local.SweetAlertDialog;
import com.mimetor.base.util.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.LearnET;
import com.lanvano.railcomcloudplatform.data.model.event.SupplementaryExamET;
import com.lanvano.railcomcloudplatform.data.model.item.TestBean;
import com.lanvano.railcomcloudplatform.data.model.item.Topic;
import com.lanvano.railcomcloudplatform.data.model.item.TopicBean;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;
import com.lanvano.railcomcloudplatform.databinding.CountdownPagerBinding;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestAct extends BaseActivity implements View.OnClickListener {

  /**
   * Public ARGB int parsed once from a hex string; nothing in this class reads it.
   */
  public static final int GREEN_COLOR = Color.parseColor("#24AF41");
  /**
   * Text for the shared loading dialog; each caller assigns it just before calling
   * showLoadingDialog, which copies it into the dialog title.
   */
  private String loadingMessage = "加载数据中";
  private CustomDialogFragCompat loadingDialogFragment;
  /**
   * Two-level cache (memory first, then the "obj" disk directory) used only to read the logged-in
   * user in getLoginUser.
   */
  private CacheDoubleUtils dataCache;

  private CountdownPagerBinding binding;

  private CountDownTimer countDownTimer;

  private LearningFieldVm mViewModel;

  private ArrayList<TestBean> testBeans;

  private String startTime;
  private String endTime;
  /**
   * Incremented once per timer tick (one per second) and sent to the server as whole minutes, e.g.
   * 125 ticks gives "2".
   */
  private long secondsSinceStarted = 0;

  /**
   * Set by findFirstUnanswered and read by confirmSubmit for the "questions not yet answered"
   * title.
   */
  private int unansweredCount = 0;
  /**
   * Filled by scoreCalculate: studyCount counts correct answers, noStudyCount counts wrong and
   * unanswered ones together.
   */
  private int studyCount = 0;
  private int noStudyCount = 0;
  /**
   * Score text computed in submitExam and later handed to ExamScoreDetailAct by the observers.
   */
  private String score;

  /**
   * From the "examTypeStatu" extra (default 1): 1 routes submission to submitFormalExam, 2 to
   * submitSupplementaryExam, and any other value sends nothing.
   */
  private int examTypeStatus;
  /**
   * From the "type" extra (default 0): 1 selects loadSynExamGrade, anything else loadPraExamGrade;
   * it also decides whether a "600" failure shows a dialog or a toast.
   */
  private int examType;
  private TopicBean topicBean;
  /**
   * Second reference kept so the same question set can be re-posted to a new instance when a
   * makeup exam is started.
   */
  private TopicBean saveTopicBean;

  /**
   * Single loading dialog reused by showLoadingDialog and dismissLoadingDialog.
   */
  private SweetAlertDialog dialog;
  /**
   * Confirm-exit dialog built lazily and shared by the back button, onBackPressed and the timer's
   * onFinish, which dismisses it.
   */
  private AlertDialog dialogTime;
  private AlertDialog timeOverDialog;
  private Thread thread = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.act_test);
    mViewModel = ViewModelProviders.of(this,
        ViewModelFactoryProvider.getInstance(getApplication()))
        .get(LearningFieldVm.class);
    // Registration must come before initViews: the sticky TopicBean is delivered to registerBean
    // during this call, and initViews reads topicBean straight away.
    EventBus.getDefault().register(this);
    // After a configuration change the fragment manager may still hold the loading fragment under
    // this tag, so it is reused rather than a second one being created.
    loadingDialogFragment = (CustomDialogFragCompat) getSupportFragmentManager()
        .findFragmentByTag("TAG_LOADING_DIALOG");
    if (loadingDialogFragment == null) {
      loadingDialogFragment = CustomDialogFragCompat.newInstance(null);
    }

    CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(getApplication(), "obj"));
    dataCache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
    initViews();
    observeViewModel();
  }

  /**
   * Reads the intent extras, builds the shuffled question pages, creates the timer and shows a
   * blocking start dialog; the timer and startTime only begin once the user taps start.
   */
  private void initViews() {
    binding.titleTv.setText(topicBean.getExamName());
    examTypeStatus = getIntent().getIntExtra("examTypeStatu", 1);
    examType = getIntent().getIntExtra("type", 0);

    // Duration is in minutes and shown as hours:minutes:0, e.g. 90 minutes gives "1:30:0".
    String examDuration = topicBean.getExamDuration() / 60 + ":" + topicBean.getExamDuration() % 60 + ":0";
    binding.countdownTime.setText(examDuration);

    //生成试题列表
    loadTopics(topicBean);

    TestPagerAdapter mPagerAdapter = new TestPagerAdapter(getSupportFragmentManager(), testBeans);
    binding.viewPager.setAdapter(mPagerAdapter);

    // Page indicator starts at question 1 of the exam's declared question count.
    String score = 1 + "/" + topicBean.getExamCount();
    binding.currentPage.setText(score);
    // Minutes converted to milliseconds, ticking every second; 90 minutes gives 5,400,000 ms.
    countDownTimer = new CountDownTimer(topicBean.getExamDuration() * 60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Seconds left, split into h:m:s without zero padding, e.g. 5,399,000 ms gives 5399 s and
        // "1:29:59".
        long time = millisUntilFinished / 1000;
        String remainTime =
            time / 3600 + ":" + time / 60 % 60 + ":" +
                time % 60;
        binding.countdownTime.setText(remainTime);
        secondsSinceStarted++;
      }

      @Override
      public void onFinish() {
        if ((dialogTime != null) && (dialogTime.isShowing()))
          dialogTime.dismiss();
        // Sets the exact "0:0:0" text that the exit dialogs compare against to decide whether to
        // show the "time not up" title.
        binding.countdownTime.setText("0:0:0");
        showTimeUpDialog();
      }
    };

    // Cancelling here finishes the activity before the timer has started, so nothing is graded or
    // submitted.
    AlertDialog dialog =
        new AlertDialog.Builder(this).setPositiveButton("开始考试", (dialogInterface, i) -> {
          countDownTimer.start();
          startTime = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
          dialogInterface.dismiss();
        })
            .setNegativeButton("取消", (dialogInterface, i) -> {
              dialogInterface.dismiss();
              this.finish();
            })
            .setMessage("本场考试答题时间" + topicBean.getExamDuration() + "分钟")
            .setCancelable(false)
            .create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    binding.back.setOnClickListener(
        v -> {
          // Built only once; later taps just show the same instance again.
          if (dialogTime == null)
            dialogTime = new
                AlertDialog.Builder(TestAct.this)
                .setCancelable(false)
                .setPositiveButton("继续考试", (dialogInterface, i) -> {
                  dialogInterface.dismiss();
                })
                .setNegativeButton("确定交卷", (dialog1, which) -> {
                  dismissLoadingDialog();
                  confirmSubmit();
                })
                .create();
          // The title is only added while time remains, and it stays set on the reused dialog once
          // added.
          if (!binding.countdownTime.getText().toString().equals("0:0:0")) {
            dialogTime.setTitle("你现在的考试时间未到！");
          }
          dialogTime.setCanceledOnTouchOutside(false);
          dialogTime.show();
        });
    // All three buttons are routed through onClick by view id.
    binding.prePage.setOnClickListener(this);
    binding.nextPage.setOnClickListener(this);
    binding.done.setOnClickListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling the timer stops further ticks and keeps onFinish from opening the time-up dialog
    // on a destroyed activity.
    EventBus.getDefault().unregister(this);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Sticky main-thread subscriber: it receives the last posted TopicBean when registered in
   * onCreate, including one posted by a previous instance that started a makeup exam.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void registerBean(TopicBean topicBean) {
    this.topicBean = null;
    this.topicBean = topicBean;
    this.saveTopicBean = topicBean;
  }

  /**
   * Converts each server question into a TestBean numbered from 1 in shuffled order, all starting
   * as not answered and not correct.
   */
  private void loadTopics(TopicBean bean) {
    loadingMessage = "正在读取考试题目中......";
    showLoadingDialog();
    testBeans = new ArrayList<>((int) bean.getExamCount());
    List<TopicBean.TopicListBean> topicList = bean.getTopicList();
    // Shuffles the bean's own list in place, so the question order differs on every attempt,
    // including a makeup exam that reuses the same bean.
    if (topicList.size() > 0)
      Collections.shuffle(topicList);
    for (int i = 0; i < topicList.size(); i++) {
      TopicBean.TopicListBean item = topicList.get(i);
      TestBean testBean = new TestBean(i + 1);
      Topic topic = new Topic();
      topic.setTopicScore(String.valueOf(item.getTopicScore()));
      topic.setTopicAnswer(item.getAnswer());
      topic.setTopicBusiness(item.getTopicTypeName());
      topic.setTopicCode(item.getTopicCode());
      topic.setTopicContent(item.getTopicContent());
      // Kinds "S" and "M" copy their options, "J" has none; any other kind leaves the topic kind
      // unset, and scoreCalculate then awards it nothing.
      switch (item.getTopicKind()) {
        case "S":
          topic.setTopicKind("S");
          List<TopicOptions> list = new ArrayList<>();
          List<TopicBean.TopicListBean.OptionsBean> options = item.getOptions();
          // The options list is only attached when the server sent at least one option; otherwise
          // the topic keeps whatever default Topic has.
          if ((options != null) && (options.size() > 0)) {
            for (TopicBean.TopicListBean.OptionsBean optionsBean : options) {
              TopicOptions topicOptions =
                  new TopicOptions(optionsBean.getOptionVal(), optionsBean.getOptionKey());
              list.add(topicOptions);
            }
            topic.setTopicOptions(list);
          }
          break;
        case "M":
          topic.setTopicKind("M");
          List<TopicOptions> list1 = new ArrayList<>();
          List<TopicBean.TopicListBean.OptionsBean> options1 = item.getOptions();
          if (options1 != null && options1.size() > 0) {
            for (TopicBean.TopicListBean.OptionsBean optionsBean : options1) {
              TopicOptions topicOptions =
                  new TopicOptions(optionsBean.getOptionVal(), optionsBean.getOptionKey());
              list1.add(topicOptions);
            }
            topic.setTopicOptions(list1);
          }
          break;
        case "J":
          topic.setTopicKind("J");
          break;
        default:
          break;
      }

      testBean.setTopic(topic);
      testBean.setRight(false);

      testBean.setDo(false);

      testBeans.add(testBean);
    }
    dismissLoadingDialog();
  }

  /**
   * Shows one of two non-cancelable confirm dialogs; the loading dialog opened by
   * findFirstUnanswered stays up until a button is chosen.
   */
  public void confirmSubmit() {
    int num = findFirstUnanswered();

    AlertDialog dialog;
    final int finalNum = num;
    // -1 means every question is answered; otherwise num is the 1-based number of the first
    // unanswered one.
    if (num == -1) {
      dialog =
          new AlertDialog.Builder(this)
              .setTitle("您确定要提交试卷?")
              .setCancelable(false)
              .setNegativeButton("确定交卷", (dialog1, which) -> {
                dialog1.dismiss();
                submitExam();
              })
              .setPositiveButton("继续考试", (dialog12, which) -> {
                dialog12.dismiss();
                dismissLoadingDialog();
              })
              .create();
    } else {
      dialog =
          new AlertDialog.Builder(this)
              .setTitle("还有" + unansweredCount + "题还未选择答案")
              .setCancelable(false)
              .setNegativeButton("确定交卷", (dialog13, which) -> {
                dialog13.dismiss();
                submitExam();
              })
              .setPositiveButton("继续考试", (dialog14, which) -> {
                dialog14.dismiss();
                dismissLoadingDialog();
                // Question numbers start at 1 while pager indexes start at 0, so question 3 is
                // page index 2.
                binding.viewPager.setCurrentItem(finalNum - 1, false);
              })
              .create();
    }
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  /**
   * Counts unanswered questions into unansweredCount, then returns the number of the first one in
   * page order, or -1 when none are left.
   */
  private int findFirstUnanswered() {
    loadingMessage = "正在检查试题完成情况中......";
    showLoadingDialog();
    unansweredCount = 0;
    for (TestBean testBean : testBeans) {
      if (!testBean.isDo()) {
        unansweredCount++;
      }
    }
    for (TestBean testBean : testBeans) {
      if (!testBean.isDo()) {
        return testBean.getNo();
      }
    }
    return -1;
  }

  /**
   * Grades and submits the exam; the server result arrives later through the LiveData observed in
   * observeViewModel.
   */
  private void submitExam() {
    loadingMessage = "正在提交试卷计算分数中......";
    showLoadingDialog();

    // The time-up dialog has already set endTime; otherwise the submission moment is used.
    if (TextUtils.isEmpty(endTime)) {
      endTime = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
    countDownTimer.cancel();
    // String.valueOf on a whole double ends in ".0", which is stripped: 85.0 becomes "85", while
    // 85.5 stays "85.5".
    score = String.valueOf(scoreCalculate());
    if (score.endsWith(".0"))
      score = score.substring(0, score.length() - 2);

    if (examTypeStatus == 1) {
      submitFormalExam(score);
    } else if (examTypeStatus == 2) {
      submitSupplementaryExam(score);
    }
  }

  /**
   * Returns the summed score of the correctly answered questions and records each question's
   * correct flag, which saveWrongTopics and the score detail screen use afterwards.
   */
  private double scoreCalculate() {
    studyCount = 0;
    noStudyCount = 0;
    double yiji = 0.0;
    for (int i = 0; i < testBeans.size(); i++) {
      TestBean testBean = testBeans.get(i);
      if (testBean.isDo()) {
        switch (testBean.getTopic().getTopicKind()) {
          case "S":
            if (testBean.getTopic().getTopicAnswer().equals(testBean.getSimpleAnswer())) {
              testBean.setRight(true);
              studyCount++;
              yiji += Double.parseDouble(testBean.getTopic().getTopicScore());
            } else {
              testBean.setRight(false);
              noStudyCount++;
            }
            break;
          case "M":
            // The selected options' values are joined in list order with no separator and compared
            // to the stored answer, so the answer must list them in the same order, e.g.
            // selections "A" and "C" give "AC".
            List<TopicOptions> topicOptions = testBean.getTopic().getTopicOptions();
            StringBuilder mulAnswer = new StringBuilder();
            for (TopicOptions topicOption : topicOptions) {
              if (topicOption.isStatus()) {
                mulAnswer.append(topicOption.getTopicOption());
              }
            }
            if (testBean.getTopic().getTopicAnswer().equals(mulAnswer.toString())) {
              testBean.setRight(true);
              studyCount++;
              yiji += Double.parseDouble(testBean.getTopic().getTopicScore());
            } else {
              testBean.setRight(false);
              noStudyCount++;
            }
            break;
          case "J":
            if (testBean.getTopic().getTopicAnswer().equals(testBean.getJudgeAnswer())) {
              testBean.setRight(true);
              studyCount++;
              yiji += Double.parseDouble(testBean.getTopic().getTopicScore());
            } else {
              testBean.setRight(false);
              noStudyCount++;
            }
            break;
          default:
            break;
        }
      } else {
        testBean.setRight(false);
        noStudyCount++;
      }
    }
    return yiji;
  }

  /**
   * Created once and non-cancelable, so when time runs out the only way forward is to submit.
   */
  private void showTimeUpDialog() {
    if (timeOverDialog == null)
      timeOverDialog =
          new
              AlertDialog.Builder(this)
              .setCancelable(false)
              .setTitle("考试时间到!")
              .setPositiveButton("交卷", ((dialog, which) -> {
                dialog.dismiss();
                endTime = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
                submitExam();
              })).create();
    timeOverDialog.setCanceledOnTouchOutside(false);
    timeOverDialog.show();
  }

  /**
   * Both calls send the same fields; the pass rate is correct answers over the declared question
   * count to one decimal, e.g. 17 of 20 gives "85.0".
   */
  public void submitFormalExam(String score) {
    dismissLoadingDialog();
    if (examType == 1) {
      mViewModel.loadSynExamGrade(topicBean.getExamCode(),
          topicBean.getExamName(), startTime, endTime, String.valueOf(secondsSinceStarted / 60),
          String.valueOf(studyCount),
          String.valueOf(noStudyCount),
          String.format(Locale.CHINA, "%.1f", studyCount * 100.0 / topicBean.getExamCount()),
          score);
    } else {
      mViewModel.loadPraExamGrade(topicBean.getExamCode(),
          topicBean.getExamName(),
          startTime, endTime, String.valueOf(secondsSinceStarted / 60), String.valueOf(studyCount),
          String.valueOf(noStudyCount),
          String.format(Locale.CHINA, "%.1f", studyCount * 100.0 / topicBean.getExamCount()),
          score);
    }
  }

  /**
   * Sends the makeup exam result in the same field layout as the formal exam.
   */
  public void submitSupplementaryExam(String score) {
    dismissLoadingDialog();
    mViewModel.loadSupplementaryExamGrade(topicBean.getExamCode(),
        topicBean.getExamName(), startTime, endTime, String.valueOf(secondsSinceStarted / 60),
        String.valueOf(studyCount),
        String.valueOf(noStudyCount),
        String.format(Locale.CHINA, "%.1f", studyCount * 100.0 / topicBean.getExamCount()),
        score);
  }

  /**
   * Status 0 shows the loading fragment, 1 closes it and opens the score page, 2 handles the
   * server message; each of the three grade calls has its own observer.
   */
  public void observeViewModel() {
    mViewModel.synExamGrade.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        //加载中
        case 0:
          if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        //成功
        case 1:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }

          openScoreDetail(score);
          break;
        //失败
        case 2:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }
          // For this call a failure status carrying "200" is treated like success.
          if (resource.message.equals("200")) {
            openScoreDetail(score);
          } else if (resource.message.equals("201")) {
            //通知刷新
            EventBus.getDefault().post(new SupplementaryExamET(1, true));
            saveWrongTopics();
            AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton("进行补考", (dialog1, which) -> {
                  dialog1.dismiss();
                  finish();

                  // Restarts this screen as a supplementary exam (type 1, status 2); the sticky
                  // post that follows is picked up by the new instance's registerBean when it
                  // registers in onCreate.
                  Intent intent = new Intent(this, TestAct.class);
                  intent.putExtra("type", 1);
                  intent.putExtra("examTypeStatu", 2);
                  startActivity(intent);
                  //补考试题
                  EventBus.getDefault().postSticky(saveTopicBean);
                })
                .setNegativeButton("取消", (dialog12, which) -> {
                  //通知刷新
                  dialog12.dismiss();
                  EventBus.getDefault().post(new LearnET(true, 1));
                  finish();
                }).setMessage("提交成功").setCancelable(false).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          } else if (resource.message.equals("600")) {
            if (examType == 1) {
              AlertDialog dialog = new AlertDialog.Builder(this)
                  .setCancelable(false)
                  .setTitle("成绩无效")
                  .setMessage("你已经参加过该场考试")
                  .setPositiveButton("确定", (dialog1, which) -> {
                    openScoreDetail(score);
                  })
                  .create();
              dialog.setCanceledOnTouchOutside(false);
              dialog.show();
            } else {
              ToastUtils.showShort("操作失败");
            }
          } else {
            ToastUtils.showShort("操作失败");
          }
          break;
        default:
          break;
      }
    });
    mViewModel.praExamGrade.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0:
          if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }
          openScoreDetail(score);
          break;
        case 2:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }
          // For the practice call the server message itself is shown.
          ToastUtils.showShort(resource.message);
          break;
        default:
          break;
      }
    });
    mViewModel.supplementaryExamGrade.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0:
          if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }
          //补考完毕通知刷新
          EventBus.getDefault().post(new SupplementaryExamET(2, true));
          openScoreDetail(score);
          break;
        case 2:
          if (loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
          }
          if (resource.message.equals("600")) {
            if (examType == 1) {
              AlertDialog dialog = new AlertDialog.Builder(this)
                  .setCancelable(false)
                  .setTitle("成绩无效")
                  .setMessage("你已经参加过该场考试")
                  .setPositiveButton("确定", (dialog1, which) -> {
                    openScoreDetail(score);
                  })
                  .create();
              dialog.setCanceledOnTouchOutside(false);
              dialog.show();
            } else {
              ToastUtils.showShort("操作失败");
            }
          } else {
            ToastUtils.showShort("操作失败");
          }
          break;
        default:
          break;
      }
    });
  }

  /**
   * Opens the score page with the score and exam type, then posts the graded question list as a
   * sticky event so the next screen can read each question's correct flag after this activity
   * finishes.
   */
  private void openScoreDetail(String score) {
    Intent intent = new Intent(this, ExamScoreDetailAct.class);
    intent.putExtra("score", score);
    intent.putExtra("examType", examType);
    startActivity(intent);

    //发送测试结果
    EventBus.getDefault().postSticky(testBeans);

    dismissLoadingDialog();
    finish();
  }

  /**
   * Runs on a background thread so the database work stays off the main thread; it relies on the
   * correct flags already set by scoreCalculate.
   */
  private void saveWrongTopics() {
    thread = new Thread(new Runnable() {
      @Override
      public void run() {
        for (TestBean bean : testBeans) {
          if (!bean.isRight()) {
            List<EXUser> userList = CloudPlatformApp.getDaoSession()
                .getEXUserDao()
                .queryBuilder()
                .where(EXUserDao.Properties.USER_ID.eq(getLoginUser().getUserCode()))
                .where(EXUserDao.Properties.TOPIC_CODE.eq(bean.getTopic().getTopicCode())).list();
            // No row for this user and question yet, so a new row is inserted with the
            // wrong-answer flag; otherwise the first matching row is updated to carry it.
            if (userList.size() == 0) {
              EXUser exUser = new EXUser();
              exUser.setUserId(getLoginUser().getUserCode());
              exUser.setTopicCode(bean.getTopic().getTopicCode());
              exUser.setIsCorrect("2");//错题标识
              CloudPlatformApp.getDaoSession()
                  .getEXUserDao().insertOrReplace(exUser);
            } else {
              userList.get(0).setIsCorrect("2");
              CloudPlatformApp.getDaoSession()
                  .getEXUserDao().update(userList.get(0));
            }
          }
        }
      }
    });
    thread.start();
  }


  @Override
  public void onBackPressed() {
    if (dialogTime == null)
      dialogTime = new
          AlertDialog.Builder(TestAct.this)
          .setCancelable(false)
          .setPositiveButton("继续考试", (dialogInterface, i) -> {
            dialogInterface.dismiss();
          })
          .setNegativeButton("确定交卷", (dialog1, which) -> {
            dismissLoadingDialog();
            confirmSubmit();
          })
          .create();
    if (!binding.countdownTime.getText().toString().equals("0:0:0")) {
      dialogTime.setTitle("你现在的考试时间未到！");
    }
    dialogTime.setCanceledOnTouchOutside(false);
    dialogTime.show();
  }

  /**
   * Reuses one dialog; the title is refreshed from loadingMessage on every call, so callers must
   * set it first.
   */
  public void showLoadingDialog() {
    if (dialog == null) {
      //5 为进度加载样式
      dialog = new SweetAlertDialog(this, 5);
    }
    dialog.setOnKeyListener(null);
    dialog.setTitleText(loadingMessage);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  public void dismissLoadingDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Reads the logged-in user parcel from the memory cache first and then from the disk cache.
   */
  public UserBean getLoginUser() {
    return dataCache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.pre_page:
        // Bounds checks keep the pager within index 0 to size-1 and show a toast at either end.
        if (binding.viewPager.getCurrentItem() > 0) {
          binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        } else {
          ToastUtils.showShort("当前已是第一题!");
        }
        break;
      case R.id.next_page:
        if (binding.viewPager.getCurrentItem() + 1 < testBeans.size()) {
          binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        } else {
          ToastUtils.showShort("当前已是最后一题!");
        }
        break;
      case R.id.done:
        confirmSubmit();
        break;
      default:
        break;
    }
  }
}
