/*
 * Lists exams by name in a RecyclerView and reports row clicks with the clicked exam. The adapter
 * owns its list, which starts empty. Callers fill it with addAll, empty it with clear, and then
 * notify the adapter themselves.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.PRAExamList;
import com.lanvano.railcomcloudplatform.databinding.ItemFragExamMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class PraExamListAdapter extends RecyclerView.Adapter<PraExamListAdapter.PraExamHolder> {
    private final LayoutInflater inflater;
    /**
     * Created here and never reassigned in this class, so the adapter always has a list to add to.
     */
    private List<PRAExamList> exams = new ArrayList<>();
    private ItemClickListener<PRAExamList> clickCallback;

    public PraExamListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PraExamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PraExamHolder holder, int position) {
        bindHolder(holder, position);
    }

    public PraExamHolder createHolder(ViewGroup parent, int viewType) {
        return new PraExamHolder(inflater.inflate(R.layout.item_frag_exam_more, parent, false));
    }

    public void bindHolder(PraExamHolder holder, int position) {
        final PRAExamList exam = exams.get(position);
        // Only the exam name is shown; the row layout is shared with SupplementaryExamAdapter.
        holder.binding.tvExamName.setText(exam.getExamName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    // The exam is captured at bind time, but the position is read at click time.
                    // It may be -1 (RecyclerView.NO_POSITION) while the row is being removed.
                    clickCallback.onItemClick(v, holder.getAdapterPosition(), exam);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return exams != null ? exams.size() : 0;
    }

    public void setOnItemClickListener(ItemClickListener<PRAExamList> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Neither this method nor clear sends a change notification, so the caller must notify
     * the adapter after changing the list. A null argument throws from addAll.
     */
    public void addAll(List<PRAExamList> exams) {
        // Copies the elements into the adapter's own list, so later changes to the argument list
        // do not affect the adapter.
        this.exams.addAll(exams);
    }

    public void clear() {
        exams.clear();
    }

    class PraExamHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for item_frag_exam_more, built from the inflated row so fields such as
         * tvExamName need no lookup at bind time.
         */
        ItemFragExamMoreBinding binding;

        public PraExamHolder(View itemView) {
            super(itemView);
            binding = ItemFragExamMoreBinding.bind(itemView);
        }
    }
}
