/*
 * Binds a campaign card layout. The constructor looks up the card's views once. Each setter stores
 * its value, marks a dirty bit and asks for a rebind. executeBindings later copies and clears the
 * dirty bits under the object lock, then pushes only the values whose bits are set into the
 * progress bar, the two description texts and the usage text. The campaign type picks the line
 * limits for both descriptions, while the campaign item is only held and never reaches a view
 * here. Bit 0x20 stands for a full refresh and is part of every mask that executeBindings tests.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ComponentA101PlusCampaignsBindingImpl extends ComponentA101PlusCampaignsBinding {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills, so slots 5 to 23
     * are found through these ids. Slots 0 to 4 have no entry here and are located through their
     * layout tags instead, which is why the constructor clears the tags of those five views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 5);
        sViewsWithIds.put(R.id.rl_shimmer, 6);
        sViewsWithIds.put(R.id.rl_frequency, 7);
        sViewsWithIds.put(R.id.rl_background, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_time_description, 11);
        sViewsWithIds.put(R.id.rl_left_badge, 12);
        sViewsWithIds.put(R.id.lr_countdown, 13);
        sViewsWithIds.put(R.id.iv_clock_icon, 14);
        sViewsWithIds.put(R.id.tv_left_badge, 15);
        sViewsWithIds.put(R.id.rl_right_arrow_container, 16);
        sViewsWithIds.put(R.id.iv_used_badge, 17);
        sViewsWithIds.put(R.id.campaign_gradient, 18);
        sViewsWithIds.put(R.id.campaign_join_click_lottie, 19);
        sViewsWithIds.put(R.id.rl_right_badge, 20);
        sViewsWithIds.put(R.id.tv_right_badge, 21);
        sViewsWithIds.put(R.id.fl_campaign_button_container, 22);
        sViewsWithIds.put(R.id.fl_campaign_button_container_lottie, 23);
    }

    public ComponentA101PlusCampaignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one more than the highest slot 23 in the id table,
        // and the null includes argument means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ComponentA101PlusCampaignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are watched. Each cast must match its
        // slot's view type, so moving a view in the layout means changing its index both here and
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[1]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[8]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[7]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[20]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags of the five views reached without an id, tags the root with this
        // binding, then schedules the first full bind.
        this.clRoot.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFrequencyDesc.setTag(null);
        this.tvUsage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.usedText == variableId) {
            setUsedText((android.text.Spannable) variable);
        }
        else if (BR.campaignItem == variableId) {
            setCampaignItem((com.cyrizo.a101.app.data.model.CampaignItem) variable);
        }
        else if (BR.percentage == variableId) {
            setPercentage((java.lang.Integer) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (BR.campaignType == variableId) {
            setCampaignType((com.cyrizo.a101.app.ui.common.components.home.CampaignType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsedText(@Nullable android.text.Spannable UsedText) {
        this.mUsedText = UsedText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usedText);
        super.requestRebind();
    }
    @Override
    public void setCampaignItem(@Nullable com.cyrizo.a101.app.data.model.CampaignItem CampaignItem) {
        this.mCampaignItem = CampaignItem;
    }
    @Override
    public void setPercentage(@Nullable java.lang.Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.percentage);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setCampaignType(@Nullable com.cyrizo.a101.app.ui.common.components.home.CampaignType CampaignType) {
        this.mCampaignType = CampaignType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.campaignType);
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
        android.text.Spannable usedText = mUsedText;
        java.lang.Integer percentage = mPercentage;
        java.lang.String desc = mDesc;
        com.cyrizo.a101.app.ui.common.components.home.CampaignType campaignType = mCampaignType;
        boolean campaignTypeInt0 = false;
        int percentageGetValue = 0;
        int campaignTypeMinLines = 0;
        int campaignTypeMaxLines = 0;

        // Mask 0x24 is percentage (0x4) or full refresh (0x20). safeUnbox turns a null percentage
        // into 0, so the bar then shows 0 progress.
        if ((dirtyFlags & 0x24L) != 0) {


                // read percentage.getValue()
                percentageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(percentage);
        }
        // Mask 0x30 is campaign type (0x10) or full refresh. Only RECTANGLE counts as a match, so
        // a null or any other type takes the false branch.
        if ((dirtyFlags & 0x30L) != 0) {


                // read (campaignType == com.cyrizo.a101.app.ui.common.components.home.CampaignType.RECTANGLE)
                campaignTypeInt0 = (campaignType) == (com.cyrizo.a101.app.ui.common.components.home.CampaignType.RECTANGLE);
                if((dirtyFlags & 0x30L) != 0) {
                    if(campaignTypeInt0) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read (campaignType == com.cyrizo.a101.app.ui.common.components.home.CampaignType.RECTANGLE) ? (1) : (2)
                campaignTypeMinLines = ((campaignTypeInt0) ? (true) : (false)) ? 1 : 2;
                // read (campaignType == com.cyrizo.a101.app.ui.common.components.home.CampaignType.RECTANGLE) ? (3) : (2)
                campaignTypeMaxLines = ((campaignTypeInt0) ? (3) : (2));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.pbProgress.setProgress(percentageGetValue);
        }
        // For RECTANGLE both descriptions get maxLines 3 and minLines 1. For any other type, or
        // null, they get 2 and 2, a fixed height of two lines.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvDesc.setMaxLines(campaignTypeMaxLines);
            this.tvDesc.setMinLines(campaignTypeMinLines);
            this.tvFrequencyDesc.setMaxLines(campaignTypeMaxLines);
            this.tvFrequencyDesc.setMinLines(campaignTypeMinLines);
        }
        // Mask 0x28 is desc (0x8) or full refresh, and the same string goes into both description
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyDesc, desc);
        }
        // Mask 0x21 is usedText (0x1) or full refresh, and the Spannable is passed to the adapter
        // as it is.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, usedText);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows the value to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
