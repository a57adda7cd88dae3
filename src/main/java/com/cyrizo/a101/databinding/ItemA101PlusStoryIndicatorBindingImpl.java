/*
 * Pushes a StoryIndicatorItem's progress value into the row's ProgressBar. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the object's lock and calls setProgress if either bit was set.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem;

public class ItemA101PlusStoryIndicatorBindingImpl extends ItemA101PlusStoryIndicatorBinding {

    /**
     * Starts with every bit set, so the first executeBindings always binds.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusStoryIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fills two slots found by tag alone, 0 for the root ConstraintLayout and 1 for the
        // progress bar, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemA101PlusStoryIndicatorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Only the progress bar is passed up to the base class; the root in slot 0 is cast only so
        // that its mapping tag can be cleared.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pbStoryIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so a full pass applies progress even when no item is
                // set.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.item; any other id returns false, and a value that is not a
        // StoryIndicatorItem throws ClassCastException.
        if (BR.item == variableId) {
            setItem((StoryIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoryIndicatorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and is enough to pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll cause rebinding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a setItem called during
            // this pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem item = mItem;
        int itemProgress = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item yields progress 0, so setProgress(0) is applied instead of the old
                // value being kept.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                }
        }
        // For example, an item with progress 40 leads to setProgress(40); ProgressBar clamps the
        // value to its min-to-max range.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pbStoryIndicator.setProgress(itemProgress);
        }
    }
}
