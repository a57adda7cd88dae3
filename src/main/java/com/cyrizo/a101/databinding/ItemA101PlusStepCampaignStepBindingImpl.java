/*
 * Sets the visibility of the step row's done icon, step text and progress amount from the Step and
 * the showInfoFields flag each time bindings run. Setters store a value, set a bit in mDirtyFlags
 * (0x1 data, 0x2 showInfoFields, 0x4 full invalidation) and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and touches only views whose inputs
 * changed. A null flag counts as false, and a null Step counts as stepNo 0 and currentStep 0. The
 * progress bar is held but never changed here.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.Step;

public class ItemA101PlusStepCampaignStepBindingImpl extends ItemA101PlusStepCampaignStepBinding {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; only
     * the progress bar is such a view, at slot 4, after the root and the three bound views in
     * slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pb_step_campaign_step_progress, 4);
    }
    /**
     * Starts with every bit set, so the first binding pass treats all inputs as changed; each read
     * and write in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusStepCampaignStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated root and fills a 5-slot array, placing tagged views by
        // the index in their tag and views listed in sViewsWithIds by their id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemA101PlusStepCampaignStepBindingImpl(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Slot order matters here: 3 is the done icon, 2 the amount text and 1 the step text;
        // passing 0 local fields means no observable is watched, so only the setters and
        // invalidateAll cause rebinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags used to find these views during mapping; the progress bar was found by
        // id and has no such tag to clear.
        this.clStepCampaignStep.setTag(null);
        this.ivStepCampaignStepDoneIcon.setTag(null);
        this.tvStepCampaignProgressAmount.setTag(null);
        this.tvStepCampaignStepText.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so all three visibilities are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it, which drops any pending data or flag bits;
                // this is harmless because 0x4 alone passes every 0x7 and 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id this layout does not use returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((Step) variable);
        }
        else if (BR.showInfoFields == variableId) {
            setShowInfoFields((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Step Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the Step as changed; it reaches the icon and step text (mask 0x7) but
            // not the amount text, which is gated by 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowInfoFields(@Nullable Boolean ShowInfoFields) {
        this.mShowInfoFields = ShowInfoFields;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and 0x6 tests, so a flag change refreshes all three
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showInfoFields);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of having its change
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxShowInfoFields = false;
        boolean showInfoFields = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowInfoFieldsViewGoneViewVisible = 0;
        int dataStepNo0 = 0;
        int dataCurrentStep = 0;
        boolean showInfoFieldsAndDataStepNoGt1 = false;
        boolean notShowInfoFieldsOrDataStepNoEq1 = false;
        boolean dataStepNoLeCurrentStep = false;
        int tvStepCampaignStepTextViewGONEViewVISIBLE = 0;
        int ivStepCampaignStepDoneIconViewVISIBLEViewINVISIBLE = 0;
        // Reads both variables once into locals, and the whole pass works from these values.
        com.cyrizo.a101.app.ui.home.fragments.main.adapter.Step data = mData;
        java.lang.Boolean showInfoFieldsShowInfoFields = mShowInfoFields;

        // Any change (data, flag or full invalidation) recomputes the unboxed flag, because every
        // visibility below depends on it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (showInfoFieldsShowInfoFields != null) {
                    // read ShowInfoFields.safeUnbox()
                    androidxDatabindingViewDataBindingSafeUnboxShowInfoFields = androidx.databinding.ViewDataBinding.safeUnbox(showInfoFieldsShowInfoFields);
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x400 ends up set only when the flag is true, and later gates reading stepNo
                // for the greater-than-1 test.
                if(androidxDatabindingViewDataBindingSafeUnboxShowInfoFields) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !ShowInfoFields.safeUnbox()
                showInfoFields = !androidxDatabindingViewDataBindingSafeUnboxShowInfoFields;
            // Bit 0x8 is set when the negated flag is false, which is the same case as 0x400 (flag
            // true); it gates the stepNo == 1 test below.
            if((dirtyFlags & 0x7L) != 0) {
                if(showInfoFields) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Only a flag change or a full invalidation recomputes the amount text's visibility,
            // since data alone cannot affect it: true gives VISIBLE, and false or null gives GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowInfoFields) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read ShowInfoFields.safeUnbox() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowInfoFieldsViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxShowInfoFields) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reads stepNo only when the flag is true; with the flag false, both derived booleans stay
        // false and the results below come from the flag alone.
        if ((dirtyFlags & 0x408L) != 0) {
                if (data != null) {
                    // read data.stepNo
                    dataStepNo0 = data.getStepNo();
                }

                // read data.stepNo > 1, only needed when ShowInfoFields.safeUnbox()
                showInfoFieldsAndDataStepNoGt1 = ((dirtyFlags & 0x400L) != 0) && (dataStepNo0 > 1);
                // read data.stepNo == 1, only needed when !ShowInfoFields.safeUnbox() is false
                notShowInfoFieldsOrDataStepNoEq1 = ((dirtyFlags & 0x8L) != 0) && (dataStepNo0 == 1);
        }

        // The step text is GONE when info is hidden or the step is step 1, otherwise VISIBLE. For
        // example, flag true with stepNo 3 gives VISIBLE, flag true with stepNo 1 gives GONE, and
        // a null flag gives GONE. A null Step reads as stepNo 0, so with the flag true its text is
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !ShowInfoFields.safeUnbox() ? true : data.stepNo == 1
                notShowInfoFieldsOrDataStepNoEq1 = ((showInfoFields) ? (true) : (notShowInfoFieldsOrDataStepNoEq1));
                // read ShowInfoFields.safeUnbox() ? data.stepNo > 1 : false
                showInfoFieldsAndDataStepNoGt1 = ((androidxDatabindingViewDataBindingSafeUnboxShowInfoFields) ? (showInfoFieldsAndDataStepNoGt1) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= notShowInfoFieldsOrDataStepNoEq1 ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x100 is set only when the flag is true and stepNo > 1, and it gates reading
                // currentStep below.
                if(showInfoFieldsAndDataStepNoGt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (!ShowInfoFields.safeUnbox() || data.stepNo == 1) ? View.GONE : View.VISIBLE
                tvStepCampaignStepTextViewGONEViewVISIBLE = ((notShowInfoFieldsOrDataStepNoEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
                // With no input changed, no view is updated, and this keeps the done-icon test
                // false.
                showInfoFieldsAndDataStepNoGt1 = false;
        }

        // Reads stepNo again together with currentStep; a null Step would give 0 for both, but
        // 0x100 cannot be set in that case because stepNo 0 is not above 1.
        if ((dirtyFlags & 0x100L) != 0) {
                if (data != null) {
                    // read data.stepNo
                    dataStepNo0 = data.getStepNo();
                    // read data.currentStep
                    dataCurrentStep = data.getCurrentStep();
                }

                // read data.stepNo <= data.currentStep
                dataStepNoLeCurrentStep = dataStepNo0 <= dataCurrentStep;
        }

        // The done icon is VISIBLE only when the flag is true, stepNo > 1 and stepNo <=
        // currentStep; otherwise it is INVISIBLE and still keeps its space in the row. For
        // example, stepNo 2 with currentStep 3 gives VISIBLE, stepNo 4 with currentStep 3 gives
        // INVISIBLE, and stepNo 1 always gives INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (ShowInfoFields.safeUnbox() && data.stepNo > 1) ? data.stepNo <= data.currentStep : false
                dataStepNoLeCurrentStep = ((showInfoFieldsAndDataStepNoGt1) ? (dataStepNoLeCurrentStep) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= dataStepNoLeCurrentStep ? 0x40L : 0x20L;
            }

                // read ... ? View.VISIBLE : View.INVISIBLE
                ivStepCampaignStepDoneIconViewVISIBLEViewINVISIBLE = ((dataStepNoLeCurrentStep) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The icon and step text depend on both variables, so any of the three bits applies them.
        if (((dirtyFlags & 0x7L)) != 0) {
            this.ivStepCampaignStepDoneIcon.setVisibility(ivStepCampaignStepDoneIconViewVISIBLEViewINVISIBLE);
            this.tvStepCampaignStepText.setVisibility(tvStepCampaignStepTextViewGONEViewVISIBLE);
        }
        // The amount text depends only on the flag, so a data-only change (0x1) leaves it as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStepCampaignProgressAmount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowInfoFieldsViewGoneViewVisible);
        }
    }
}
