/*
 * Turns isCompleted and description into view state for the step-campaign layout. setIsCompleted
 * and setDescription store their value, set a bit in mDirtyFlags, notify property observers and
 * request a rebind. The other two setters only store the field. executeBindings later copies and
 * clears the flags under the instance lock and updates only the views whose bits were set. A
 * completed campaign shows the completed container and hides the progress container, and the
 * reverse otherwise. The description goes straight into its text view.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignProgressComponent;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ComponentA101PlusStepCampaignBindingImpl extends ComponentA101PlusStepCampaignBinding {

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 3 are absent
     * here; they are the root and the three views that receive bound values, and the constructor
     * clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_plus_step_campaign, 4);
        sViewsWithIds.put(R.id.cl_plus_step_campaign_header, 5);
        sViewsWithIds.put(R.id.iv_plus_step_campaign_icon_lottie, 6);
        sViewsWithIds.put(R.id.cl_plus_step_campaign_divider, 7);
        sViewsWithIds.put(R.id.cl_step_campaign_progress_component, 8);
        sViewsWithIds.put(R.id.iv_step_campaign_completed_image_lottie, 9);
        sViewsWithIds.put(R.id.tv_step_campaign_completed, 10);
        sViewsWithIds.put(R.id.tv_step_campaign_see_gift, 11);
    }
    /**
     * Only this subclass holds this reference; it is taken from slot 2 of the bindings array.
     */
    @NonNull
    public final AppCompatTextView tvPlusStepCampaignDescription;
    /* flag mapping
        flag 0 (0x1L): isCompleted
        flag 1 (0x2L): isSuperApp
        flag 2 (0x4L): title
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * 12 is the size of the bindings array, covering indexes 0 to 11 as used below.
     */
    public ComponentA101PlusStepCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * The slot order differs from the declaration order: index 3 is clStepCampaignCompleted and
     * index 1 is clStepCampaignProgress.
     */
    private ComponentA101PlusStepCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundableLayout) bindings[4]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (A101PlusStepCampaignProgressComponent) bindings[8]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.clStepCampaignCompleted.setTag(null);
        this.clStepCampaignProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPlusStepCampaignDescription = (AppCompatTextView) bindings[2];
        this.tvPlusStepCampaignDescription.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a
        // partly written long is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 (0x10) is the null flag from the mapping, and both masks in executeBindings
            // include it, so one pass refreshes every bound view. It also replaces the initial -1.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCompleted == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (BR.isSuperApp == variableId) {
            setIsSuperApp((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCompleted(@Nullable Boolean IsCompleted) {
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute both container visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCompleted);
        super.requestRebind();
    }
    @Override
    public void setIsSuperApp(@Nullable Boolean IsSuperApp) {
        this.mIsSuperApp = IsSuperApp;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x8 makes the next pass rewrite the description text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags together means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCompleted = mIsCompleted;
        String description = mDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCompleted = false;
        int isCompletedViewVISIBLEViewGONE = 0;
        int isCompletedClStepCampaignCompletedAndroidViewViewGONEClStepCampaignProgressAndroidViewViewVISIBLEClStepCampaignCompletedAndroidViewViewVISIBLEClStepCampaignProgressAndroidViewViewGONE = 0;

        // Mask 0x11 is isCompleted plus the full-invalidate bit. safeUnbox turns a null Boolean
        // into false, so a null isCompleted is treated like false.
        if ((dirtyFlags & 0x11L) != 0) {


            // read ViewDataBinding.safeUnbox(isCompleted)
            androidxDatabindingViewDataBindingSafeUnboxIsCompleted = ViewDataBinding.safeUnbox(isCompleted);
            if ((dirtyFlags & 0x11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsCompleted) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


            // read ViewDataBinding.safeUnbox(isCompleted) ? View.VISIBLE : View.GONE
            isCompletedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleted) ? (View.VISIBLE) : (View.GONE));
            // read ViewDataBinding.safeUnbox(isCompleted) ? View.GONE : View.VISIBLE
            isCompletedClStepCampaignCompletedAndroidViewViewGONEClStepCampaignProgressAndroidViewViewVISIBLEClStepCampaignCompletedAndroidViewViewVISIBLEClStepCampaignProgressAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleted) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isCompleted true gives completed VISIBLE and progress GONE; false or null gives
        // completed GONE and progress VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

            this.clStepCampaignCompleted.setVisibility(isCompletedViewVISIBLEViewGONE);
            this.clStepCampaignProgress.setVisibility(isCompletedClStepCampaignCompletedAndroidViewViewGONEClStepCampaignProgressAndroidViewViewVISIBLEClStepCampaignCompletedAndroidViewViewVISIBLEClStepCampaignProgressAndroidViewViewGONE);
        }
        // Mask 0x18 is description plus the full-invalidate bit. The value, including null, goes
        // to TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlusStepCampaignDescription, description);
        }
    }
}
