/*
 * Fills the dialog binding. A static table maps five view ids to slots 1 to 5 of the array
 * mapBindings returns, with slot 0 holding the root, and the slots go to the parent constructor. A
 * single dirty bit, raised by the constructor's invalidateAll, makes the next binding pass write
 * the ok and cancel labels; with no variables or observed fields, nothing else raises it.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

/**
 * Finds the views of the logout dialog by id; the dialog code sets their texts and clicks.
 */
public class A101PlusLogoutDialogBindingImpl extends A101PlusLogoutDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_okey, 2);
        sViewsWithIds.put(R.id.ic_close, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    @NonNull
    private final com.tistory.zladnrms.roundablelayout.RoundableLayout mboundView0;

    /**
     * Starts with every bit set, so pending bindings are reported even before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    public A101PlusLogoutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private A101PlusLogoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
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
        // The layout declares no variables, so every id is refused.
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
            // Taking and clearing the flags under the lock means an invalidateAll during the pass
            // raises them again for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two answers' words; the dialog code sets only the title, the text and the clicks.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnOkey, true, this.btnOkey.getResources().getString(com.calrivik.android.R.string.ok), false);
            com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton.setButton(this.btnCancel, true, this.btnCancel.getResources().getString(com.calrivik.android.R.string.cancel));
        }
    }
}
