/*
 * Binds the success bottom-sheet layout, which has no variables and no observables. The
 * constructor maps five views, marks the single static flag and requests a rebind. executeBindings
 * then configures btnOk once from that flag.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

public class FragmentA101PlusPersonalInfoSuccessBottomSheetBindingImpl extends FragmentA101PlusPersonalInfoSuccessBottomSheetBinding {

    /**
     * Slots 2 to 4 hold the views found by id; slot 0 is the root ConstraintLayout and slot 1 is
     * btnOk, found through its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }

    // bit 0: static bindings
    public long mDirtyFlags = -1L;

    public FragmentA101PlusPersonalInfoSuccessBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover the root, btnOk and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentA101PlusPersonalInfoSuccessBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
                , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The tags used for mapping are cleared, and the root then carries this binding as its
        // tag.
        this.btnOk.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag, so a full invalidation and the first pass are the same thing.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, as in the other binding, so a concurrent
        // invalidateAll is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // btnOk is always bound as enabled, with its text from a string resource; with no
            // variables, this runs only after invalidateAll.
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnOk, true, btnOk.getResources().getString(R.string.a101plus_txt_dialog_choose), false);
        }
    }

}
