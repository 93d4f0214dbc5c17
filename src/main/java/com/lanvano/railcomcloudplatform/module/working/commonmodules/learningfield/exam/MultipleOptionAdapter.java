/*
 * Shows a multiple-choice question's options as toggle buttons, one for each TopicOptions entry.
 * Selection is kept in each option's status flag, not in the adapter, so it lives in the caller's
 * list and outlasts view recycling. Green marks a selected option and black an unselected one.
 * Each click flips the flag, recolors the button and passes the new state, not the option, to the
 * listener along with the row position.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.TopicOptions;

import java.util.List;

public class MultipleOptionAdapter extends RecyclerView.Adapter<MultipleOptionAdapter.OptionHolder> {
    private LayoutInflater inflater;
    private List<TopicOptions> options;
    private ItemClickListener<Boolean> clickCallback;

    public MultipleOptionAdapter(Context context, List<TopicOptions> options) {
        inflater = LayoutInflater.from(context);
        this.options = options;
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OptionHolder createHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(inflater.inflate(R.layout.item_multiple, parent, false));
    }

    public void bindHolder(final OptionHolder holder, int position) {
        final TopicOptions option = options.get(position);
        // The label joins the option letter and its text; for example "B" and "steel" give
        // "B、steel".
        String s = option.getTopicOption() + "、" + option.getTopicContent();
        holder.optionButton.setText(s);
        // The color is set on every bind from the stored flag, so a rebound button shows the
        // option's current state.
        if (option.isStatus()) {
            holder.optionButton.setTextColor(TestAct.GREEN_COLOR);
        } else {
            holder.optionButton.setTextColor(Color.BLACK);
        }
        // Toggles the selection and reports the new state
        holder.optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so a listener that reads the
                // option list sees the new selection.
                if (option.isStatus()) {
                    option.setStatus(false);
                    holder.optionButton.setTextColor(Color.BLACK);
                    if (clickCallback != null) {
                        clickCallback.onItemClick(v, holder.getAdapterPosition(), false);
                    }
                } else {
                    option.setStatus(true);
                    holder.optionButton.setTextColor(TestAct.GREEN_COLOR);
                    if (clickCallback != null) {
                        clickCallback.onItemClick(v, holder.getAdapterPosition(), true);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener<Boolean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        Button optionButton;

        OptionHolder(View itemView) {
            super(itemView);
            optionButton = (Button) itemView.findViewById(R.id.multiple);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then never hands
        // a holder built for one position to another, so each position keeps a holder of its own.
        return position;
    }
}
