/*
 * Binds one slide of a campaign slider to an A101PlusCampaignDetailComponent. Each setter stores a
 * value, sets a dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, reads only the campaign and media properties it needs, and passes
 * everything to the component in one setItem call. The sign of position chooses the content: a
 * negative value shows the campaign's own image and badges, and any other value shows the media
 * item at that index. The constructor ends with invalidateAll, so the first pass binds every
 * value.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.data.model.CampaignMedia;
import com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType;
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignDetailComponent;
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener;

import java.util.ArrayList;

/**
 * The view reference campaignComponent and the m-prefixed variables are inherited from
 * FragmentA101PlusDynamicSliderItemBinding; this class only tracks changes and applies them.
 */
public class FragmentA101PlusDynamicSliderItemBindingImpl extends FragmentA101PlusDynamicSliderItemBinding {

    /**
     * Bit set of pending changes: 0x1 campaign, 0x2 position, 0x10 listener, 0x20 isComeToday,
     * 0x40 isJoinedCampaign, 0x80 activity, and 0x100 full rebind. It is read and written only
     * inside synchronized(this). The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentA101PlusDynamicSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // campaign component. No include table or id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentA101PlusDynamicSliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (A101PlusCampaignDetailComponent) bindings[1]);

        // The tags were used to find these views in mapBindings and are cleared once the views are
        // captured.
        this.campaignComponent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits with the single bit 0x100.
            // That bit lies inside the 0x1f3 mask in executeBindings, so every property is read
            // again.
            mDirtyFlags = 0x100L;
        }
        // Schedules a binding pass instead of binding at once, so several setter calls in a row
        // lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.campaign == variableId) {
            setCampaign((com.cyrizo.a101.app.data.model.CampaignItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.campaignMediaType == variableId) {
            setCampaignMediaType((com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener) variable);
        }
        else if (BR.isComeToday == variableId) {
            setIsComeToday((java.lang.Boolean) variable);
        }
        else if (BR.isJoinedCampaign == variableId) {
            setIsJoinedCampaign((java.lang.Boolean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable com.cyrizo.a101.app.data.model.CampaignItem Campaign) {
        // The field is written before the dirty bit is set, so any pass started by this bit reads
        // the new campaign. notifyPropertyChanged then informs observers, and requestRebind
        // schedules the pass. The other setters that set a bit follow the same order.
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.campaign);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setCampaignMediaType(@Nullable com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType CampaignMediaType) {
        this.mCampaignMediaType = CampaignMediaType;
    }
    @Override
    public void setListener(@Nullable com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsComeToday(@Nullable java.lang.Boolean IsComeToday) {
        this.mIsComeToday = IsComeToday;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isComeToday);
        super.requestRebind();
    }
    @Override
    public void setIsJoinedCampaign(@Nullable java.lang.Boolean IsJoinedCampaign) {
        this.mIsJoinedCampaign = IsJoinedCampaign;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isJoinedCampaign);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (local field count 0), so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one set of values.
        CampaignItem campaign = mCampaign;
        Integer position = mPosition;
        CampaignJoinListener listener = mListener;
        Boolean isComeToday = mIsComeToday;
        Boolean isJoinedCampaign = mIsJoinedCampaign;
        FragmentActivity activity = mActivity;

        String campaignRemainingHour = null;
        Boolean campaignPeriodType = null;
        String code = null;
        Boolean campaignCanJoinCampaign = null;
        int positionValue = 0;
        boolean isComeTodayValue = false;
        boolean canJoinCampaignValue = false;
        boolean positionNegative = false;
        String headerBadge = null;
        String imageUrl = null;
        boolean usedValue = false;
        CampaignMedia media = null;
        boolean isVideo = false;
        String videoUrl = null;
        String thumbnailUrl = null;
        String bottomBadge = null;

        // 0x1f3 is the OR of every bit that a setter or invalidateAll sets: 0x1, 0x2, 0x10, 0x20,
        // 0x40, 0x80 and 0x100. So any change recomputes all derived values and reaches setItem.
        if ((dirtyFlags & 0x1f3L) != 0) {

                // A null campaign leaves its remaining hour, period type, code and join flag null.
                // safeUnbox then turns the null join flag into false.
                if (campaign != null) {
                    // read campaign.campaignRemainingHour
                    campaignRemainingHour = campaign.getCampaignRemainingHour();
                    // read campaign.campaignPeriodType
                    campaignPeriodType = campaign.getCampaignPeriodType();
                    // read campaign.code
                    code = campaign.getCode();
                    // read campaign.canJoinCampaign
                    campaignCanJoinCampaign = campaign.getCanJoinCampaign();
                }
                // read position.getValue()
                positionValue = ViewDataBinding.safeUnbox(position);
                // read isComeToday.getValue()
                isComeTodayValue = ViewDataBinding.safeUnbox(isComeToday);
                // read campaign.canJoinCampaign.getValue()
                canJoinCampaignValue = ViewDataBinding.safeUnbox(campaignCanJoinCampaign);

                // safeUnbox maps a null position to 0, so a missing position counts as
                // non-negative and selects medias[0].
                positionNegative = positionValue < 0;

            // Adds bits to the local copy only, and these bits decide which reads follow. With
            // position -1 it adds 0x155400: 0x400 for the bottom badge, 0x1000 for the header
            // badge, 0x40000 for usedValue and 0x100000 for the campaign image. With position 2 it
            // adds 0xaaa00: 0x2000 for the video URL, 0x8000 for the video check and 0x80000 for
            // the thumbnail.
            if((dirtyFlags & 0x1f3L)!= 0) {
                if(positionNegative) {
                    dirtyFlags |= 0x155400L;
                } else {
                    dirtyFlags |= 0xaaa00L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // This read happens only for a negative position. Otherwise headerBadge stays
                // null, which setItem would receive in that case anyway.
                if (campaign != null) {
                    // read campaign.headerBadge
                    headerBadge = campaign.getHeaderBadge();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // The campaign's own image is read only for a negative position. A non-negative
                // position uses the media thumbnail instead.
                if (campaign != null) {
                    // read campaign.imageUrl
                    imageUrl = campaign.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
                // usedValue stays false when campaign is null or the position is non-negative.
                if (campaign != null) {
                    // read campaign.usedValue
                    usedValue = campaign.getUsedValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8a000L) != 0) {
                // 0x8a000 holds only bits that are added for a non-negative position, so
                // medias.get never sees a negative index. positionValue must still be smaller than
                // the list size, because ArrayList.get throws for a larger index.
                ArrayList<CampaignMedia> medias = null;
                if (campaign != null) {
                    // read campaign.medias
                    medias = campaign.getMedias();
                }
                // With a null campaign or a null list, media stays null. The thumbnail and video
                // URL then stay null, and the video check stays false.
                if (medias != null) {
                    // read campaign.medias[position]
                    media = medias.get(positionValue);
                }

            if((dirtyFlags & 0x8000L)!= 0) {
                // A null media gives a null type, which never equals VIDEO. Example: position null
                // reads medias[0]; if that item has type VIDEO, isVideo becomes true.
                isVideo = (media != null ? media.getType() : null) == CampaignMediaType.VIDEO;
            }
            if((dirtyFlags & 0x2000L)!= 0) {
                if (media != null) {
                    // read campaign.medias[position].videoUrl
                    videoUrl = media.getVideoUrl();
                }
            }
            if((dirtyFlags & 0x80000L)!= 0) {
                if (media != null) {
                    // read campaign.medias[position].thumbnailUrl
                    thumbnailUrl = media.getThumbnailUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // bottomBadge is read only for a negative position and is passed to setItem as its
                // first argument.
                if (campaign != null) {
                    // read campaign.bottomBadge
                    bottomBadge = campaign.getBottomBadge();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x1f3L) != 0) {

                // a negative position shows the campaign's own image and badges instead of a media item
                A101PlusCampaignDetailComponent.setItem(this.campaignComponent,

                    positionNegative ? bottomBadge : null,

                    positionNegative ? headerBadge : null,

                    positionNegative ? imageUrl : thumbnailUrl,

                    positionNegative ? false : isVideo,

                    activity,

                    positionNegative ? null : videoUrl,

                    positionNegative ? usedValue : false,

                    canJoinCampaignValue,

                    listener,

                    code,

                    campaign,

                    isJoinedCampaign,

                    isComeTodayValue,

                    campaignPeriodType,

                    campaignRemainingHour
                );

        }
        // batch finished
    }
}
