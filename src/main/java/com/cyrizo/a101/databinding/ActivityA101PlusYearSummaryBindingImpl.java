/*
 * Implements the year summary binding by locating its five views by id and keeping a one-bit dirty
 * mask. With no variables to bind, a binding pass only clears that mask. As a result,
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll sets the
 * bit again.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;

public class ActivityA101PlusYearSummaryBindingImpl extends ActivityA101PlusYearSummaryBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
     * at 1 and mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_year_summary_left_side, 1);
        sViewsWithIds.put(R.id.v_year_summary_right_side, 2);
        sViewsWithIds.put(R.id.vp_year_summary_container, 3);
        sViewsWithIds.put(R.id.rv_year_summary_story_indicators, 4);
        sViewsWithIds.put(R.id.iv_year_summary_close_icon, 5);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = -1;

    public ActivityA101PlusYearSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the parent constructor expects; if the view at that id had
     * another type, the cast would throw ClassCastException here.
     */
    private ActivityA101PlusYearSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[4]
                , (View) bindings[1]
                , (View) bindings[2]
                , (ViewPager2) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks the pass forced by invalidateAll or
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the mask under the lock that the other methods
        // also use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
