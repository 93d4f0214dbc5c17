/*
 * Keeps the six views of one item_material8 row, ending in an approval-number EditText, as typed
 * fields built from a 7-slot mapBindings array and the static id table. It holds no dirty state:
 * invalidateAll and executeBindings are empty and hasPendingBindings is always false, so no pass
 * is ever scheduled. bind wraps an already inflated row with the default component from
 * DataBindingUtil.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** A pick-up line with its approval-number field. Binds item_material8.xml; no variables. */
public class ItemMaterial8Binding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_goods_icon, 1);
        IDS.put(R.id.tv_goods_name, 2);
        IDS.put(R.id.tv_goods_code, 3);
        IDS.put(R.id.tv_goods_genre_name, 4);
        IDS.put(R.id.tv_receive_number, 5);
        IDS.put(R.id.et_approval_number, 6);
    }

    public final android.widget.ImageView ivGoodsIcon;
    public final android.widget.TextView tvGoodsName;
    public final android.widget.TextView tvGoodsCode;
    public final android.widget.TextView tvGoodsGenreName;
    public final android.widget.TextView tvReceiveNumber;
    public final android.widget.EditText etApprovalNumber;

    public static ItemMaterial8Binding bind(View root) {
        return new ItemMaterial8Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemMaterial8Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null includes, since the row has no nested layouts; slot 6 must hold an EditText.
        Object[] views = mapBindings(component, root, 7, null, IDS);
        ivGoodsIcon = (android.widget.ImageView) views[1];
        tvGoodsName = (android.widget.TextView) views[2];
        tvGoodsCode = (android.widget.TextView) views[3];
        tvGoodsGenreName = (android.widget.TextView) views[4];
        tvReceiveNumber = (android.widget.TextView) views[5];
        etApprovalNumber = (android.widget.EditText) views[6];
        ((View) views[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the row declares no variables, so none is used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
