/*
 * Binds one lastItem string as an image url onto the image view of the last-index item.
 * setLastItem stores the string, sets bit 0x1 and requests a rebind. executeBindings then passes
 * the string to StoryBindingAdapter.loadImageUrl with the other three arguments null.
 * invalidateAll uses bit 0x2 so that the first pass loads the image before any value is set.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;

public class ItemA101PlusCampaignsForAppLastIndexBindingImpl extends ItemA101PlusCampaignsForAppLastIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_image is found by id rather than by tag and lands in slot 2 of the bindings array.
        sViewsWithIds.put(com.cyrizo.a101.R.id.rl_image, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemA101PlusCampaignsForAppLastIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the image view, which has no public field, and 2 is the
        // image container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemA101PlusCampaignsForAppLastIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.clRoot.setTag(null);
        // The image view is kept privately because only the image loader writes to it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first pass calls the loader even when lastItem is
                // still null.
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
        // Any other BR id is left unset and reported back as false.
        if (BR.lastItem == variableId) {
            setLastItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastItem(@Nullable java.lang.String LastItem) {
        // The field is written before the bit is set, so the pass that clears the bit reads the
        // new string.
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed under the lock. A later setter sets them again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String lastItem = mLastItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The loader receives lastItem unchanged, which can be null; its three other arguments
            // are always null here.
            com.cyrizo.story.utils.StoryBindingAdapter.loadImageUrl(this.mboundView1, lastItem, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastItem
    flag mapping end*/
}
