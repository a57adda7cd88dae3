/*
 * Copies a Transactions value into the saving item's views. Its colour string becomes the
 * background of ivPiechartDataColor, its text becomes the title, and its amount text becomes the
 * value. setSaving and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits under the lock and, if either bit is set, updates all three
 * views together. A null Transactions or a null colour string leaves the colour at 0.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;

public class ItemA101PlusSavingBindingImpl extends ItemA101PlusSavingBinding {

    public ItemA101PlusSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root container and 1 to 3 for the views. No id map is passed, so
        // every slot comes from views tagged in the layout, and the constructor clears those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemA101PlusSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: Transactions is held as a plain reference, so changes inside it are
        // not observed. Showing them needs a new setSaving or invalidateAll.
        super(bindingComponent, root, 0
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivPiechartDataColor.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPiechartDataTitle.setTag(null);
        this.tvPiechartDataValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test, so the assignment replaces any pending bit 0
                // without losing work.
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
        // Only BR.saving is accepted; other ids return false. A value that is not a Transactions
        // throws ClassCastException.
        if (BR.saving == variableId) {
            setSaving((com.cyrizo.a101.app.data.model.Transactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaving(@Nullable com.cyrizo.a101.app.data.model.Transactions Saving) {
        // The value is stored before bit 0 is set, so the next executeBindings reads this object.
        this.mSaving = Saving;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saving);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field of Transactions is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a later setSaving marks them again
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.Transactions saving = mSaving;
        java.lang.String savingTransactionAmountText = null;
        java.lang.String savingTransactionColor = null;
        java.lang.String savingTransactionText = null;
        int ivPiechartDataColorJavaLangStringSavingTransactionColor = 0;

        // Mask 0x3 covers bits 0 and 1, so a new saving or a full rebind both refresh all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null saving, all three strings stay null.
                if (saving != null) {
                    // read saving.transactionAmountText
                    savingTransactionAmountText = saving.getTransactionAmountText();
                    // read saving.transactionColor
                    savingTransactionColor = saving.getTransactionColor();
                    // read saving.transactionText
                    savingTransactionText = saving.getTransactionText();
                }

                // read android.graphics.Color.parseColor(saving.transactionColor)
                if (savingTransactionColor != null) {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; for example,
                    // "#FF0000" yields 0xFFFF0000, opaque red. A string it cannot parse throws
                    // IllegalArgumentException here, during binding.
                    ivPiechartDataColorJavaLangStringSavingTransactionColor = android.graphics.Color.parseColor(savingTransactionColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A colour of 0 is fully transparent, which is what a null saving or null colour
            // string produces.
            this.ivPiechartDataColor.setBackgroundColor(ivPiechartDataColorJavaLangStringSavingTransactionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPiechartDataTitle, savingTransactionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPiechartDataValue, savingTransactionAmountText);
        }
    }
    // bit 0: saving changed, bit 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
