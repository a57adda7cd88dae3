/*
 * Shows an SSSItem as a question row that can expand to reveal its answer. setSssItem stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll uses 0x2. Both bits fall under the
 * single 0x3 mask in executeBindings, which recomputes everything from the item. The question and
 * answer are set as HTML, and the item's expanded state chooses the icon and is passed to the
 * visibility adapter for the answer.
 */
package com.cyrizo.a101.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem;

public class ItemA101PlusSssBindingImpl extends ItemA101PlusSssBinding  {

    /**
     * Pending-change bits, accessed while synchronized on this; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusSssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views and no id-only or include views, so the array holds only views with
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemA101PlusSssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot map: 0 root layout, 1 name, 2 right icon, 3 answer.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.clRoot.setTag(null);
        this.ivRightIcon.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and the 0x3 mask in executeBindings includes it.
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
        // An unknown id returns false, and a wrong value type for sssItem fails on the cast.
        if (BR.sssItem == variableId) {
            setSssItem((SSSItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSssItem(@Nullable SSSItem SssItem) {
        // The item is stored before its bit is set, so the pass that clears 0x1 reads the new
        // item.
        this.mSssItem = SssItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sssItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setSssItem bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SSSItem sssItem = mSssItem;
        Drawable rightIcon = null;
        boolean isExpand = false;
        java.lang.String sssItemGetAnswer = null;
        java.lang.String sssItemGetQuestion = null;

        // A null item gives a null question and answer and isExpand false, so the grey plus icon
        // is used.
        if ((dirtyFlags & 0x3L) != 0) {


                // read sssItem != null ? sssItem.getQuestion() : null
                sssItemGetQuestion = ((sssItem) != (null)) ? (sssItem.getQuestion()) : (null);
                // read sssItem != null ? sssItem.isExpand() : false
                isExpand = ((sssItem) != (null)) ? (sssItem.isExpand()) : (false);
                // read sssItem != null ? sssItem.getAnswer() : null
                sssItemGetAnswer = ((sssItem) != (null)) ? (sssItem.getAnswer()) : (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isExpand) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivRightIcon.getContext(), isExpand ? @drawable/plus_ic_plus_minus : @drawable/plus_ic_plus_grey)
                    rightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRightIcon.getContext(), isExpand ? R.drawable.plus_ic_plus_minus:R.drawable.plus_ic_plus_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view depends on the one item, so a single 0x3 gate updates all of them
            // together.
            ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, rightIcon);
            TextViewBindingAdapters.setHtml(this.tvAnswer, sssItemGetAnswer);
            // The answer's visibility follows isExpand; a null item passes false.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvAnswer, isExpand);
            TextViewBindingAdapters.setHtml(this.tvName, sssItemGetQuestion);
        }
    }
}
