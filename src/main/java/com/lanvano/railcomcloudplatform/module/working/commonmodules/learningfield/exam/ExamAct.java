/*
 * Loads the question-bank address when the exam screen opens, and then shows ExamFrag in the
 * container. onCreate starts loadDutyStatus on the activity-scoped LearningFieldVm and observes
 * dutyStatus. Each status shows or dismisses one tagged loading dialog. On success the observer
 * compares the new EXAddress with the one stored in the database, replaces the stored row, and
 * records in the "update_topic" preference whether a new address was stored ("1") or not ("0").
 * Failure sets "0" and still shows ExamFrag.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.dao.EXAddress;
import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;
import com.lanvano.railcomcloudplatform.module.ViewModelFactoryProvider;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

/**
 * 考试
 */

public class ExamAct extends BaseActivity {
    private LearningFieldVm viewModel;//公用部分的ViewModel
    private ExamFrag examFragment;


    /**
     * Returns the LearningFieldVm scoped to the given activity through the shared factory. For the
     * same activity, every caller gets the instance onCreate uses.
     */
    public static LearningFieldVm obtainViewModel(FragmentActivity fragmentActivity) {
        Preconditions.checkNotNull(fragmentActivity);
        return ViewModelProviders.of(fragmentActivity, ViewModelFactoryProvider
                .getInstance(fragmentActivity.getApplication()))
                .get(LearningFieldVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        viewModel = ViewModelProviders.of(this, ViewModelFactoryProvider.getInstance(getApplication())).get(LearningFieldVm.class);
        viewModel.loadDutyStatus();
        observeState();
    }


    private void observeState() {
        //拉取题库数据
        viewModel.dutyStatus.observe(this, self -> {
            Preconditions.checkNotNull(self);
            //loading
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null)
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            switch (self.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // When data is only the success message string rather than an address object,
                    // the server sent no bank. The flag becomes "0" and ExamFrag is still shown.
                    if (TextUtils.equals("操作成功", String.valueOf(self.data))) {
                        ToastUtils.showShort("暂无题库信息");
                        SharedPreferencesUtils.put(ExamAct.this, "update_topic", "0");
                    }else {
                        // Data arrives untyped, so it is turned back into JSON and parsed as
                        // EXAddress. A null body gives ex == null.
                        Gson gson = new Gson();
                        String exStr = gson.toJson(self.data);
                        EXAddress ex = new Gson().fromJson(exStr, EXAddress.class);
                        // First download: with an empty table, any non-null address is inserted
                        // and the flag is set to "1".
                        if (CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().size() == 0) {
                            if (ex != null) {
                                CloudPlatformApp.getDaoSession().getEXAddressDao().insert(ex);
                                SharedPreferencesUtils.put(ExamAct.this, "update_topic", "1");
                            } else {
                                ToastUtils.showShort("暂无题库信息");
                                SharedPreferencesUtils.put(ExamAct.this, "update_topic", "0");
                                // Returning leaves the lambda before the fragment replacement
                                // below, so ExamFrag is not shown on this path.
                                return;
                            }
                        } else {
                            if (ex != null) {
                                // A stored row with an empty file name cannot be compared, so it
                                // counts as changed and the flag becomes "1".
                                if (!TextUtils.isEmpty(CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().get(0).getFileName())) {
                                    // "0" is kept only when the file names match and the EXTopic
                                    // table already has rows. An empty EXTopic table forces "1" even
                                    // for the same file.
                                    if (TextUtils.equals(ex.getFileName(), CloudPlatformApp.getDaoSession().getEXAddressDao().loadAll().get(0).getFileName()) && CloudPlatformApp.getDaoSession().getEXTopicDao().loadAll().size() != 0) {
                                        //与之前存储的版本号相同
                                        SharedPreferencesUtils.put(ExamAct.this, "update_topic", "0");
                                    } else {
                                        //版本号不同需要删除之前的
                                        SharedPreferencesUtils.put(ExamAct.this, "update_topic", "1");
                                    }
                                } else {
                                    //版本号不同需要删除之前的
                                    SharedPreferencesUtils.put(ExamAct.this, "update_topic", "1");
                                }
                                // Whatever the flag, the stored address is replaced by the new
                                // one, leaving one row in the table.
                                CloudPlatformApp.getDaoSession().getEXAddressDao().deleteAll();
                                CloudPlatformApp.getDaoSession().getEXAddressDao().insert(ex);
                            } else {
                                ToastUtils.showShort("暂无题库信息");
                                SharedPreferencesUtils.put(ExamAct.this, "update_topic", "0");
                                return;
                            }
                        }
                    }
                    // The same ExamFrag instance is reused across emissions, so a later success or
                    // failure re-attaches it instead of creating another.
                    if (examFragment == null) {
                        examFragment = ExamFrag.newInstance();
                    }
                    replaceFragment(examFragment, R.id.fl_container);

                    break;
                case 2: // failed
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    SharedPreferencesUtils.put(ExamAct.this, "update_topic", "0");
                    if (examFragment == null) {
                        examFragment = ExamFrag.newInstance();
                    }
                    replaceFragment(examFragment, R.id.fl_container);
                    ToastUtils.showShort(self.message);
                    break;
                default:
                    break;
            }
        });


    }
}
