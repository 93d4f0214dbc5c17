/*
 * Shows a web page for a reading resource. When timing is on, it runs a countdown of timeLimit
 * minutes that starts the first time the page reports full load progress. The intent extras time,
 * statu, resourceId and url set the limit, whether timing runs, and the page to load. Leaving
 * while the countdown runs, by the toolbar back button or the back key, opens a confirm dialog
 * whose exit choice cancels the timer and calls exitReading. The end of the countdown calls
 * finishReading. The readResult and readStatus observers drive a shared loading dialog, toasts, a
 * LearnET event and closing the screen, and they share finishState with the back paths.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ActManagementPracticesDetailsBinding;
import android.os.CountDownTimer;
import com.mimetor.base.util.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.event.LearnET;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

public class ManagementPracticesDetailsAct extends BaseActivity {

    private LearningFieldVm viewModel;
    /**
     * A value of 1 means no countdown has started yet. It is raised once so that later
     * full-progress events, such as after a reload, cannot start a second timer.
     */
    private int readState = 1;
    private AlertDialog exitDialog;
    ActManagementPracticesDetailsBinding binding;
    private AgentWeb agentWeb;
    private boolean timingEnabled = false;// 是否开启计时
    /**
     * The value is -1 before the first tick and 1 after onFinish. The back paths treat those two
     * values as not counting and any other value as counting.
     */
    private long remainingTime = -1;
    private CountDownTimer countDownTimer;
    private int timeLimit = 0; // 学习时间(分钟)
    private String status = ""; // 学习状态
    /**
     * The back paths and the readResult observer branch on the values 1, 2 and 3. The observer
     * moves 1 to 2, and an error result also sets 2.
     */
    private int finishState = 1; // 完成阅读状态
    private String resourceId = ""; // 资源ID
    private String startTime = ""; // 开始学习时间
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (readState == 1 && timingEnabled) {
                    readState++;  // 避免二次开启计时
                    // The limit is converted from minutes to milliseconds with one tick per
                    // second, so 30 gives 1,800,000 ms. A missing time extra gives 0 and thus a
                    // zero-length countdown.
                    countDownTimer = new CountDownTimer(timeLimit * 60 * 1000, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: 3725 seconds left gives hours 1, minutes 62 % 60 = 2 and
                            // second 5, shown without padding as "1:2:5".
                            long seconds = millisUntilFinished / 1000L;
                            long hours = seconds / 3600L; // 小时
                            long minutes = seconds / 60L % 60; // 分钟
                            long second = seconds % 60; // 秒
                            String temp = hours + ":" + minutes + ":" + second;
                            binding.timer.setText(temp);
                            // The back paths only compare this value with -1 and 1.
                            remainingTime = hours + seconds + minutes;
                        }

                        @Override
                        public void onFinish() {
                            // Marks the countdown as over, so back no longer shows the exit
                            // dialog.
                            remainingTime = 1;
                            finishState = 1;
                            binding.timer.setText("计时结束");
                            // Reports the start time captured in onCreate and the current time,
                            // both in the same yyyy-MM-dd HH:mm:ss format.
                            viewModel.finishReading(resourceId, startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                        }
                    };
                    countDownTimer.start();

                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_management_practices_details);
        viewModel = ViewModelProviders.of(this,
                ViewModelFactoryProvider.getInstance(getApplication())).get(LearningFieldVm.class);
        // A missing time extra gives 0. The status and resourceId extras may be null, and the
        // equals checks below put the literal first so a null status is tolerated.
        timeLimit = getIntent().getIntExtra("time", 0);
        status = getIntent().getStringExtra("statu");
        resourceId = getIntent().getStringExtra("resourceId");
        // A status of "1" or "2" hides the timer and turns timing off. Any other value, including
        // a missing one, shows the timer and enables the countdown.
        if ("1".equals(status) || "2".equals(status)) {
            binding.timer.setVisibility(View.GONE);
            timingEnabled = false;
        } else {
            timingEnabled = true;
            binding.timer.setVisibility(View.VISIBLE);
            binding.timer.setText("未开始计时");
        }
        // The start time is taken when the screen is created, before the page has loaded.
        startTime = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        String url;
        // An empty or missing url extra falls back to a fixed default page.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "https://www.baidu.com";
        }

        binding.title.setText("学习园地阅读");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the same decision as the back key in onKeyDown. One difference: when not
                // counting, any finishState other than 3 closes the screen here.
                if (timingEnabled) {
                    // Counting means the timer has ticked at least once and has not finished.
                    if (remainingTime != -1 && remainingTime != 1) {
                        // The dialog is built once and reused on later back presses.
                        if (exitDialog == null) {
                            exitDialog = new AlertDialog.Builder(ManagementPracticesDetailsAct.this)
                                    .setCancelable(false).setPositiveButton("继续阅读", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // This exit path does not call finish itself.
                                            countDownTimer.cancel();
                                            viewModel.exitReading(resourceId, startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                                        }
                                    }).create();
                        }
                        exitDialog.setTitle("当前学习时间尚未结束,是否退出？");
                        exitDialog.setCanceledOnTouchOutside(false);
                        exitDialog.show();
                    } else {
                        if (finishState != 3) {
                            finish();
                        } else {
                            viewModel.finishReading(resourceId, startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                        }
                    }
                } else {
                    finish();
                }
            }
        });
        // The web view fills webContainer. chromeClient is attached so that
        // load progress starts the countdown.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(chromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // Registers the readResult and readStatus observers, bound to this activity's lifecycle.
        observeViewModel();


    }

    @Override
    protected void onPause() {
        // Pauses and resumes the web view together with the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The timer exists only if timing was enabled and the page reached full progress.
        // Cancelling it stops ticks from writing to the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view handles keys first, such as back for page history. Any key it does not
        // handle, if it is back, reaches the timing checks.
        if (!agentWeb.handleKeyEvent(keyCode, event)) {
            if (timingEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
                // While counting, the exit dialog is shown instead of leaving.
                if (remainingTime != -1 && remainingTime != 1) {
                    if (exitDialog == null) {
                        exitDialog = new AlertDialog.Builder(this)
                                .setCancelable(false).setPositiveButton("继续阅读", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        countDownTimer.cancel();
                                        viewModel.exitReading(resourceId, startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                                    }
                                }).create();
                    }
                    exitDialog.setTitle("当前学习时间尚未结束,是否退出？");
                    exitDialog.setCanceledOnTouchOutside(false);
                    exitDialog.show();
                    // keep the activity open while the exit dialog is shown
                    return true;
                } else {
                    // When not counting, finishState 2 closes the screen. finishState 3 reports
                    // the finish and consumes the key, so the result observer decides whether to
                    // close. Value 1 falls through to the superclass handling.
                    if (finishState == 2) {
                        finish();
                    } else if (finishState == 3) {
                        viewModel.finishReading(resourceId, startTime, DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                        return true;
                    }
                }
            }

            // Keys the checks above did not consume go to the superclass.
            return super.onKeyDown(keyCode, event);
        }

        // The web view consumed the key.
        return true;
    }

    /**
     * Both observers look up the loading dialog by tag, so repeated status-0 updates do not add a
     * second copy.
     */
    private void observeViewModel() {
        // 观察阅读结果
        viewModel.readResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog =
                    (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null)
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            // Status 0 shows the loading dialog. Status 1 is handled as success and status 2 shows
            // the resource's message.
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    // Posts LearnET(true, 1) on the default EventBus for any subscribers.
                    EventBus.getDefault().post(new LearnET(true, 1));
                    // On success with finishState 1, a toast is shown, the state moves to 2 and
                    // the screen stays open. With finishState 3 the screen closes.
                    if (finishState == 1) {
                        ToastUtils.showShort("已完成阅读");
                        finishState = 2;

                    } else if (finishState == 3) {
                        finish();
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    // An error also sets finishState to 2, so the back key then closes the screen
                    // directly.
                    finishState = 2;
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
        viewModel.readStatus.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog =
                    (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null)
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    EventBus.getDefault().post(new LearnET(true, 1));
                    // Success here posts the same event and closes the screen.
                    finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();
                    ToastUtils.showShort(resource.message);

                    break;
            }


        });
    }


}
