/*
 * Applies three values to the campaign frequency layout: percentage sets pbProgress,
 * percentageText fills tvPercentage, and usedText fills tvCost. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bit, or the
 * full-invalidate bit 0x8, is set.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;

public class ComponentA101PlusCampaignFrequencyBindingImpl extends ComponentA101PlusCampaignFrequencyBinding {

    public ComponentA101PlusCampaignFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings finds all four views by their layout tags: slot 0
        // is the root, 1 is tvCost, 2 is tvPercentage and 3 is pbProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ComponentA101PlusCampaignFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pbProgress.setTag(null);
        this.tvCost.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Every mask in executeBindings includes that bit, so one full pass
                // refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. The casts throw if the value has the wrong type.
        if (BR.percentage == variableId) {
            setPercentage((java.lang.Integer) variable);
        }
        else if (BR.percentageText == variableId) {
            setPercentageText((java.lang.String) variable);
        }
        else if (BR.usedText == variableId) {
            setUsedText((android.text.Spannable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercentage(@Nullable java.lang.Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            // Bits are ORed, so several setters called before one pass all take effect. For
            // example, setPercentage then setUsedText leaves 0x5, which updates pbProgress and
            // tvCost but not tvPercentage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percentage);
        super.requestRebind();
    }
    @Override
    public void setPercentageText(@Nullable java.lang.String PercentageText) {
        this.mPercentageText = PercentageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.percentageText);
        super.requestRebind();
    }
    @Override
    public void setUsedText(@Nullable android.text.Spannable UsedText) {
        this.mUsedText = UsedText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.usedText);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so a setter racing with this pass still
        // leaves its bit set for the next pass.
        java.lang.Integer percentage = mPercentage;
        java.lang.String percentageText = mPercentageText;
        android.text.Spannable usedText = mUsedText;

        int percentageGetProgress1 = 0;

        // 0x9 is the percentage bit 0x1 plus the full bit 0x8. A null percentage unboxes to 0, so
        // the bar shows no progress.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(percentage)
                percentageGetProgress1 = ViewDataBinding.safeUnbox(percentage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.pbProgress.setProgress(percentageGetProgress1);
        }
        // 0xc is the usedText bit 0x4 plus 0x8, and 0xa below is the percentageText bit 0x2 plus
        // 0x8. Null text is passed to TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, usedText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, percentageText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percentage
        flag 1 (0x2L): percentageText
        flag 2 (0x4L): usedText
        flag 3 (0x8L): null
    flag mapping end*/
}
