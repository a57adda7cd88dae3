/*
 * Copies rate into the ProgressBar's progress. setRate stores the value, sets dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings copies and clears the flags under the
 * lock. If either the rate bit or the full-invalidate bit 0x2 is set, it writes the unboxed rate
 * to the bar.
 */
package com.cyrizo.a101.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;

public class ComponentA101PlusSurveyBindingImpl extends ComponentA101PlusSurveyBinding {

    /* flag mapping
        flag 0 (0x1L): rate
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public ComponentA101PlusSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map: slot 0 is the root ConstraintLayout and slot 1 is the
        // ProgressBar. Both are found without ids, and the constructor clears both their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ComponentA101PlusSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pbProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidate flag. It replaces the initial -1 and makes the first pass
            // write the progress.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rate == variableId) {
            // A non-Integer value throws ClassCastException at this cast.
            setRate((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps a setRate call made during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rate = mRate;
        int androidxDatabindingViewDataBindingSafeUnboxRate = 0;

        // Mask 0x3 covers rate and full invalidate. safeUnbox maps null to 0, so rate 75 sets
        // progress 75, and a null rate sets progress 0.
        if ((dirtyFlags & 0x3L) != 0) {


            // read ViewDataBinding.safeUnbox(rate)
            androidxDatabindingViewDataBindingSafeUnboxRate = ViewDataBinding.safeUnbox(rate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.pbProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxRate);
        }
    }
}
