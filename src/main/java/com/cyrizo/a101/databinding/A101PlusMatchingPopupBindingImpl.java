/*
 * Fills the popup binding. A static table maps three view ids to slots 1 to 3 of the array
 * mapBindings returns, with the root in slot 0, and the parent constructor receives those slots.
 * The constructor's invalidateAll raises the only dirty bit, and the next binding pass clears it
 * and writes the approve and cancel labels; with no variables or observed fields, nothing else
 * raises it.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

/**
 * Finds the views of the user matching popup by id; the dialog code sets their clicks.
 */
public class A101PlusMatchingPopupBindingImpl extends A101PlusMatchingPopupBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_matching_popup_approve, 1);
        sViewsWithIds.put(R.id.btn_matching_popup_reject, 2);
        sViewsWithIds.put(R.id.tv_matching_popup_privacy_policy, 3);
    }

    @NonNull
    private final com.tistory.zladnrms.roundablelayout.RoundableLayout mboundView0;

    /**
     * Starts with every bit set, so pending bindings are reported before invalidateAll narrows it
     * to bit 0.
     */
    private long mDirtyFlags = -1;

    public A101PlusMatchingPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private A101PlusMatchingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0];
        // The root's own tag is dropped so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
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
        // No layout variables exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two answers' words; the dialog code sets only the clicks.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnMatchingPopupApprove, true, this.btnMatchingPopupApprove.getResources().getString(com.calrivik.android.R.string.approve), false);
            com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton.setButton(this.btnMatchingPopupReject, true, this.btnMatchingPopupReject.getResources().getString(com.calrivik.android.R.string.cancel));
        }
    }
}
