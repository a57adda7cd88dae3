/*
 * Binds the views of the total-saving-amount summary layout to typed fields and runs the rebind
 * cycle on a single dirty bit. The public constructor has mapBindings walk the inflated tree into
 * an eight-slot array, and the private one casts each slot to its widget type for the parent
 * class. The constructor reports zero observed fields, and executeBindings writes nothing to the
 * views; it only clears the bit.
 */
package com.cyrizo.a101.databinding;

public class FragmentA101PlusYearSummaryTotalSavingAmountBindingImpl extends FragmentA101PlusYearSummaryTotalSavingAmountBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root container,
     * which mapBindings finds by its binding tag rather than by ID, so the mapped slots run 1 to
     * 7.
     */
    public static final  android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(com.cyrizo.a101.R.id.iv_year_summary_a101, 1);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsa_title, 2);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsa, 3);
        viewIndexMap.put(com.cyrizo.a101.R.id.iv_year_summary_tsa_cart, 4);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_tsa_detail, 5);
        viewIndexMap.put(com.cyrizo.a101.R.id.tv_year_summary_end_wrapped, 6);
        viewIndexMap.put(com.cyrizo.a101.R.id.btn_year_summary_share, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty. The constructor's invalidateAll narrows it to 0x1,
     * and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentA101PlusYearSummaryTotalSavingAmountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 8 is one slot for the root plus the seven mapped IDs. An index of 8 or
        // more in viewIndexMap would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private FragmentA101PlusYearSummaryTotalSavingAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tag that let mapBindings locate the root. setRootTag then stores this
        // binding on the root view so it can be looked up from the view later.
        this.clContainer.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
