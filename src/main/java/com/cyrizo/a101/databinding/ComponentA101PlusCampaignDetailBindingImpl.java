/*
 * Binds the campaign detail layout to two variables, isVideo and campaignItem, and only isVideo
 * reaches a view: it sets the visibility of ivIcon through ViewBindingAdapters.changeVisibility.
 * mapBindings finds the views once, puts them into a 16-slot array and hands them to the parent
 * constructor. setIsVideo records a dirty bit in mDirtyFlags under the instance lock and requests
 * a rebind. executeBindings later copies and clears those bits and applies only the updates they
 * cover.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ComponentA101PlusCampaignDetailBindingImpl extends ComponentA101PlusCampaignDetailBinding {

    /**
     * Maps view ids to their slot in the 16-entry bindings array. Slots 0 and 1 (the root
     * ConstraintLayout and ivIcon) are not listed here; they are the two views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_background, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.rl_left_badge, 4);
        sViewsWithIds.put(R.id.lr_countdown, 5);
        sViewsWithIds.put(R.id.iv_clock_icon, 6);
        sViewsWithIds.put(R.id.tv_left_badge, 7);
        sViewsWithIds.put(R.id.rl_right_arrow_container, 8);
        sViewsWithIds.put(R.id.iv_used_badge, 9);
        sViewsWithIds.put(R.id.campaign_gradient, 10);
        sViewsWithIds.put(R.id.campaign_join_click_lottie, 11);
        sViewsWithIds.put(R.id.rl_right_badge, 12);
        sViewsWithIds.put(R.id.tv_right_badge, 13);
        sViewsWithIds.put(R.id.fl_campaign_button_container, 14);
        sViewsWithIds.put(R.id.fl_campaign_button_container_lottie, 15);
    }

    public ComponentA101PlusCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 must exceed the highest index used in sViewsWithIds, which is 15,
        // or mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ComponentA101PlusCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view in sViewsWithIds, and the
        // argument order must match the parent constructor. The 0 means no observable local
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[2]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[8]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.ivIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 stands for everything, and every mask in
                // executeBindings includes it, so bits set earlier need not be kept.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so a caller can tell the layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.isVideo == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (BR.campaignItem == variableId) {
            setCampaignItem((com.cyrizo.a101.app.data.model.CampaignItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads mIsVideo after clearing the flags, sees the new value.
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }
    @Override
    public void setCampaignItem(@Nullable com.cyrizo.a101.app.data.model.CampaignItem CampaignItem) {
        this.mCampaignItem = CampaignItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during the pass sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        // 0x5 is the isVideo bit 0x1 plus the full-invalidate bit 0x4. After construction the
        // flags are 0x4, so the first pass runs this branch with isVideo null, which safeUnbox
        // turns into false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isVideo)
                boolean isVideo_1 = ViewDataBinding.safeUnbox(isVideo);

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.ivIcon, isVideo_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVideo
        flag 2 (0x4L): null
    flag mapping end*/
}
