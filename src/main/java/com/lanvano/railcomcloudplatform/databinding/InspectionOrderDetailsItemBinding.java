/*
 * Binds the many views of one item layout: row headers, score and description entry fields, two
 * horizontal picture lists, rectification and review sections, and a pair of buttons. The static
 * bind methods first check that the view carries the expected layout tag and then call the
 * constructor. The constructor collects the views with mapBindings and casts the slots into
 * fields. It has no variables, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears dirtyFlags. The owner shows, hides and fills the sections through the public
 * fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class InspectionOrderDetailsItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-one ids take slots 1 to 21 in the order listed here, and slot 0 is the root. Several
     * fields do not reuse their id's name, so match fields to ids by slot number.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.ll_county, 1);
            sViewsWithIds.put(R.id.tv_county_name, 2);
            sViewsWithIds.put(R.id.tv_number, 3);
            sViewsWithIds.put(R.id.tv_inspection_item, 4);
            sViewsWithIds.put(R.id.tv_inspection_name, 5);
            sViewsWithIds.put(R.id.img_up, 6);
            sViewsWithIds.put(R.id.ll_subitem, 7);
            // et_number_points at slot 8 and et_points at slot 9 are cast into numberPoints and
            // points; et_problem_description at slot 10 becomes problemDescription.
            sViewsWithIds.put(R.id.et_number_points, 8);
            sViewsWithIds.put(R.id.et_points, 9);
            sViewsWithIds.put(R.id.et_problem_description, 10);
            sViewsWithIds.put(R.id.rv_picture_horz, 11);
            sViewsWithIds.put(R.id.ll_rectify_item, 12);
            sViewsWithIds.put(R.id.ll_rectification_of, 13);
            sViewsWithIds.put(R.id.tv_rectification_of, 14);
            sViewsWithIds.put(R.id.tv_rectification_instructions, 15);
            sViewsWithIds.put(R.id.rv_rectify_horz, 16);
            sViewsWithIds.put(R.id.tv_rectify_time, 17);
            // ll_review_notes at slot 18 becomes reviewNotesLayout, and et_review_notes at slot 19
            // becomes reviewNotes.
            sViewsWithIds.put(R.id.ll_review_notes, 18);
            sViewsWithIds.put(R.id.et_review_notes, 19);
            sViewsWithIds.put(R.id.btn_no, 20);
            sViewsWithIds.put(R.id.btn_ok, 21);
    }
    // views
    public final android.widget.Button btnNo;
    public final android.widget.Button btnOk;
    public final android.widget.EditText numberPoints;
    public final android.widget.EditText points;
    public final android.widget.EditText problemDescription;
    public final android.widget.EditText reviewNotes;
    public final android.widget.ImageView imgUp;
    public final android.widget.LinearLayout llCounty;
    public final android.widget.LinearLayout rectificationOf;
    public final android.widget.LinearLayout rectifyItem;
    public final android.widget.LinearLayout reviewNotesLayout;
    public final android.widget.LinearLayout subitem;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvPictureHorz;
    public final android.support.v7.widget.RecyclerView rvRectifyHorz;
    public final android.widget.TextView tvCountyName;
    public final android.widget.TextView tvInspectionItem;
    public final android.widget.TextView tvInspectionName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvRectificationInstructions;
    public final android.widget.TextView tvRectificationOf;
    public final android.widget.TextView tvRectifyTime;

    private long dirtyFlags = -1L;
    public InspectionOrderDetailsItemBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Twenty-two slots cover the root plus ids 1 to 21. A new id at slot 22 needs this raised
        // to 23.
        final Object[] bindings = mapBindings(component, root, 22, sIncludes, sViewsWithIds);
        // btnNo and btnOk take the two highest slots, 20 and 21.
        this.btnNo = ((android.widget.Button) bindings[20]);
        this.btnOk = ((android.widget.Button) bindings[21]);
        this.numberPoints = ((android.widget.EditText) bindings[8]);
        this.points = ((android.widget.EditText) bindings[9]);
        this.problemDescription = ((android.widget.EditText) bindings[10]);
        this.reviewNotes = ((android.widget.EditText) bindings[19]);
        this.imgUp = ((android.widget.ImageView) bindings[6]);
        this.llCounty = ((android.widget.LinearLayout) bindings[1]);
        // ll_rectification_of at slot 13 is stored as rectificationOf, while its text at slot 14
        // keeps the name tvRectificationOf.
        this.rectificationOf = ((android.widget.LinearLayout) bindings[13]);
        this.rectifyItem = ((android.widget.LinearLayout) bindings[12]);
        this.reviewNotesLayout = ((android.widget.LinearLayout) bindings[18]);
        this.subitem = ((android.widget.LinearLayout) bindings[7]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the root's plain tag after mapping. The tag check in bind therefore has to happen
        // before this constructor runs.
        this.rootLayout.setTag(null);
        this.rvPictureHorz = ((android.support.v7.widget.RecyclerView) bindings[11]);
        this.rvRectifyHorz = ((android.support.v7.widget.RecyclerView) bindings[16]);
        this.tvCountyName = ((android.widget.TextView) bindings[2]);
        this.tvInspectionItem = ((android.widget.TextView) bindings[4]);
        this.tvInspectionName = ((android.widget.TextView) bindings[5]);
        this.tvNumber = ((android.widget.TextView) bindings[3]);
        this.tvRectificationInstructions = ((android.widget.TextView) bindings[15]);
        this.tvRectificationOf = ((android.widget.TextView) bindings[14]);
        this.tvRectifyTime = ((android.widget.TextView) bindings[17]);
        setRootTag(root);
        // Leaves the flag at 1 so that the first framework rebind finds work pending.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Rebinding only clears the flags under the lock; none of the fields is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Builds a binding only for a view inflated from the matching layout. The tag is compared as
     * an exact string, and any other value throws RuntimeException with the tag in the message.
     * Trace: the first bind on a fresh view passes and the constructor clears the tag; a second
     * bind on that same view no longer sees the string and throws.
     */
    public static InspectionOrderDetailsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        if (!"layout/frag_inspection_orderdetails_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionOrderDetailsItemBinding(component, view);
    }
    /**
     * Uses whatever DataBindingUtil holds as its default component and passes it unchanged to the
     * checking overload.
     */
    public static InspectionOrderDetailsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
