/*
 * Binds a campaign and its display state to the single A101PlusCampaignDetailComponent in the
 * layout. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock. If any relevant bit is
 * set, it recomputes every derived value and pushes them all in one
 * A101PlusCampaignDetailComponent.setItem call. Position does two jobs: it picks which entry of
 * the campaign's media list is shown, and only position 0 receives the header badge, bottom badge
 * and used value.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.data.model.CampaignMedia;
import com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType;
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignDetailComponent;
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener;

import java.util.ArrayList;

public class FragmentA101PlusImageCampaignBindingImpl extends FragmentA101PlusImageCampaignBinding  {

    /**
     * Both tables stay null, so mapBindings gathers only the tagged views and no views reached
     * purely by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentA101PlusImageCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 2: slot 0 is the root ConstraintLayout and slot 1 the campaign
        // component, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusImageCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so changes reach this
        // binding only through the setters.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignDetailComponent) bindings[1]
            );
        this.campaignComponent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit 0x100,
        // which falls inside the 0x1f3 mask, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Dispatches a BR id to its typed setter. A value of the wrong type throws
        // ClassCastException in the cast, and an unknown id returns false so the caller knows
        // nothing was set.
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

    /**
     * Stores the value before raising its bit, so the pass that requestRebind schedules reads the
     * new campaign. notifyPropertyChanged tells observers of BR.campaign, and the other
     * bit-raising setters follow the same order.
     */
    public void setCampaign(@Nullable com.cyrizo.a101.app.data.model.CampaignItem Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.campaign);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    public void setCampaignMediaType(@Nullable com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType CampaignMediaType) {
        this.mCampaignMediaType = CampaignMediaType;
    }
    public void setListener(@Nullable com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setIsComeToday(@Nullable java.lang.Boolean IsComeToday) {
        this.mIsComeToday = IsComeToday;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isComeToday);
        super.requestRebind();
    }
    public void setIsJoinedCampaign(@Nullable java.lang.Boolean IsJoinedCampaign) {
        this.mIsJoinedCampaign = IsJoinedCampaign;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isJoinedCampaign);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Returning false means no field change ever marks this binding dirty; with no watched fields
     * there is nothing to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        CampaignItem campaign = mCampaign;
        java.lang.Integer position = mPosition;
        CampaignJoinListener listener = mListener;
        java.lang.Boolean isComeToday = mIsComeToday;
        java.lang.Boolean isJoinedCampaign = mIsJoinedCampaign;
        FragmentActivity activity = mActivity;
        boolean campaignCanJoinCampaignSafeUnboxed = false;
        boolean isVideo = false;
        java.lang.String videoUrl = null;
        java.lang.String thumbnailUrl = null;
        java.lang.String campaignRemainingHour = null;
        java.lang.String campaignCode = null;
        boolean positionIsFirst = false;
        boolean isComeTodaySafeUnboxed = false;
        java.lang.Boolean campaignPeriodType = null;

        // 0x1f3 covers bits 0, 1 and 4 through 8, which are the six bit-raising setters plus full
        // refresh. Any one of them recomputes all derived values together.
        if ((dirtyFlags & 0x1f3L) != 0) {
            ArrayList<CampaignMedia> campaignMedias = null;
            java.lang.Boolean campaignCanJoinCampaign = null;

                // A null campaign leaves remaining hour, media list, period type, code and the
                // can-join flag null, so can-join becomes false and no media is chosen.
                if (campaign != null) {
                    campaignRemainingHour = campaign.getCampaignRemainingHour();
                    campaignMedias = campaign.getMedias();
                    campaignPeriodType = campaign.getCampaignPeriodType();
                    campaignCode = campaign.getCode();
                    campaignCanJoinCampaign = campaign.getCanJoinCampaign();
                }
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so a missing
            // position is treated as the first item and as media index 0.
            int positionSafeUnboxed = ViewDataBinding.safeUnbox(position);
            isComeTodaySafeUnboxed = ViewDataBinding.safeUnbox(isComeToday);
            campaignCanJoinCampaignSafeUnboxed = ViewDataBinding.safeUnbox(campaignCanJoinCampaign);
            positionIsFirst = positionSafeUnboxed == 0;
            // header badge, bottom badge and used value are only read for the first item
            if (positionIsFirst) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    // These bits exist only in the local copy. For position 3 they replace the
                    // first-item bits, none of the three campaign reads below run, and the values
                    // fall back to null and false.
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
            }

            CampaignMedia campaignMedia = null;
                if (campaignMedias != null && positionSafeUnboxed >= 0 && positionSafeUnboxed < campaignMedias.size()) {
                    // position is also the media index, so a value outside the list leaves the
                    // media values null, as does a null list, and isVideo false.
                    campaignMedia = campaignMedias.get(positionSafeUnboxed);
                }

            CampaignMediaType type = null;
                if (campaignMedia != null) {
                    type = campaignMedia.getType();
                    videoUrl = campaignMedia.getVideoUrl();
                    thumbnailUrl = campaignMedia.getThumbnailUrl();
                }

            // A missing media or a media with a null type leaves isVideo false. The two URLs stay
            // null only when the media itself is missing.
            isVideo = type == CampaignMediaType.VIDEO;
        }
        java.lang.String campaignHeaderBadge = null;
        if ((dirtyFlags & 0x4000L) != 0) {

                if (campaign != null) {
                    campaignHeaderBadge = campaign.getHeaderBadge();
                }
        }
        boolean campaignUsedValue = false;
        if ((dirtyFlags & 0x400L) != 0) {

                if (campaign != null) {
                    campaignUsedValue = campaign.getUsedValue();
                }
        }
        java.lang.String campaignBottomBadge = null;
        if ((dirtyFlags & 0x1000L) != 0) {

                if (campaign != null) {
                    campaignBottomBadge = campaign.getBottomBadge();
                }
        }
        // Uses the same mask as the recompute block, so setItem runs exactly when values were
        // recomputed in this pass; a pass without such a bit pushes nothing.
        if ((dirtyFlags & 0x1f3L) != 0) {
            // Worked case: position 0 with a campaign passes its used value and both badges, while
            // position 1 passes false, null and null even when the campaign has badges.
            boolean usedValue = positionIsFirst ? campaignUsedValue : false;
            java.lang.String headerBadge = positionIsFirst ? campaignHeaderBadge : null;
            java.lang.String bottomBadge = positionIsFirst ? campaignBottomBadge : null;

            // Argument order must match setItem's parameters. isJoinedCampaign and
            // campaignPeriodType are passed still boxed and may be null, while the other two flags
            // arrive unboxed.
            A101PlusCampaignDetailComponent.setItem(this.campaignComponent, bottomBadge, headerBadge, thumbnailUrl, isVideo, activity, videoUrl, usedValue, campaignCanJoinCampaignSafeUnboxed, listener, campaignCode, campaign, isJoinedCampaign, isComeTodaySafeUnboxed, campaignPeriodType, campaignRemainingHour);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): position
        flag 4 (0x10L): listener
        flag 5 (0x20L): isComeToday
        flag 6 (0x40L): isJoinedCampaign
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flag 9 (0x200L): position != 0
        flag 10 (0x400L): position == 0 ? campaign.usedValue : false
        flag 11 (0x800L): position != 0
        flag 12 (0x1000L): position == 0 ? campaign.bottomBadge : null
        flag 13 (0x2000L): position != 0
        flag 14 (0x4000L): position == 0 ? campaign.headerBadge : null
    flag mapping end*/
}
