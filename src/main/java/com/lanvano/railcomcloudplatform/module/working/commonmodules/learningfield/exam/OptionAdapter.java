/*
 * Renders exam answer options as text rows in a RecyclerView, optionally followed by one
 * caller-supplied footer view. Positions below options.size() are option rows with view type 2,
 * and the single position after them, present only when a footer is set, has view type 3 and
 * reuses that footer view. Each row's label and colour come from its option entry. A shared
 * disabled flag blocks clicks in every holder and greys the footer's confirm text when it is
 * bound. setFooterView must run before the footer holder is created, because
 * createOptionViewHolder wraps footerView as it stands then.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.dao.EXTopicOptions;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<EXTopicOptions> options;
    private OnOptionClickListener listener = null;
    /**
     * Only the values 1 and 2 change how labels are built, and the constructor always overwrites
     * this -1 default.
     */
    private int optionMode = -1;
    /**
     * Holders read this flag when clicked, so setDisabled blocks clicks at once. The footer only
     * turns grey when it is next bound.
     */
    private boolean disabled = false;
    private View footerView;

    public OptionAdapter(Context context, List<EXTopicOptions> options, int optionMode) {
        this.context = context;
        this.options = options;
        this.optionMode = optionMode;
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public OptionViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        // view type 3 is the footer
        if (viewType == 3)
            return new OptionViewHolder(footerView);
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pre_exerise, parent, false);
        return new OptionViewHolder(itemView);
    }

    public void setFooterView(View footerView) {
        // Forces the footer to full width and wrapped height, whatever layout params it came with.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.footerView = footerView;
    }

    public int getFooterCount() {
        // There is at most one footer, so getItemCount is options.size() plus 0 or 1.
        return footerView == null ? 0 : 1;
    }

    public void bindOptionViewHolder(OptionViewHolder holder, int position) {
        if (getItemViewType(position) == 3) {
            if (disabled) holder.sureText.setBackgroundResource(R.drawable.gray_button_background_50);
            return;
        }
        // modes 1 and 2 prefix the option key
        if (optionMode != 1 && optionMode != 2) {
            holder.optionText.setText(options.get(position).getOptionVal());
        } else {
            // For example, key "A" and value "x" give the label "A、x".
            holder.optionText.setText(options.get(position).getOptionKey() + "、" + options.get(position).getOptionVal());
        }
        // Colour codes "1", "2" and "3" map to green, red and dark orange, and any other non-empty
        // code sets no colour. An empty or null code resets the row to black text on white.
        if (!TextUtils.isEmpty(options.get(position).getOptionColor())) {
            switch (options.get(position).getOptionColor()) {
                case "1":
                    holder.optionText.setTextColor(context.getResources().getColor(R.color.green));
                    break;
                case "2":
                    holder.optionText.setTextColor(context.getResources().getColor(R.color.red));
                    break;
                case "3":
                    holder.optionText.setTextColor(context.getResources().getColor(R.color.darkorange));
                    break;
            }
        } else {
            holder.optionText.setTextColor(context.getResources().getColor(R.color.black));
            holder.optionText.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return options.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 options, positions 0 to 3 are type 2 and position 4 is the footer,
        // type 3.
        if (position >= options.size())
            return 3;
        return 2;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public interface OnOptionClickListener {
        void onOptionClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOptionViewHolder((OptionViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private TextView optionText;
        private TextView sureText;

        public OptionViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped while disabled. Otherwise the listener gets the clicked
                    // view and the holder's current position.
                    if (disabled) return;
                    listener.onOptionClick(view, getPosition());
                }
            });

            // The footer is recognised by identity with footerView. Only the footer holder looks
            // up sureText and only option holders look up optionText; the other field stays null.
            if (itemView == footerView) {
                sureText = (TextView) itemView.findViewById(R.id.tv_option_sure);
            } else {
                optionText = (TextView) itemView.findViewById(R.id.tv_option);
            }

        }
    }
}
