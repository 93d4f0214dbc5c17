/*
 * Lets the user pick an inspection item and returns it to the screen that started this one. The
 * flow has three steps. A first-level category is chosen from the list of patrol projects passed
 * in the intent. A second-level child of that category is chosen next, and this starts a load of
 * project info through the view model. The loaded rows appear with radio buttons, and the search
 * button returns the chosen row. The two pick dialogs talk to each other through `patrolChildren`
 * and the tags stored on the two text views. The view model's observer and the list adapter share
 * one list instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolProjectBean;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolProjectChildren;
import com.lanvano.railcomcloudplatform.data.model.item.ProjectInfoListItem;
import com.lanvano.railcomcloudplatform.databinding.ProjectSearchBinding;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckprojectAct extends BaseActivity implements View.OnClickListener {
    private ProjectSearchBinding binding;
    private SubmitInspectionVm inspectionVm;
    /**
     * This instance is handed to the adapter once, and the observer clears and refills it in
     * place, so it must not be replaced with a new list or the adapter would keep showing the old
     * one.
     */
    List<ProjectInfoListItem> projectInfoList = new ArrayList<>();
    List<PatrolProjectBean> patrolProjects;
    /**
     * Holds the children of the first-level category last chosen in `showProjectDialog`; it stays
     * null until a first-level pick has been made.
     */
    List<PatrolProjectChildren> patrolChildren;
    ProjectInfoAdapter projectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_check_project);

        SubmitInspectionViewModelFactory inspectionFactory = SubmitInspectionViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity and built through the shared factory, so a
        // repeated `onCreate` after a configuration change gets the same instance and its live
        // data.
        inspectionVm = ViewModelProviders.of(this, inspectionFactory).get(SubmitInspectionVm.class);
        //获取存储的检查内容
        patrolProjects = (List<PatrolProjectBean>) getIntent().getSerializableExtra("PatrolProject");
        projectAdapter = new ProjectInfoAdapter(projectInfoList);
        binding.lstProject.setAdapter(projectAdapter);
        binding.tvProject.setOnClickListener(this);
        binding.tvCommunity.setOnClickListener(this);
        binding.reaBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        // Each emission carries a status, a payload and a message, and drives both the loading
        // dialog and the list contents.
        inspectionVm.projectInfoListLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // The dialog is looked up by tag so that later emissions reuse the fragment already
            // shown instead of creating and adding a second one.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            // 0: loading, 1: loaded, 2: failed
            switch (res.status) {
                case 0:
                    // `isAdded` guards against showing the same fragment twice when several
                    // loading emissions arrive in a row.
                    if (!loadingDialog.isAdded())
                        loadingDialog.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    if (projectInfoList!=null){
                        projectInfoList.clear();
                    }
                    // The selection is cleared before the list is replaced, because rows are
                    // matched to it by reference and no object in the new list can match the old
                    // selection.
                    projectAdapter.selectedItem = null;
                    // The list is refilled in place so that the adapter, which holds this same
                    // list, sees the new rows once it is notified.
                    projectInfoList.addAll(res.data);
                    projectAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    // On failure the list is emptied as well, so rows from an earlier query are
                    // not left on screen next to the error toast.
                    projectAdapter.selectedItem = null;
                    if (projectInfoList!=null){
                        projectInfoList.clear();
                    }
                    projectAdapter.notifyDataSetChanged();
                    break;
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project:
                showProjectDialog(patrolProjects, binding.tvProject);
                break;
            case R.id.tv_community:
                showChildrenDialog(patrolChildren, binding.tvCommunity);
                break;
            case R.id.rea_back:
                finish();
                break;
            case R.id.btn_search:
                // The adapter records the row whose radio button was clicked last, or null if none
                // has been clicked since the last load.
                ProjectInfoListItem item = projectAdapter.getSelectedItem();
                if (item==null){
                    ToastUtils.showShort("未选这检验项");
                    return;
                }
                // The full loaded list is attached to the chosen item, so the receiving screen
                // gets the chosen row and all of its siblings in one extra.
                item.setListItems(projectInfoList);
                Intent it = new Intent();
                it.putExtra("ProjectInfoListItem",item);
                // The item goes back under result code 3, and the caller reads it from the
                // "ProjectInfoListItem" extra.
                setResult(3,it);
                finish();
                break;
        }
    }

    /**
     * Shows the first-level categories. A pick at index `which` puts that entry's name in
     * `textView`, stores its code as the view's tag, and saves its children for the second dialog.
     * For example, picking index 1 shows `projects.get(1).getName()` and sets `patrolChildren` to
     * `projects.get(1).getChildren()`.
     */
    private void showProjectDialog(List<PatrolProjectBean> projects, final TextView textView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final BaseListAdapter baseListAdapter = new ProjectBeanAdapter(projects);
        builder.setAdapter(baseListAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(projects.get(which).getName());
                textView.setTag(projects.get(which).getCode());
                patrolChildren =
                        projects.get(which).getChildren();
            }

        });
        builder.setTitle("一级类项");
        builder.show();
    }

    /**
     * Shows the children of the chosen category. A pick stores the child's code as the tag of
     * `textView` and then requests the project info list.
     */
    private void showChildrenDialog(List<PatrolProjectChildren> children, final TextView textView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final BaseListAdapter baseListAdapter = new ProjectChildrenAdapter(children);
        builder.setAdapter(baseListAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(children.get(which).getName());
                textView.setTag(children.get(which).getCode());
                // Both codes are read from the view tags. This depends on `showProjectDialog`
                // having already set the tag on `tvProject`. Each pick starts a new load, whose
                // result reaches the observer set up in `onCreate`.
                inspectionVm.loadProjectInfoList(binding.tvProject.getTag().toString(), binding.tvCommunity.getTag().toString());
            }

        });
        builder.setTitle("检查项目");
        builder.show();
    }

    /**
     * Shows each category's name in a plain one-line row, reusing `convertView` when the list
     * recycles a row.
     */
    private class ProjectBeanAdapter extends BaseListAdapter<PatrolProjectBean> {

        public ProjectBeanAdapter(List<PatrolProjectBean> mAdapterDatas) {
            super(mAdapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
            return convertView;
        }
    }

    /**
     * Same plain row layout as the category adapter, but for the second-level children.
     */
    private class ProjectChildrenAdapter extends BaseListAdapter<PatrolProjectChildren> {

        public ProjectChildrenAdapter(List<PatrolProjectChildren> mAdapterDatas) {
            super(mAdapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
            return convertView;
        }
    }

    /**
     * Makes a single choice over the loaded rows. The selection is kept as an object reference in
     * `selectedItem`, and each row's radio state is computed from it every time the row is bound.
     */
    public class ProjectInfoAdapter extends BaseListAdapter<ProjectInfoListItem> {
        private RadioButton checkedRadio;
        private ProjectInfoListItem selectedItem;

        public ProjectInfoAdapter(List<ProjectInfoListItem> mAdapterDatas) {
            super(mAdapterDatas);

        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_check_project_item, null);
                holder.radio = convertView.findViewById(R.id.radio);
                holder.county = convertView.findViewById(R.id.tv_county);
                holder.upArrow = convertView.findViewById(R.id.img_up);
                holder.itemLayout = convertView.findViewById(R.id.ll_item);
                holder.classifyText = convertView.findViewById(R.id.tv_inspect_classify);
                holder.itemOneText = convertView.findViewById(R.id.tv_inspection_item_one);
                holder.explainText = convertView.findViewById(R.id.tv_inspection_explain);
                holder.criterionExplainText = convertView.findViewById(R.id.tv_criterion_explain);
                holder.criterionText = convertView.findViewById(R.id.tv_criterion);
                holder.maxPointsText = convertView.findViewById(R.id.tv_maximum_points);
                holder.subitemText = convertView.findViewById(R.id.tv_inspection_subitem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled rows keep the expanded or collapsed state of their previous item, so every
            // bind resets the row to collapsed with the matching arrow.
            holder.itemLayout.setVisibility(View.GONE);
            holder.upArrow.setBackgroundResource(R.drawable.upbox);
            if (checkedRadio != null) {
                checkedRadio = null;
            }
            final ProjectInfoListItem listItem = selectedItem;
            final ProjectInfoListItem item=mAdapterDatas.get(i);
            // Reference equality marks exactly one row as checked, the one holding the selected
            // object, and unchecks the rest, including recycled ones.
            holder.radio.setChecked(item == selectedItem);
            final ViewHolder finalHolder = holder;
            holder.county.setText((item).getProjectName());
            holder.classifyText.setText(item.getClassifyName());
            holder.itemOneText.setText(item.getProjectName());
            holder.explainText.setText(item.getRequirement());
            holder.criterionExplainText.setText(item.getDeductionDescription());
            holder.criterionText.setText(item.getDeductionStand());
            holder.maxPointsText.setText(item.getDeductionMax());
            holder.subitemText.setText(item.getProjectInfoName());
            // Tapping the title toggles the detail panel and swaps the arrow drawable. The state
            // lives only in the view, so it is lost when the row is rebound.
            holder.county.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHolder.itemLayout.getVisibility() == View.GONE) {
                        finalHolder.itemLayout.setVisibility(View.VISIBLE);
                        finalHolder.upArrow.setBackgroundResource(R.drawable.dropbox);
                    } else {
                        finalHolder.itemLayout.setVisibility(View.GONE);
                        finalHolder.upArrow.setBackgroundResource(R.drawable.upbox);
                    }
                }
            });
            // A click records this row's item as the selection and then notifies the adapter, so
            // every visible row rebinds and the radio button that was checked before is cleared.
            holder.radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkedRadio != null) {
                        checkedRadio.setChecked(false);
                    }
                    checkedRadio = (RadioButton) view;
                    selectedItem=item;
                    notifyDataSetChanged();
                }
            });
            
            return convertView;
        }

        class ViewHolder {
            RadioButton radio;
            TextView county;
            ImageView upArrow;
            LinearLayout itemLayout;
            TextView classifyText;
            TextView itemOneText;
            TextView explainText;
            TextView criterionExplainText;
            TextView criterionText;
            TextView maxPointsText;
            TextView subitemText;
        }

        /**
         * Read by the search button; it is null until a radio button is clicked and again after
         * each load result.
         */
        public ProjectInfoListItem getSelectedItem() {
            return selectedItem;
        }
    }

}
