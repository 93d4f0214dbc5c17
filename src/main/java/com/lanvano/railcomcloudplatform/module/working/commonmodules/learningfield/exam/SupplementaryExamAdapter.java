/*
 * Lists supplementary exams, each row showing the exam name followed by its deadline time, and
 * reports row clicks with the clicked exam. Like PraExamListAdapter, it owns a list that starts
 * empty, is filled by addAll and emptied by clear. The caller must send change notifications.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.SYNSupplementaryExam;
import com.lanvano.railcomcloudplatform.databinding.ItemFragExamMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class SupplementaryExamAdapter extends RecyclerView.Adapter<SupplementaryExamAdapter.SupplementaryExamHolder> {
    private final LayoutInflater inflater;
    private List<SYNSupplementaryExam> exams = new ArrayList<>();
    private ItemClickListener<SYNSupplementaryExam> clickCallback;

    public SupplementaryExamAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SupplementaryExamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SupplementaryExamHolder holder, int position) {
        bindHolder(holder, position);
    }

    public SupplementaryExamHolder createHolder(ViewGroup parent, int viewType) {
        return new SupplementaryExamHolder(inflater.inflate(R.layout.item_frag_exam_more, parent, false));
    }

    public void bindHolder(SupplementaryExamHolder holder, int position) {
        final SYNSupplementaryExam exam = exams.get(position);
        // The text is the name, a "-" and a deadline label, then the supplementary time. A null
        // time shows as "null" through string concatenation.
        holder.binding.tvExamName.setText(exam.getExamName() + "-截止时间:" + exam.getSupplementaryTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    // The exam captured at bind is passed with the position read at click time,
                    // which may be -1 (RecyclerView.NO_POSITION) during removal.
                    clickCallback.onItemClick(v, holder.getAdapterPosition(), exam);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return exams != null ? exams.size() : 0;
    }

    public void setOnItemClickListener(ItemClickListener<SYNSupplementaryExam> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Like clear, this sends no change notification, so the caller must notify the adapter.
     */
    public void addAll(List<SYNSupplementaryExam> exams) {
        this.exams.addAll(exams);
    }

    /**
     * Returns the live list, not a copy. Edits through it change what the adapter shows, and the
     * caller must notify the adapter afterwards.
     */
    public List<SYNSupplementaryExam> getItems() {
        return exams;
    }

    public void clear() {
        exams.clear();
    }

    class SupplementaryExamHolder extends RecyclerView.ViewHolder {
        ItemFragExamMoreBinding binding;

        public SupplementaryExamHolder(View itemView) {
            super(itemView);
            // Binds the shared item_frag_exam_more layout once per holder, so bindHolder reaches
            // tvExamName directly.
            binding = ItemFragExamMoreBinding.bind(itemView);
        }
    }
}
