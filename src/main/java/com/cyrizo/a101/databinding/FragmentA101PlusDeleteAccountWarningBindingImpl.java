/*
 * On a full invalidation it sets up the logout button as enabled with the logout text, and does
 * nothing else. A single dirty bit, 0x1, is set by invalidateAll and cleared under the lock at the
 * start of executeBindings, so the setup runs once per invalidation.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public class FragmentA101PlusDeleteAccountWarningBindingImpl extends FragmentA101PlusDeleteAccountWarningBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps views without binding expressions by id to slots 2 to 5: image, title, description
        // and continue text.
        sViewsWithIds.put(R.id.iv_delete_account_warning, 2);
        sViewsWithIds.put(R.id.tv_delete_account_warning_title, 3);
        sViewsWithIds.put(R.id.tv_delete_account_warning_desc, 4);
        sViewsWithIds.put(R.id.tv_delete_account_warning_continue, 5);
    }
    // State
    public long mDirtyFlags = -1L;

    public FragmentA101PlusDeleteAccountWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentA101PlusDeleteAccountWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 hold title, description and continue, so they are passed in reverse to
        // match the constructor's continue, description, title order.
        super(bindingComponent, root, 0
            , (A101PlusButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags the button and root carried for view lookup during mapping.
        this.btnDeleteAccountWarningLogout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which configures the logout button.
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
            // True leaves the button enabled, and a later invalidateAll reapplies this same setup.
            A101PlusButton.setButton(this.btnDeleteAccountWarningLogout, true, btnDeleteAccountWarningLogout.getResources().getString(R.string.a101plus_settings_logout), false);
        }
    }
}
