/*
 * Base RecyclerView adapter that owns a list of rows and tells the view about each change. Direct
 * edits change the list and fire the matching notify call at once, while updateItems diffs the
 * shown rows against new ones on an io thread and applies the result on the main thread. The
 * context and inflater come from the RecyclerView the adapter is attached to, and detaching
 * cancels any pending diff.
 */
package com.mimetor.base.adapter;

import android.content.Context;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BaseRecyclerAdapter<E, ViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<ViewHolder> {

    private LayoutInflater inflater;
    private List<E> items = Lists.newArrayList();
    private Context context;
    private Disposable disposable;
    private RecyclerView recyclerView;
    protected OnItemClickListener<E> itemClickListener;

    protected Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        // Disposing here stops a diff still running from being dispatched to an adapter that is no
        // longer shown.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Builds the holder of a row; a subclass overrides either this or onCreateViewHolder.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("override createHolder or onCreateViewHolder");
    }

    public void bindHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return size();
    }

    public int size() {
        return getItems().size();
    }

    public List<E> getItems() {
        return items;
    }

    /**
     * Returns null instead of throwing when the position is out of range, so callers must handle
     * null.
     */
    public E getItem(int position) {
        if (!isValidIndex(position)) {
            return null;
        }
        return getItems().get(position);
    }

    protected void setItems(List<E> items) {
        // The list object itself is kept and refilled, so a list obtained from getItems stays the
        // live one.
        Preconditions.checkNotNull(items);
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * A new call cancels the update still pending, so each diff starts from the list as shown.
     */
    public void updateItems(final List<E> newItems) {
        Preconditions.checkNotNull(newItems);
        if (null != disposable) {
            disposable.dispose();
        }
        // Snapshot of the rows now shown; both the diff and the later check use it.
        final List<E> shown = Lists.newArrayList(this.items);
        // the diff is computed in the background against a copy and applied on the main thread
        disposable = Single.fromCallable(() -> DiffUtil.calculateDiff(createDiffCallback(shown, newItems)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(diffResult -> {
                // Example: snapshot [a, b] with an addItem(c) made meanwhile leaves items [a, b,
                // c], which fails equals, so the whole list is redrawn instead.
                final boolean changedMeanwhile = !shown.equals(this.items);
                // The new rows are stored before either notify call so the adapter already reports
                // the new size.
                setItems(newItems);
                if (changedMeanwhile) {
                    // rows were added or removed while the diff ran: it no longer fits them
                    notifyDataSetChanged();
                    return;
                }
                // dispatch changes
                diffResult.dispatchUpdatesTo(BaseRecyclerAdapter.this);
            });
    }

    /**
     * How updateItems compares the rows shown with the new ones; a subclass with its own rules or payloads overrides it.
     */
    protected DiffUtil.Callback createDiffCallback(List<E> oldItems, List<E> newItems) {
        // The default matches rows only by equals, so an edited row shows as a removal plus an
        // insertion rather than a change.
        return new ItemDiffCallback(oldItems, newItems);
    }

    protected void appendItems(List<E> newItems) {
        Preconditions.checkNotNull(newItems);
        this.items.addAll(newItems);
    }

    public void addItems(List<E> newItems) {
        // Read before appending, so the inserted range starts at the old end: 5 rows plus 3 gives
        // notifyItemRangeInserted(5, 3).
        int oldSize = this.items.size();
        appendItems(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    public boolean addItem(E item) {
        // Using the count as index appends; on an empty list it is 0, the one position allowed
        // there.
        return addItem(item, getItemCount());
    }

    public boolean addItem(E item, int index) {
        Preconditions.checkNotNull(item);
        if (!isValidInsertPosition(index)) {
            return false;
        }
        items.add(index, item);
        notifyItemInserted(index);
        return true;
    }

    public boolean removeItem(int index) {
        if (!isValidIndex(index)) {
            return false;
        }
        items.remove(index);
        notifyItemRemoved(index);
        return true;
    }

    public void clearItems() {
        if (isEmpty()) {
            return;
        }
        // Taken before clearing because the count is 0 afterwards.
        final int size = getItemCount();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * On an empty list no index passes; otherwise 0 to size minus 1.
     */
    public boolean isValidIndex(int index) {
        if (isEmpty()) {
            return false;
        }
        return (index >= 0 && index < getItemCount());
    }

    /**
     * With no rows only 0 is allowed; otherwise 0 through size, where size means append: with 3
     * rows, 0 to 3 pass.
     */
    public boolean isValidInsertPosition(int index) {
        if (isEmpty()) {
            return index == 0;
        }
        return (index >= 0 && index <= getItemCount());
    }

    public int getLastPosition() {
        // An empty list also gives 0, the same as a single row, so check isEmpty when the
        // difference matters.
        return isEmpty() ? 0 : getItemCount() - 1;
    }

    public LayoutInflater getInflater() {
        // Built once from the context of the first attach and then cached; context is null until
        // the adapter is attached.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    class ItemDiffCallback extends BaseDiffCallback<E> {

        public ItemDiffCallback(List<E> oldItems, List<E> newItems) {
            super(oldItems, newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return ObjectsCompat.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }
    }

    public interface OnItemClickListener<E> {
        void onItemClick(View v, int position, E data);
    }
}
