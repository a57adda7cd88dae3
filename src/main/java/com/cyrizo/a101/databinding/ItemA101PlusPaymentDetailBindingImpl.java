/*
 * Fills the payment-detail row from a string pair and a list position. setItem sets bit 0x1 and
 * setPosition sets bit 0x2, and invalidateAll sets the all bit 0x4. executeBindings takes the bits
 * under lock and then updates the texts (mask 0x5) and the root's top margin (mask 0x6)
 * independently. The constructor maps three views by tag, keeps the root ConstraintLayout as its
 * own field and finishes with invalidateAll.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;

public class ItemA101PlusPaymentDetailBindingImpl extends ItemA101PlusPaymentDetailBinding {

    /**
     * Starts with every bit set and is guarded by synchronized(this); the constructor's
     * invalidateAll reduces it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ItemA101PlusPaymentDetailBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, 0 to 2, with no id table, because every view here is found by
        // tag.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemA101PlusPaymentDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvCost and slot 1 is tvPayment; slot 0, the root, is kept in clRoot below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.clRoot =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCost.setTag(null);
        this.tvPayment.setTag(null);
        setRootTag(root);
        // Called after clRoot is assigned, because executeBindings reads clRoot's resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks 0x5 and 0x6, so the next pass rewrites the texts and
            // the margin.
            mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than item or position. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<java.lang.String, java.lang.String> item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending position change, so one pass applies both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during binding marks
        // its bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> item = mItem;
        java.lang.Integer position = mPosition;

        java.lang.String itemFirst = null;
        boolean positionInt00 = false;
        java.lang.String itemSecond = null;
        float positionInt0ClRootResourcesDimensionMargin0ClRootResourcesDimensionMargin20 = 0f;

        // With a null item, both strings stay null and both text views are set to null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(position) == 0
                positionInt00 = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionInt00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read position == 0 ? @dimen/margin0 : @dimen/margin20
            positionInt0ClRootResourcesDimensionMargin0ClRootResourcesDimensionMargin20 = positionInt00 ? clRoot.getResources().getDimension(com.cyrizo.a101.R.dimen.margin0) : clRoot.getResources().getDimension(com.cyrizo.a101.R.dimen.margin20);
        }
        // Example: position 0 uses margin0 as the top margin, and position 3 (or any non-zero
        // value) uses margin20.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginTop(this.clRoot, positionInt0ClRootResourcesDimensionMargin0ClRootResourcesDimensionMargin20);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The second element goes to tvCost and the first to tvPayment, which is the reverse
            // of their field order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, itemSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, itemFirst);
        }
    }
}
