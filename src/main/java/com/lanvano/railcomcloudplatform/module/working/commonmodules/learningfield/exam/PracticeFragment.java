/*
 * Lists question categories from the view model in a pull-to-refresh list and, when one is tapped,
 * either starts practice at once or first downloads a new question bank. The download runs on a
 * worker thread, rewrites the local topic and option tables, and posts an outcome code to
 * TopicUpdateHandler, which clears the update flag on the main thread and calls startExercise.
 * startExercise queries the tapped category's topics, routes to PreExerciseAct, and parks the list
 * in TopicHolder for PreExerciseFrag to take once. The shared preference keys update_topic and
 * topic_postion link these steps with the exercise screen.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragPracticeBinding;
import com.lanvano.railcomcloudplatform.dao.EXTopicDao;
import com.lanvano.railcomcloudplatform.data.dao.EXTopic;
import com.lanvano.railcomcloudplatform.data.dao.EXTopicOptions;
import com.lanvano.railcomcloudplatform.data.local.BaseRecyclerViewAdapter;
import com.lanvano.railcomcloudplatform.data.local.GsonUtil;
import com.lanvano.railcomcloudplatform.data.local.ProgressDialog;
import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;
import com.lanvano.railcomcloudplatform.data.model.item.EXTopicBean;
import com.lanvano.railcomcloudplatform.data.model.item.EXTopicOptionsBean;
import com.lanvano.railcomcloudplatform.data.model.item.TopicTypeCodeList;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Programme: RailComCloudPlatform
 * <p>
 * 学习园地-题库首页视图;
 * 展示题库分类,及提供进入题库页面的入口
 */
public class PracticeFragment extends BaseFragment implements OnRefreshListener {

    FragPracticeBinding binding;
    private LearningFieldVm viewModel;
    private PracticeTopicTypeAdapter topicAdapter;
    /**
     * Refilled on each successful load; startExercise uses the tapped position as an index into
     * it.
     */
    private List<TopicTypeCodeList> topicTypes = new ArrayList<>();
    /**
     * Stays -1 until an item is tapped; startExercise reads the category at this index, so the tap
     * must set it first.
     */
    private int selectedPosition = -1;
    /**
     * Cleared and refilled on every start; this same list reference is what TopicHolder passes to
     * the exercise screen, which copies it.
     */
    List<EXTopic> topics = new ArrayList<>();

    private CustomDialogFragCompat loadingDialog;
    /**
     * Created in onCreateContentView on the main thread, so messages sent from the download thread
     * are handled on the main thread.
     */
    private Handler handler;

    public static PracticeFragment newInstance() {
        Bundle args = new Bundle();
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_practice, container, false);
        viewModel = ExamAct.obtainViewModel(getActivity());
        // Reuses a dialog already registered under this tag, such as one restored by the fragment
        // manager, before creating a new one.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-down refresh only; the category list has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topicAdapter = new PracticeTopicTypeAdapter(getContext());
        binding.recyclerView.setAdapter(topicAdapter);
        handler = new TopicUpdateHandler(this);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        topicAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                selectedPosition = pos;
                // A stored "1" means the bank must be refreshed before practising; the default "0"
                // applies when the key was never written.
                if ("1".equals((String) SharedPreferencesUtils.get(requireActivity(), "update_topic", "0"))) { //需要更新题库
                    // Downloads from the file path of the first stored address record and
                    // continues through the handler with type 2, so both branches here end in
                    // shuffled practice.
                    downloadTopics(CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().get(0).getFilePath(), 2);
                } else {
                    startExercise(2);
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }
        });

        observeViewModel();
    }

    @Override
    protected void onFirstVisible() {
        // Refreshes only on first display when nothing has been loaded, so coming back to the tab
        // keeps the existing categories.
        if (topicAdapter.isListEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only starts the load; results arrive through the observer set up in observeViewModel.
        viewModel.loadTopicTypeCodes();
    }

    private void observeViewModel() {
        viewModel.topicTypeCodes.observe(this, result ->{
                    Preconditions.checkNotNull(result);
                    // Status 1 is success and 2 is failure with a message; any other status is
                    // ignored and leaves the refresh header running.
                    switch (result.status) {
                        case 1:
                            binding.refreshLayout.finishRefresh();
                            if (topicTypes != null) topicTypes.clear();
                            // Replaces the previous categories; result.data must be non-null for
                            // addAll.
                            topicTypes.addAll(result.data);
                            topicAdapter.setItems(topicTypes);
                            // An empty result shows the no-data text, for example zero categories
                            // after a successful load.
                            if (topicTypes.size() == 0) binding.noDataText.setVisibility(View.VISIBLE);
                            else binding.noDataText.setVisibility(View.GONE);
                            break;
                        case 2:
                            binding.refreshLayout.finishRefresh();
                            ToastUtils.showShort(result.message);
                            break;
                        default:
                            break;
                    }
                }
        );
    }

    public void downloadTopics(final String path, final int type) {
        // Stays on screen until TopicUpdateHandler dismisses it.
        ProgressDialog.getSington(getContext()).progress_dialog("更新题库中，请稍等", 20, 2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                List<EXTopicBean> exTopicBeans = new ArrayList<>();
                List<EXTopic> exTopics = new ArrayList<>();
                List<EXTopicOptions> exTopicOptions = new ArrayList<>();
                BufferedReader reader = null;
                try {
                    // Backslashes become forward slashes before the URL is parsed, e.g.
                    // "files\bank\a.json" becomes "files/bank/a.json".
                    URL url = new URL(path.replace("\\", "/"));
                    reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));

                    String line = "";
                    // Lines are appended without separators, so the whole response becomes one
                    // string for the JSON array parse.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    GsonUtil.jsonArrayToList(sb.toString(), exTopicBeans, EXTopicBean.class);

                    // Each bean becomes one EXTopic row; its options become separate
                    // EXTopicOptions rows that point back to it through the topic code.
                    for (EXTopicBean exTopicBean : exTopicBeans) {
                        EXTopic exTopic = new EXTopic();
                        exTopic.setTopicCode(exTopicBean.getTopicCode());
                        exTopic.setAnswer(exTopicBean.getAnswer());
                        exTopic.setTopicContent(exTopicBean.getTopicContent());
                        exTopic.setTopicKind(exTopicBean.getTopicKind());
                        exTopic.setTopicId(exTopicBean.getTopicId());
                        exTopic.setTopicTypeCode(exTopicBean.getTopicTypeCode());
                        exTopic.setTopicScore(exTopicBean.getTopicScore());
                        exTopic.setTopicTypeName(exTopicBean.getTopicTypeName());
                        // A topic with null options is still stored, just without option rows.
                        if(exTopicBean.getOptions()!=null) {
                            for (EXTopicOptionsBean exTopicOptionsBean : exTopicBean.getOptions()) {
                                EXTopicOptions exTopicOptions1 = new EXTopicOptions();
                                exTopicOptions1.setTopicCode(exTopicBean.getTopicCode());
                                exTopicOptions1.setOptionId(exTopicOptionsBean.getOptionId());
                                exTopicOptions1.setOptionKey(exTopicOptionsBean.getOptionKey());
                                exTopicOptions1.setOptionVal(exTopicOptionsBean.getOptionVal());
                                exTopicOptions.add(exTopicOptions1);
                            }
                        }
                        exTopics.add(exTopic);
                    }
                    // Old rows are deleted only after the download and parse succeed, so any
                    // failure before this point leaves the previous bank in place.
                    CloudPlatformApp.getDaoSession().getEXTopicDao().deleteAll();
                    CloudPlatformApp.getDaoSession().getEXTopicOptionsDao().deleteAll();
                    CloudPlatformApp.getDaoSession().getEXTopicDao().insertInTx(exTopics);
                    CloudPlatformApp.getDaoSession().getEXTopicOptionsDao().insertInTx(exTopicOptions);
                    Message message = new Message();
                    // Echoes the caller's type: 1 stays 1 and any other value becomes 2; the
                    // handler maps these to startExercise(1) or startExercise(2).
                    if (type == 1) {
                        message.arg1 = 1;
                    } else {
                        message.arg1 = 2;
                    }
                    handler.sendMessage(message);
                } catch (IOException e) {
                    Message message = new Message();
                    message.arg1 = 3;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } catch (Exception e) {
                    Message message = new Message();
                    message.arg1 = 3;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Closes the reader whether reading succeeded or not.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 类型1、顺序练习,从保存的做题进度开始
     * 类型2、打乱选中题目类型的题目,从头开始做题
     */
    public void startExercise(int type) {
        // Clears the DAO's cached entities so the following queries read the rows as
        // downloadTopics rewrote them, not stale cached objects.
        CloudPlatformApp.getDaoSession().getEXTopicDao().detachAll();
        // With an empty bank it shows a toast and returns before routing, leaving TopicHolder
        // untouched.
        if (CloudPlatformApp.getDaoSession().getEXTopicDao().loadAll().size() == 0) {
            ToastUtils.showShort("暂无题库");
            return;
        }
        CloudPlatformApp.getDaoSession().getEXTopicDao().detachAll();
        CloudPlatformApp.getDaoSession().getEXTopicOptionsDao().detachAll();

        topics.clear();
        // Keeps only topics whose topicTypeCode equals the tapped category's code, in query order.
        topics.addAll(CloudPlatformApp.getDaoSession().getEXTopicDao().queryBuilder().where(EXTopicDao.Properties.topicTypeCode.eq(topicTypes.get(selectedPosition).getTopicTypeCode())).list());
        if (type == 1) { //顺序练习;
            // Sequential practice resumes from the index saved under topic_postion, or "0" if none
            // was saved; PreExerciseFrag writes it back on exit.
            Router.build("PreExerciseAct").with("topic_title", "顺序练习")
                    .with("topic_type", 1)
                    .with("topic_postion", (String) SharedPreferencesUtils.get(getContext(), "topic_postion", "0"))
                    .go(this);
        } else {
            Collections.shuffle(topics); //随机抽题,打乱题目顺序
            // Random practice always starts at the first of the shuffled topics and uses the
            // category name as the title.
            Router.build("PreExerciseAct").with("topic_title", topicTypes.get(selectedPosition).getTopicTypeName())
                    .with("topic_type", 2)
                    .with("topic_postion", "0")
                    .go(this);
        }

        // PreExerciseFrag.initView takes and clears this list, so it has to be set before that
        // screen builds its pager.
        TopicHolder.setTopics(topics);
    }

    /**
     * 静态Handler配合弱引用,避免持有Fragment造成内存泄漏
     */
    public static class TopicUpdateHandler extends Handler {
        //持有Fragment的弱引用,GC时可被回收.
        private WeakReference<PracticeFragment> fragmentRef;

        TopicUpdateHandler(PracticeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment has been collected, the message is dropped and the dialog and update
            // flag stay as they were.
            PracticeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Runs for every outcome, so a failed update also clears the flag and the next tap
                // practises with the existing bank.
                ProgressDialog.getSington(fragment.getContext()).dismiss();
                SharedPreferencesUtils.put(fragment.getContext(), "update_topic", "0"); //更新完成,设置信号量为0
                // Outcome 1 leads to sequential practice, 2 to shuffled practice, and anything
                // else (3 from the download thread) to failure.
                if (msg.arg1 == 1) {
                    ToastUtils.showShort("题库更新成功");
                    SharedPreferencesUtils.put(fragment.getContext(), "topic_postion", "0"); //题库更新后跳转练习从0开始;
                    fragment.startExercise(1); //去做题
                } else if (msg.arg1 == 2) { //练习题库
                    ToastUtils.showShort("题库更新成功");
                    fragment.startExercise(2); //去做题
                } else {
                    CloudPlatformApp.getDaoSession().getEXAddressDao().deleteAll(); //删除数据库file地址记录;
                    ToastUtils.showShort("题库更新失败");
                }
            }
        }
    }

    /**
     * 单例,用于在页面间传递题目列表.
     */
    public enum TopicHolder {
        /**
         * A single constant holds the list, giving a one-shot hand-off between screens.
         */
        INSTANCE;

        private List<EXTopic> mObjectList;

        /**
         * A null slot means nothing is waiting; an empty list that was set still counts as
         * present.
         */
        public static boolean hasTopics() {
            return INSTANCE.mObjectList != null;
        }

        public static void setTopics(List<EXTopic> topics) {
            INSTANCE.mObjectList = topics;
        }

        /**
         * Returns the list and empties the slot, so a second call returns null until setTopics
         * runs again.
         */
        public static List<EXTopic> takeTopics() {
            List<EXTopic> topics = INSTANCE.mObjectList;
            INSTANCE.mObjectList = null;
            return topics;
        }
    }

}
