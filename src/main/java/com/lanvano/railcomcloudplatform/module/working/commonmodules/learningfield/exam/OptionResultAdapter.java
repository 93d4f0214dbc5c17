/*
 * Renders a multiple-choice question's options read-only for review, marking each option the user
 * picked against the correct answer string given at construction. Each button is disabled and
 * reset to the text colors captured when its holder was built. It is then colored only when an
 * answer exists and the option's status flag is set.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;

import java.util.List;

public class OptionResultAdapter extends RecyclerView.Adapter<OptionResultAdapter.OptionResultHolder> {
    private final LayoutInflater inflater;
    private List<TopicOptions> options;
    private String answer;

    public OptionResultAdapter(Context context, List<TopicOptions> options, String answer) {
        inflater = LayoutInflater.from(context);
        this.options = options;
        // A null or empty answer becomes "", which turns off all coloring. Otherwise uppercasing
        // lets bindHolder match lower-case option letters too.
        this.answer = TextUtils.isEmpty(answer) ? "" : answer.toUpperCase();
    }

    @Override
    public OptionResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(OptionResultHolder holder, int position) {
        bindHolder(holder, position);
    }

    public OptionResultHolder createHolder(ViewGroup parent, int viewType) {
        return new OptionResultHolder(inflater.inflate(R.layout.item_multiple, parent, false));
    }

    public void bindHolder(OptionResultHolder holder, int position) {
        final TopicOptions option = options.get(position);
        String s = option.getTopicOption() + "、" + option.getTopicContent();
        holder.optionButton.setText(s);
        holder.optionButton.setEnabled(false);
        // Resetting first keeps a recycled holder from showing another row's green or red.
        holder.optionButton.setTextColor(holder.defaultTextColors);
        // Only picked options are colored: green when part of the answer, red otherwise
        if (!TextUtils.isEmpty(answer)) {
            if (option.isStatus()) {
                // Membership is a substring test. Answer "ac" becomes "AC", so a picked "c" is
                // found at index 1 and turns green, while a picked "B" gives -1 and turns red. A
                // correct option the user did not pick keeps the default color.
                if (answer.indexOf(option.getTopicOption().toUpperCase()) >= 0) {
                    holder.optionButton.setTextColor(WatchTopicAct.correctColor);
                } else {
                    holder.optionButton.setTextColor(Color.RED);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    static class OptionResultHolder extends RecyclerView.ViewHolder {
        Button optionButton;
        final ColorStateList defaultTextColors;

        OptionResultHolder(View itemView) {
            super(itemView);
            optionButton = (Button) itemView.findViewById(R.id.multiple);
            // This is read once at creation, before any bind changes the color, so it holds the
            // layout's own colors.
            defaultTextColors = optionButton.getTextColors();
        }
    }
}
