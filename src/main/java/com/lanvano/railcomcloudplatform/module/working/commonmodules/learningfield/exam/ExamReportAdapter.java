/*
 * Lists exam result rows in a RecyclerView, one for each report in the list given at construction.
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder. The holder
 * finds its four text views once, so binding only sets text and the score color. Row clicks go to
 * the listener set through setOnItemClickListener; the click handler reads that field at click
 * time, so the listener can be set or replaced after rows are bound.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.ExamReportListByType;

import java.util.List;

public class ExamReportAdapter extends RecyclerView.Adapter<ExamReportAdapter.ExamReportHolder> {
    private final LayoutInflater inflater;
    /**
     * The list is held by reference, so changes to the caller's list appear once the adapter is
     * notified. A null list counts as zero items.
     */
    private List<ExamReportListByType> reports;
    private ItemClickListener<ExamReportListByType> clickCallback;

    public ExamReportAdapter(Context context, List<ExamReportListByType> reports) {
        inflater = LayoutInflater.from(context);
        this.reports = reports;
    }

    @Override
    public ExamReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ExamReportHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ExamReportHolder createHolder(ViewGroup parent, int viewType) {
        return new ExamReportHolder(inflater.inflate(R.layout.item_score_detail, parent, false));
    }

    public void bindHolder(final ExamReportHolder holder, int position) {
        final ExamReportListByType report = reports.get(position);
        holder.nameView.setText(report.getExamName());
        holder.startTimeView.setText(report.getStartTime());
        holder.endTimeView.setText(report.getEndedTime());
        holder.scoreView.setText(report.getTopicGrade());
        // Both branches set a color because holders are recycled: without the black branch, a
        // passing row could keep the red left by an earlier failing one. A grade of "59.5" turns
        // red and "60" turns black. A grade that parseDouble cannot read throws.
        if (Double.parseDouble(report.getTopicGrade()) < 60) {
            holder.scoreView.setTextColor(Color.RED);
        } else {
            holder.scoreView.setTextColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    // The report is the one captured at bind time, but the position is read at
                    // click time. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    clickCallback.onItemClick(v, holder.getAdapterPosition(), report);
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener<ExamReportListByType> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return reports != null ? reports.size() : 0;
    }

    public static class ExamReportHolder extends RecyclerView.ViewHolder {
        TextView nameView, startTimeView, endTimeView, scoreView;

        public ExamReportHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.exam_name);
            startTimeView = (TextView) itemView.findViewById(R.id.exam_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.exam_end_time);
            scoreView = (TextView) itemView.findViewById(R.id.exam_score);
        }
    }
}
