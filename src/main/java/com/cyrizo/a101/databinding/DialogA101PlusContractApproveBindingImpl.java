/*
 * Fills the contract approval dialog binding from the inflated layout and sets up its confirm
 * button. The static table maps three view ids to array slots. The button at slot 1 and the root
 * at slot 0 are found by their binding tags, so the constructor clears those tags after mapping.
 * The constructor ends with invalidateAll, which schedules the first executeBindings, and that
 * pass sets the button up with the save string.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class DialogA101PlusContractApproveBindingImpl extends DialogA101PlusContractApproveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        // These slot numbers must match the casts in the private constructor: 2 is the icon, 3 the
        // title and 4 the RecyclerView.
        sViewsWithIds.put(R.id.rv_contract_container, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogA101PlusContractApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root, the button and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogA101PlusContractApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (A101PlusButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the button, so the tag is free for
        // other use.
        this.btnOkey.setTag(null);
        ((RoundableLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings configures the button.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout declares no variables, so any id is reported as accepted and nothing is
            // stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so an invalidateAll that runs during
            // this pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when bit 0x1 was set, that is after invalidateAll. The label is read
                // from the button's own resources, so it follows that view's current
                // configuration.
                A101PlusButton.setButton(this.btnOkey, true, this.btnOkey.getResources().getString(R.string.a101plus_txt_save), false);
        }
    }
}
