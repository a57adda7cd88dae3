/*
 * Its only binding work is to set up the Next button as disabled with the continue text. The dirty
 * mask has a single bit, 0x1, set by invalidateAll. executeBindings runs the button setup only
 * when that bit is set, so after the first pass nothing is redone until another full invalidation.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class FragmentA101PlusDeleteAccountReasonListBindingImpl extends FragmentA101PlusDeleteAccountReasonListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and recycler have no binding expressions, so they are found by id and placed in
        // slots 2 and 3.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_reason_list, 3);
    }
    // State
    public long mDirtyFlags = -1L;

    public FragmentA101PlusDeleteAccountReasonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the button, and 2 and 3 the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentA101PlusDeleteAccountReasonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (A101PlusButton) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.btnNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The enabled argument is false here, and a later invalidateAll runs this again and
            // sets the button back to disabled.
            A101PlusButton.setButton(this.btnNext, false, btnNext.getResources().getString(R.string.a101plus_plus_continue_text), false);
        }
    }
}
