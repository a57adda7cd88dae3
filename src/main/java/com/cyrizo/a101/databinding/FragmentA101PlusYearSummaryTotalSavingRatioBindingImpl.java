/*
 * Concrete binding for the total-saving-ratio summary layout, with the same shape as the amount
 * summary binding but nine slots. mapBindings locates the views, and the private constructor casts
 * them into the parent's fields. A single dirty bit drives requestRebind. No observed fields are
 * registered, and executeBindings has no view updates to apply beyond clearing the flags.
 */
package com.cyrizo.a101.databinding;

public class FragmentA101PlusYearSummaryTotalSavingRatioBindingImpl extends FragmentA101PlusYearSummaryTotalSavingRatioBinding  {

    /**
     * Slots 1 to 8 hold the views found by ID; slot 0 is reserved for the root container, which is
     * located by its binding tag.
     */
    public static final  android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(com.cyrizo.a101.R.id.iv_year_summary_a101, 1);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsr_year, 2);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsr_ratio, 3);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsr_user, 4);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsr_detail, 5);
        viewIndexMap.put(com.cyrizo.a101.R.id.iv_year_summary_tsr_cart, 6);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_end_wrapped, 7);
        viewIndexMap.put(com.cyrizo.a101.R.id.btn_year_summary_share, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentA101PlusYearSummaryTotalSavingRatioBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }
    private FragmentA101PlusYearSummaryTotalSavingRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not numeric order. For
        // example, the share button from slot 8 goes first and the year text from slot 2 goes
        // last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Drops the root's binding tag once it has been located, then records this binding on the
        // root so the binding can be retrieved from the view.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit marks the binding dirty. requestRebind then schedules executeBindings to
                // run later instead of calling it immediately.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
