/*
 * RecyclerView adapter over MultiTypeAdapter that replaces its rows by diffing the old and new
 * lists on an io thread, then applying the result on the main thread. appendItems skips the diff
 * and adds rows with a plain insert notification. The single disposable is shared by setItems and
 * onDetachedFromRecyclerView, so a pending diff can be cancelled from either place.
 */
package com.lanvano.railcomcloudplatform.global;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.google.common.base.Preconditions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @描述 差异更新列表Adapter
 */
public class DiffListAdapter extends MultiTypeAdapter {

    /**
     * Subscription of the latest pending diff; disposing it drops a result that has not yet
     * reached the main thread.
     */
    private Disposable disposable;

    public DiffListAdapter() {
        super(new ArrayList<>());
    }

    /**
     * The diff runs later on another thread against a copy of the items shown and the passed list, so
     * the caller must not mutate that list after passing it.
     */
    @Override
    public void setItems(final List<?> items) {

        // If setItems is called twice before the first diff finishes, the first is cancelled and
        // only the second list is ever shown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 在后台计算差异，回到主线程后替换数据并分发更新
        final List<?> shown = new ArrayList<>(getItems());
        disposable = Single.fromCallable(() -> DiffUtil.calculateDiff(new DiffCallback(shown, items)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The snapshot is compared by list equality, so an appendItems call made while
                    // the diff ran makes this true.
                    final boolean changedMeanwhile = !shown.equals(getItems());
                    // The new list must be installed before any notification fires, so that counts
                    // and bindings read from it.
                    DiffListAdapter.super.setItems(items);
                    if (changedMeanwhile) {
                        // rows were added or removed while the diff ran: it no longer fits them
                        notifyDataSetChanged();
                        return;
                    }
                    result.dispatchUpdatesTo(DiffListAdapter.this);
                });

    }

    @SuppressWarnings("unchecked")
    public void appendItems(final List<?> items) {
        // Example: 10 rows plus 3 new ones gives notifyItemRangeInserted(10, 3). The rows go into
        // whatever list the adapter holds, which after setItems is the caller's list.
        final int startIndex = this.getItemCount();
        ((List<Object>) this.getItems()).addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    public Object getItem(final int position) {
        return this.getItems().get(position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Identity and content both use equals, so an item that changed shows as a removal plus an
     * insertion: going from [a, b] to [a, c] removes b and inserts c.
     */
    class DiffCallback extends DiffUtil.Callback {
        private final List<?> oldList;
        private final List<?> newList;

        DiffCallback(List<?> oldItems, List<?> newItems) {
            this.oldList = Preconditions.checkNotNull(oldItems);
            this.newList = Preconditions.checkNotNull(newItems);
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return ObjectsCompat.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ObjectsCompat.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }
}
