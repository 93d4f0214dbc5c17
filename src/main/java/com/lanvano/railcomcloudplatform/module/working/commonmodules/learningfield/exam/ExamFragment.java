/*
 * Shows three exam lists from LearningFieldVm in the mExams, zExams and bExams views inside a
 * pull-to-refresh layout, and turns a tapped exam into a downloaded question set that opens
 * TestAct. A refresh runs a fixed chain: loadPraExams, then loadPraExamsV2, then
 * loadSupplementaryExams, and each observer starts the next step whether its own load succeeded or
 * failed. A tap stores the exam kind in the static examType and fetches the question JSON on a
 * worker thread. The parsed TopicBean goes to MessageHandler on the main thread, which starts
 * TestAct and sticky-posts the bean. Items in zExams first pass a start-time check and a server
 * lookup for an earlier attempt.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.local.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.event.LearnET;
import com.lanvano.railcomcloudplatform.data.model.item.PRAExamList;
import com.lanvano.railcomcloudplatform.data.model.item.SYNExamInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SYNSupplementaryExam;
import com.lanvano.railcomcloudplatform.data.model.item.TopicBean;
import com.lanvano.railcomcloudplatform.databinding.ExamListBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 考试页面
 */
public class ExamFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    private ExamListBinding binding;
    private LearningFieldVm viewModel;

    /**
     * One dialog serves all four observers: any loading status shows it, and any success or
     * failure hides it.
     */
    private CustomDialogFragCompat loadingDialog;

    private PraExamListAdapter practiceAdapter;
    private PraExamListAdapter simulationAdapter;
    private SupplementaryExamAdapter supplementaryAdapter;

    /**
     * Receives the results of the topic-download threads on the thread that created it; see
     * MessageHandler.
     */
    private Handler handler;

    /**
     * Filled from the zExams result with one label per exam. For time T and name N, this list
     * holds "T  N" for the scrolling view and the next one holds T and N split by a line break for
     * the dialog.
     */
    private List<String> examLabels = new ArrayList<>();
    private List<String> examLabelsWrapped = new ArrayList<>();
    /**
     * Last result of loadSynExams; a non-empty list means the exam was already taken.
     */
    private List<SYNExamInfo> examInfos = new ArrayList<>();

    /**
     * Built on the first tap of examTime and kept, so its items are the labels present at that
     * moment.
     */
    private AlertDialog examListDialog;

    /**
     * Static so MessageHandler can read it; each item click sets it before its download starts,
     * and it is passed to TestAct as examTypeStatu.
     */
    public static int examType = 1;//考试类型（1.考试，2.补考）

    /**
     * Set by startExam and read when the synExamList result arrives, to know which exam's topics
     * to fetch.
     */
    private PRAExamList selectedExam;//选中的考试

    /**
     * Makes onFirstVisible start autoRefresh only once per instance; later reloads come from
     * pull-to-refresh or ResfhLearn.
     */
    private boolean dataLoaded = false;//防止重复加载数据

    public static ExamFragment newInstance() {
        final Bundle args = new Bundle();
        final ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam, container, false);
        viewModel = ExamAct.obtainViewModel(getActivity());
        // Paired with unregister in onDestroy, so ResfhLearn receives events for the fragment's
        // whole life.
        EventBus.getDefault().register(this);
        // Looking the dialog up by tag reuses one already held by the fragment manager instead of
        // creating a second one.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Observers use this fragment as lifecycle owner, so callbacks stop when it is destroyed.
        observeViewModel();
    }

    @Override
    protected void onFirstVisible() {
        if (!dataLoaded) {
            dataLoaded = true;
            // autoRefresh shows the header and calls onRefresh, which starts the load chain.
            binding.refreshLayout.autoRefresh();
        }
    }

    public void initViews() {

        // Created on the thread running initViews, so download results are delivered on that
        // thread's looper.
        handler = new MessageHandler(this);

        practiceAdapter = new PraExamListAdapter(getContext());
        practiceAdapter.setOnItemClickListener(new ItemClickListener<PRAExamList>() {
            @Override
            public void onItemClick(View view, int position, PRAExamList list) {//点击开始考试
                examType = 1;//为考试类型1
                // Type 0: items in this list open without any time or attempt check.
                loadPracticeTopics(0, list);
            }
        });
        simulationAdapter = new PraExamListAdapter(getContext());
        simulationAdapter.setOnItemClickListener(new ItemClickListener<PRAExamList>() {
            @Override
            public void onItemClick(View view, int position, PRAExamList list) {//点击网上考试
                examType = 1;//为考试类型1
                // Unlike mExams, this goes through startExam's time and prior-attempt checks
                // before topics are fetched.
                startExam(list);
            }
        });
        supplementaryAdapter = new SupplementaryExamAdapter(getContext());
        supplementaryAdapter.setOnItemClickListener(new ItemClickListener<SYNSupplementaryExam>() {
            @Override
            public void onItemClick(View view, int position, SYNSupplementaryExam synSupplementaryExam) {//点击补考
                examType = 2;//为补考类型2
                // Make-up topics use the same download-and-handler path, also with type 0.
                loadSupplementaryTopics(0, synSupplementaryExam);
            }
        });

        binding.mExams.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.zExams.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.bExams.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.mExams.setAdapter(practiceAdapter);
        binding.zExams.setAdapter(simulationAdapter);
        binding.bExams.setAdapter(supplementaryAdapter);
        binding.mExams.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.zExams.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.bExams.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);//监听刷新
        binding.examTime.setOnClickListener(this);
        binding.simulation.setOnClickListener(this);
        binding.comprehensive.setOnClickListener(this);
        binding.tvSupplementary.setOnClickListener(this);
    }

    public void observeViewModel() {
        // 加载模拟考试列表
        viewModel.praExamList.observe(this, resource -> {
            // Status codes used by all four observers: 0 loading, 1 success, 2 failure; any other
            // value is ignored.
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0://加载中
                    // Showing a dialog fragment that is already added throws, so it is shown only
                    // when not yet added.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    // The list is replaced, not appended, so a refresh cannot duplicate rows; a
                    // null payload leaves it empty.
                    practiceAdapter.clear();
                    if (resource.data != null) {
                        practiceAdapter.addAll(resource.data);
                    }
                    practiceAdapter.notifyDataSetChanged();

                    // Second step of the refresh chain. It also runs on failure, so one failed
                    // list does not stop the others from loading.
                    viewModel.loadPraExamsV2(1, 50);

                    break;
                case 2://失败
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    viewModel.loadPraExamsV2(1, 50);

                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // 加载综合考试列表
        viewModel.praExamListV2.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    // The refresh header is closed at this step, before the make-up list loads.
                    binding.refreshLayout.finishRefresh();

                    // Both label lists are cleared together with the adapter, so the labels follow
                    // the current zExams items.
                    examLabels.clear();
                    examLabelsWrapped.clear();
                    simulationAdapter.clear();
                    if (resource.data != null) {
                        List<PRAExamList> exams = resource.data;
                        simulationAdapter.addAll(exams);

                        for (PRAExamList exam : exams) {
                            examLabels.add(exam.getExamTime() + "  " + exam.getExamName());
                            examLabelsWrapped.add(exam.getExamTime() + "\n" + exam.getExamName());
                        }
                    }
                    simulationAdapter.notifyDataSetChanged();

                    if (examLabels.size() > 0)
                        showExamLabels();

                    // Last step of the chain; it is started on both success and failure.
                    viewModel.loadSupplementaryExams(1, 50);

                    break;
                case 2://失败
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    binding.refreshLayout.finishRefresh();

                    viewModel.loadSupplementaryExams(1, 50);

                    ToastUtils.showShort(resource.message);
                    break;
            }
        });


        // 加载补考列表
        viewModel.supplementaryExamList.observe(this, resources -> {
            Preconditions.checkNotNull(resources);
            switch (resources.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    supplementaryAdapter.clear();
                    if (resources.data != null) {
                        supplementaryAdapter.addAll(resources.data);
                    }
                    supplementaryAdapter.notifyDataSetChanged();

                    // The make-up section linBk is hidden whenever its list is empty, and also on
                    // failure.
                    if (supplementaryAdapter.getItems().size() == 0)
                        binding.linBk.setVisibility(View.GONE);
                    else
                        binding.linBk.setVisibility(View.VISIBLE);

                    break;
                case 2://失败
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    binding.linBk.setVisibility(View.GONE);

                    ToastUtils.showShort(resources.message);
                    break;
            }
        });

        // 加载网考列表
        viewModel.synExamList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0://加载中
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    // An empty result fetches topics for selectedExam with type 1; a non-empty one
                    // stops with a toast.
                    examInfos = resource.data;
                    if (examInfos.size() > 0) {//已经参加过该场考试
                        ToastUtils.showShort("你已参加过该场考试");
                    } else {
                        loadPracticeTopics(1, selectedExam);
                    }

                    break;
                case 2://失败
                    if (loadingDialog.isVisible())
                        loadingDialog.dismiss();

                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // First of three chained loads; the observers start loadPraExamsV2 and then
        // loadSupplementaryExams.
        viewModel.loadPraExams(1, 50);
    }

    private void showExamLabels() {
        // Old labels are removed first, so repeated refreshes do not stack views.
        binding.examTime.removeAllViews();

        for (int i = 0; i < examLabels.size(); i++) {
            View view = new TextView(getContext());
            ((TextView) view).setText(examLabels.get(i));
            ((TextView) view).setGravity(Gravity.CENTER_VERTICAL);
            binding.examTime.addView(view);
        }

        binding.examTimeFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exam_time:
                // With no labels yet, only a toast is shown and nothing is cached, so a later tap
                // can still build the dialog.
                if (examListDialog == null) {
                    if (examLabelsWrapped == null || examLabelsWrapped.size() <= 0) {
                        ToastUtils.showShort("暂无考试安排!");
                        return;
                    }
                    examListDialog = new AlertDialog.Builder(getContext())
                            .setItems(examLabelsWrapped.toArray(new String[examLabelsWrapped.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Tapping an entry only closes the dialog.
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("考试安排")
                            .setCancelable(true)
                            .create();
                    examListDialog.setCanceledOnTouchOutside(true);
                }
                examListDialog.show();
                break;
            case R.id.simulation:
                // Each of the three buttons hides the other two lists and toggles its own, so
                // after any such tap at most one list is visible.
                binding.zExams.setVisibility(View.GONE);
                binding.mExams.setVisibility(binding.mExams.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                binding.bExams.setVisibility(View.GONE);
                break;
            case R.id.comprehensive:
                binding.mExams.setVisibility(View.GONE);
                binding.bExams.setVisibility(View.GONE);
                binding.zExams.setVisibility(binding.zExams.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_supplementary:
                binding.zExams.setVisibility(View.GONE);
                binding.mExams.setVisibility(View.GONE);
                binding.bExams.setVisibility(binding.bExams.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Subscribe
    public void ResfhLearn(LearnET event) {
        // ExamScoreDetailAct posts new LearnET(true, 1) from its R.id.back branch. Returning from
        // a score therefore collapses the lists and reloads them.
        if (event.isABoolean && event.getType() == 1) {
            binding.zExams.setVisibility(View.GONE);
            binding.mExams.setVisibility(View.GONE);
            binding.bExams.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取模拟考题
     */
    public void loadPracticeTopics(final int type, final PRAExamList exam) {
        // Runs off the main thread because Android forbids network reads there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // Backslashes in the stored file name become forward slashes before it is
                    // parsed as a URL. A null exam or name, a bad URL or a failed connection all
                    // land in the catch block.
                    reader = new BufferedReader(new InputStreamReader(new URL(exam.getFileName().replace("\\", "/")).openStream(), "UTF-8"));
                    String temp;
                    // Lines are joined without separators; JSON needs no line breaks between
                    // tokens, so parsing is unaffected.
                    while ((temp = reader.readLine()) != null) {
                        stringBuilder.append(temp);
                    }
                    // Gson returns null for empty content, which reaches the handler as a null obj
                    // and is treated like a failure.
                    TopicBean topicBean = new Gson().fromJson(stringBuilder.toString(), TopicBean.class);
                    Message message = new Message();
                    message.obj = topicBean;
                    // arg1 carries the caller's type (0 or 1) to the handler; -1 marks a failure.
                    message.arg1 = type;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    message.obj = null;
                    message.arg1 = -1;
                    handler.sendMessage(message);
                } finally {
                    try {
                        // Closing the reader also closes the URL stream beneath it.
                        if (reader != null)
                            reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /*
    获取补考考题
     */
    public void loadSupplementaryTopics(final int type, final SYNSupplementaryExam exam) {
        // Same steps as loadPracticeTopics, applied to a make-up exam's file name.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    reader = new BufferedReader(new InputStreamReader(new URL(exam.getFileName().replace("\\", "/")).openStream(), "UTF-8"));
                    String temp;
                    while ((temp = reader.readLine()) != null) {
                        stringBuilder.append(temp);
                    }
                    TopicBean topicBean = new Gson().fromJson(stringBuilder.toString(), TopicBean.class);
                    Message message = new Message();
                    message.obj = topicBean;
                    message.arg1 = type;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    message.obj = null;
                    message.arg1 = -1;
                    handler.sendMessage(message);
                } finally {
                    try {
                        if (reader != null)
                            reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void startExam(PRAExamList list) {
        this.selectedExam = list;
        try {
            // The exam time must match yyyy-MM-dd HH:mm:ss.
            long time = DateUtils.compare(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(list.getExamTime()), new Date());
            // A positive result from DateUtils.compare blocks the start.
            if (time > 0) {//考试时间未到
                ToastUtils.showShort("考试时间未到，暂无法开始考试");
                return;
            }
        } catch (ParseException e) {
            // An unparseable time is only logged; the time check is skipped and loadSynExams still
            // runs.
            e.printStackTrace();
        }
        // The answer arrives in the synExamList observer, which uses the selectedExam set above.
        viewModel.loadSynExams(list.getExamCode());
    }

    /**
     * 持有弱引用的Handler，避免内存泄漏
     */
    public static class MessageHandler extends Handler {

        /**
         * The weak reference lets the fragment be collected while a download thread still has a
         * message queued.
         */
        private WeakReference<ExamFragment> fragmentRef;

        MessageHandler(ExamFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            ExamFragment fragment = fragmentRef.get();
            // A result for a collected fragment is dropped without a toast.
            if (fragment == null)
                return;
            // Success needs both a parsed TopicBean and a type other than -1.
            if (msg.obj != null && msg.arg1 != -1) {
                Intent intent = new Intent(fragment.getContext(), TestAct.class);
                intent.putExtra("type", msg.arg1);
                // Reads the static examType as it is when the message arrives, not when the
                // download began.
                intent.putExtra("examTypeStatu", examType);
                fragment.startActivityForResult(intent, 0);
                // A sticky post stays cached in EventBus, so a subscriber that registers after the
                // activity starts still gets the TopicBean.
                EventBus.getDefault().postSticky(msg.obj);
            } else {
                ToastUtils.showShort("暂无该考试试题");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
