/*
 * Gives typed access to a goods row: an image, name, code and unit texts, three number texts, and
 * columbia, check and balance values, each with its own LinearLayout. Callers either run the
 * constructor on an inflated root or go through bind, which first checks the root's layout tag and
 * then delegates to the constructor. The constructor fills all 15 slots, moves the root tag over
 * to this binding and requests a rebind. executeBindings only resets the dirty flag, so every view
 * is filled by calling code.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemProfitOddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_commodity_img, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_code, 3);
        sViewsWithIds.put(R.id.tv_goods_unit, 4);
        sViewsWithIds.put(R.id.ll_num, 5);
        sViewsWithIds.put(R.id.tv_num1, 6);
        sViewsWithIds.put(R.id.tv_num2, 7);
        sViewsWithIds.put(R.id.tv_num3, 8);
        sViewsWithIds.put(R.id.ll_columbia, 9);
        sViewsWithIds.put(R.id.tv_columbia, 10);
        sViewsWithIds.put(R.id.ll_check, 11);
        sViewsWithIds.put(R.id.tv_check, 12);
        sViewsWithIds.put(R.id.ll_balance, 13);
        sViewsWithIds.put(R.id.tv_balance, 14);
    }

    @NonNull
    public final ImageView commodityImage;
    @NonNull
    public final LinearLayout balanceLayout;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final LinearLayout columbiaLayout;
    @NonNull
    public final LinearLayout numLayout;
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView balanceValue;
    @NonNull
    public final TextView checkValue;
    @NonNull
    public final TextView columbiaValue;
    @NonNull
    public final TextView goodsCodeText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView goodsUnitText;
    @NonNull
    public final TextView num1Text;
    @NonNull
    public final TextView num2Text;
    @NonNull
    public final TextView num3Text;

    private long mDirtyFlags = -1L;

    public ItemProfitOddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root in slot 0 plus the fourteen ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.commodityImage = (ImageView) bindings[1];
        this.balanceLayout = (LinearLayout) bindings[13];
        this.checkLayout = (LinearLayout) bindings[11];
        this.columbiaLayout = (LinearLayout) bindings[9];
        this.numLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the original layout tag here is what makes bind work only once per root: a
        // second call finds no matching tag and throws.
        this.rootLayout.setTag(null);
        this.balanceValue = (TextView) bindings[14];
        this.checkValue = (TextView) bindings[12];
        this.columbiaValue = (TextView) bindings[10];
        this.goodsCodeText = (TextView) bindings[3];
        this.goodsNameText = (TextView) bindings[2];
        this.goodsUnitText = (TextView) bindings[4];
        this.num1Text = (TextView) bindings[6];
        this.num2Text = (TextView) bindings[7];
        this.num3Text = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-refresh bit, replacing any earlier value, and then asks for
            // executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while a rebind is outstanding; executeBindings zeroes the flags, so this
            // flips back to false after each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, because the binding declares no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change can reach this method with
        // a real id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset share the lock with invalidateAll, so a later invalidate
            // still sets the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemProfitOddBinding bind(@NonNull View root) {
        // Uses the app-wide default component, which DataBindingUtil returns and which may be null
        // if none was set.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfitOddBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag the constructor already cleared, fails this
        // test. A null tag also fails, because equals(null) is false, and the message then ends in
        // "null".
        if (!"layout/item_profit_odd_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemProfitOddBinding(bindingComponent, root);
    }

}
