/*
 * Connects the twelve views of the guest-user hadi info dialog to the binding and labels its
 * download button once. The constructor fills a twelve-slot array through mapBindings, casts each
 * slot to its field, clears the tags it used and calls invalidateAll. executeBindings then sees
 * bit 0x1 and passes the download_hadi string to A101PlusButton.setButton. No variable or
 * observable field is bound, so that bit only signals a full rebind.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrizo.a101.R;

public class A101PlusGuestUserHadiInfoDialogBindingImpl extends A101PlusGuestUserHadiInfoDialogBinding {

    /**
     * Slots 2 to 11 come from this table. Slot 0 is the ConstraintLayout root and slot 1 is the
     * download button, and mapBindings fills both without it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_plus_guest_user_hadi_info_icon, 2);
        sViewsWithIds.put(R.id.iv_plus_guest_user_hadi_info_close, 3);
        sViewsWithIds.put(R.id.tv_plus_guest_user_hadi_info_title, 4);
        sViewsWithIds.put(R.id.iv_plus_guest_user_hadi_info_first_step, 5);
        sViewsWithIds.put(R.id.tv_plus_guest_user_hadi_info_first_step, 6);
        sViewsWithIds.put(R.id.v_plus_guest_user_first_step_divider, 7);
        sViewsWithIds.put(R.id.iv_plus_guest_user_hadi_info_second_step, 8);
        sViewsWithIds.put(R.id.tv_plus_guest_user_hadi_info_second_step, 9);
        sViewsWithIds.put(R.id.v_plus_guest_user_second_step_divider, 10);
        sViewsWithIds.put(R.id.tv_plus_guest_user_hadi_info_tom_text, 11);
    }

    public A101PlusGuestUserHadiInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private A101PlusGuestUserHadiInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not in slot order. For example, the
        // close icon is slot 3 and the header icon is slot 2.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.btnPlusGuestUserHadiInfoDownload.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so this is the value executeBindings tests.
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
        // Returns true for any id and stores nothing, since no variable exists here to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidateAll made during
        // binding triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Unlike the buttons in the other two dialogs, the last setButton argument here is
            // true.
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnPlusGuestUserHadiInfoDownload, true, btnPlusGuestUserHadiInfoDownload.getResources().getString(R.string.download_hadi), true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
