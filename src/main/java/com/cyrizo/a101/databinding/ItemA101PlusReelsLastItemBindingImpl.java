/*
 * Builds the view references for the reels last-item layout and runs a binding cycle that has
 * nothing to set. mapBindings fills a six-slot array using sViewsWithIds, and the constructor
 * casts those slots into the base-class fields. invalidateAll then schedules one executeBindings
 * pass, which only clears mDirtyFlags.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.R;

public class ItemA101PlusReelsLastItemBindingImpl extends ItemA101PlusReelsLastItemBinding {

    /**
     * Slots 1 to 5 are found by view id; slot 0 holds the root and has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.tv_last_item_title, 3);
        sViewsWithIds.put(R.id.tv_last_item_desc, 4);
        sViewsWithIds.put(R.id.rl_go_back, 5);
    }

    public ItemA101PlusReelsLastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemA101PlusReelsLastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvLastItemDesc takes slot 4 and tvLastItemTitle
        // takes slot 3, as listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one dirty bit, so setting it to 0x1 marks the whole layout for
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since no setter exists
            // to set the flags otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, since there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
