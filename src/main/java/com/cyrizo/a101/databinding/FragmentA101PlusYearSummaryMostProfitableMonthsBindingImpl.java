/*
 * Builds the binding for the four-month layout. mapBindings walks the inflated tree once into a
 * twelve-slot array keyed by sViewsWithIds, and the private constructor casts each slot into the
 * matching parent field. After that, mDirtyFlags is the only changing state: invalidateAll sets it
 * and asks for a rebind, the rebind pass clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

/**
 * Finds the views of the year summary screen by id; nothing in the layout is bound to a variable.
 */
public class FragmentA101PlusYearSummaryMostProfitableMonthsBindingImpl extends FragmentA101PlusYearSummaryMostProfitableMonthsBinding {

    /**
     * Slots 2 to 9 alternate a month view and its price view, in the same first, fourth, second,
     * third order as the parent's fields. cl_container gets 11, the highest slot, and slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_year_summary_share, 1);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_first_month, 2);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_first_month_price, 3);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_fourth_month, 4);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_fourth_month_price, 5);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_second_month, 6);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_second_month_price, 7);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_third_month, 8);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_third_month_price, 9);
        sViewsWithIds.put(R.id.tv_year_summary_mpm_title, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentA101PlusYearSummaryMostProfitableMonthsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentA101PlusYearSummaryMostProfitableMonthsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 1 and then slot 11 for the button and container, then slots 2 through 10 in
        // order for the nine text views. A renumbered id in sViewsWithIds needs the same change
        // here, or a cast fails or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view as the layout root; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until that first pass has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Any variable id is refused, and the result is always false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout reads a variable, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
