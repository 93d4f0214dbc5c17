/*
 * Bottom sheet listing five distance levels as checkable rows; the tapped row's index becomes the
 * shared view model's distanceLevel, which the map fragment observes to filter markers. A tap
 * checks the new row and unchecks the previous one through payload-only rebinds, and when no level
 * has been chosen the last row counts as selected. The list widget's refresh and load-more are
 * switched off.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemFilterDistanceBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;

import java.util.Arrays;
import java.util.List;
import timber.log.Timber;

public class FilterDistanceDialog extends BottomSheetDialogFragment {
    private DeviceMapVm viewModel;
    private RefreshableRvBinding binding;
    private DistanceLevelAdapter adapter;

    public static FilterDistanceDialog newInstance() {
        Bundle args = new Bundle();
        FilterDistanceDialog dialog = new FilterDistanceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(requireContext(), R.layout.refreshable_rv, null);
        dialog.setContentView(view);
        binding = RefreshableRvBinding.bind(view);
        viewModel = DeviceMapAct.obtainViewModel(requireActivity());
        initRefresh();
        // DialogFragment builds its dialog before onCreateView runs, so the adapter created here
        // is ready when onCreateView adds the rows.
        initRecycler();
        return dialog;
    }

    private void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initRecycler() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new DistanceLevelAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Row order is the level order: indexes 0 to 3 are the distance bands, and index 4, the
        // last, is the show-all level.
        Integer[] levels = new Integer[]{
                R.string.filter_distance_level_1,
                R.string.filter_distance_level_2,
                R.string.filter_distance_level_3,
                R.string.filter_distance_level_4,
                R.string.filter_distance_level_5};
        adapter.addItems(Arrays.asList(levels));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private class DistanceLevelAdapter extends BaseRecyclerAdapter<Integer, RecyclerView.ViewHolder> {

        public class DistanceLevelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemFilterDistanceBinding binding;

            public DistanceLevelHolder(View itemView) {
                super(itemView);
                binding = ItemFilterDistanceBinding.bind(itemView);
                binding.cbLevel.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Single choice: with level 4 selected, tapping row 1 sends payload false to row 4
                // and true to row 1, then sets distanceLevel to 1. Tapping the row that is already
                // chosen, which the click has just unchecked, checks it again so that one row
                // stays selected.
                if (v == binding.cbLevel) {
                    int position = getAdapterPosition();
                    // A holder that has not been laid out or has been removed has no position, so
                    // the tap is ignored rather than used as an index.
                    if (RecyclerView.NO_POSITION == position) return;

                    boolean checked = binding.cbLevel.isChecked();
                    Timber.tag("devlog").d("No.%d %s", position, checked);
                    Integer lastPosition = viewModel.distanceLevel.getValue();
                    if (lastPosition == null) {
                        // no level chosen yet: the last item ("all") is checked
                        lastPosition = 4;
                    }
                    if (position != lastPosition) {
                        notifyItemChanged(lastPosition, false);
                        notifyItemChanged(position, true);
                        viewModel.distanceLevel.setValue(position);
                    } else {
                        binding.cbLevel.setChecked(true);
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder(((DistanceLevelHolder) holder), position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            bindHolder(((DistanceLevelHolder) holder), position, payloads);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public DistanceLevelHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_filter_distance,
                    parent, false);
            DistanceLevelHolder holder = new DistanceLevelHolder(itemView);
            return holder;
        }

        /**
         * Full bind: sets the label, checks the box of the chosen row (or of the last row when
         * none is chosen), and adds an icon in the marker colour for the first four levels. The
         * show-all row returns before any icon is set.
         */
        public void bindHolder(DistanceLevelHolder holder, int indexInItems) {
            Integer level = getItem(indexInItems);
            holder.binding.tvLevel.setText(level);
            //设置勾
            Integer lastPosition = viewModel.distanceLevel.getValue();
            if (lastPosition == null && level == R.string.filter_distance_level_5) {
                holder.binding.cbLevel.setChecked(true);
            } else if (lastPosition != null && lastPosition == indexInItems) {
                holder.binding.cbLevel.setChecked(true);
            }
            //设置标志
            int resId = 0;
            switch (level) {
                case R.string.filter_distance_level_1:
                    resId = R.drawable.ic_device_red;
                    break;
                case R.string.filter_distance_level_2:
                    resId = R.drawable.ic_device_yellow;
                    break;
                case R.string.filter_distance_level_3:
                    resId = R.drawable.ic_device_blue;
                    break;
                case R.string.filter_distance_level_4:
                    resId = R.drawable.ic_device_green;
                    break;
                default:
                    return;
            }
            holder.binding.tvLevel.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }

        /**
         * Partial bind: an empty payload list means a full rebind through the superclass.
         * Otherwise only the first payload is read, and a Boolean sets the checkbox without
         * touching the label or the icon.
         */
        public void bindHolder(DistanceLevelHolder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            //补丁包
            Object object = payloads.get(0);
            if (object instanceof Boolean) {
                boolean check = ((Boolean) object);
                holder.binding.cbLevel.setChecked(check);
            }
        }
    }
}
