/*
 * Implements the campaign detail binding by finding the layout's views once, tracking changed
 * inputs in a bit mask and copying the campaign's fields into the views when executeBindings runs.
 * setCampaign sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * mask under the instance lock, rewrites every campaign-derived view when either bit is set, and
 * sets the fixed icon, title and tint only on 0x2. A media count decides whether the page
 * indicator container receives true.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.data.model.CampaignMedia;
import com.cyrizo.a101.app.extensions.WebViewKt;
import com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignFrequencyComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;

import java.util.ArrayList;

public class FragmentA101PlusCampaignDetailBindingImpl extends FragmentA101PlusCampaignDetailBinding {

    /**
     * Maps ids of views that carry no binding expression to slots 11 through 15 of the bindings
     * array, after slots 0 to 10, which mapBindings fills from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.nested_root, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.divider_1, 15);
    }

    public FragmentA101PlusCampaignDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 16-slot array, one slot per tracked
        // view; no included layouts are declared, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentA101PlusCampaignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable value is watched. Each cast slot follows the
        // layout's tag or id order; for example, slot 10 is the stores component and slot 15 the
        // first divider.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (A101PlusCampaignFrequencyComponent) bindings[4]
            , (A101PlusProfileItemComponent) bindings[10]
            , (View) bindings[15]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (NestedScrollView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (ViewPager2) bindings[14]
            , (WebView) bindings[6]
            , (WebView) bindings[8]
            );
        // Clears the binding tags that let mapBindings find these views; views found by id alone
        // (slots 11 to 15) are not touched here.
        this.clRoot.setTag(null);
        this.componentFrequency.setTag(null);
        this.componentStores.setTag(null);
        this.divider2.setTag(null);
        this.ivClose.setTag(null);
        this.ivShare.setTag(null);
        this.llIndicatorContainer.setTag(null);
        this.tvCampaignConditions.setTag(null);
        this.tvDesc.setTag(null);
        this.webview.setTag(null);
        this.webviewConditions.setTag(null);
        // Tags the root with this binding, so looking up the binding of that view later returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass with every view written; the campaign is still null at that
        // point, so campaign-driven views get null and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.campaign == variableId) {
            setCampaign((CampaignItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable CampaignItem Campaign) {
        // Stores the value before setting bit 0x1, so the pass that later clears the bit reads the
        // new campaign; views change only when that requested pass runs.
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the campaign property changed.
        notifyPropertyChanged(BR.campaign);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and resets it under the lock, so a setCampaign during this pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignItem campaign = mCampaign;
        boolean indicatorVisible = true;
        String campaignBalanceTotalValueText;
        String campaignConditionsOfParticipation;
        ArrayList<CampaignMedia> campaignMedias;
        boolean campaignFrequencyType;
        boolean campaignMediasNotNull;
        boolean campaignNotAnnouncement;
        String campaignNeedToEarnText;
        String campaignBalancePercentRemainingValueText;
        String campaignName;
        boolean campaignShareLinkNotNull;
        Integer campaignBalancePercentRemainingValue;
        String campaignDescription;

        // Campaign values are read only after a campaign change or a full invalidation; with a
        // null campaign every value falls back to null or false, and the views receive those.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean campaignIsAnnouncement;
            String campaignShareLink;
            if (campaign != null) {
                campaignBalanceTotalValueText = campaign.getBalanceTotalValueText();
                campaignConditionsOfParticipation = campaign.getConditionsOfParticipation();
                campaignNeedToEarnText = campaign.getNeedToEarnText();
                campaignBalancePercentRemainingValueText = campaign.getBalancePercentRemainingValueText();
                campaignIsAnnouncement = campaign.isAnnouncement();
                campaignName = campaign.getName();
                campaignShareLink = campaign.getShareLink();
                campaignMedias = campaign.getMedias();
                campaignBalancePercentRemainingValue = campaign.getBalancePercentRemainingValue();
                campaignDescription = campaign.getDescription();
                campaignFrequencyType = campaign.getFrequencyType();
            } else {
                campaignFrequencyType = false;
                campaignBalanceTotalValueText = null;
                campaignConditionsOfParticipation = null;
                campaignNeedToEarnText = null;
                campaignBalancePercentRemainingValueText = null;
                campaignIsAnnouncement = null;
                campaignName = null;
                campaignShareLink = null;
                campaignMedias = null;
                campaignBalancePercentRemainingValue = null;
                campaignDescription = null;
            }
            // safeUnbox maps a null isAnnouncement to false.
            boolean campaignIsAnnouncementUnboxed = ViewDataBinding.safeUnbox(campaignIsAnnouncement);
            campaignShareLinkNotNull = campaignShareLink != null;
            campaignMediasNotNull = campaignMedias != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 (medias present) and 0x4 (medias null) exist only in the local copy and
                // steer the indicator decision below.
                if (campaignMediasNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Negation of the unboxed flag. For example, a null isAnnouncement unboxes to false
            // and gives true here, so divider2, the conditions title and the conditions web view
            // all receive true.
            campaignNotAnnouncement = ViewDataBinding.safeUnbox(Boolean.valueOf(!campaignIsAnnouncementUnboxed));
        } else {
            campaignFrequencyType = false;
            campaignNotAnnouncement = false;
            campaignNeedToEarnText = null;
            campaignBalancePercentRemainingValueText = null;
            campaignBalanceTotalValueText = null;
            campaignConditionsOfParticipation = null;
            campaignMedias = null;
            campaignMediasNotNull = false;
            campaignName = null;
            campaignShareLinkNotNull = false;
            campaignBalancePercentRemainingValue = null;
            campaignDescription = null;
        }

        // the page indicator is only shown when there is more than one media item
        if ((dirtyFlags & 0x8L) == 0 || (campaignMedias != null ? campaignMedias.size() : 0) <= 1) {
            // Trace: three medias set 0x8 and size 3 keeps true; one media gives size 1 and false;
            // null medias leave 0x8 clear and give false.
            indicatorVisible = false;
        }
        // Also false when no campaign-driven bit was set, since the media values were then not
        // read.
        if ((dirtyFlags & 0x3L) == 0 || !campaignMediasNotNull) {
            indicatorVisible = false;
        }

        // All campaign-derived views are written together, so a change to any campaign field
        // rewrites every one of them, including both loadWebView calls.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.changeVisibility(this.componentFrequency, campaignFrequencyType);
            // Hands the remaining-balance number and its three text forms to the frequency
            // component in one call.
            A101PlusCampaignFrequencyComponent.setPercentage(this.componentFrequency, campaignBalancePercentRemainingValue, campaignBalancePercentRemainingValueText, campaignBalanceTotalValueText, campaignNeedToEarnText);
            ViewBindingAdapters.changeVisibility(this.divider2, campaignNotAnnouncement);
            ViewBindingAdapters.changeVisibility(this.ivShare, campaignShareLinkNotNull);
            ViewBindingAdapters.changeVisibility(this.llIndicatorContainer, indicatorVisible);
            ViewBindingAdapters.changeVisibility(this.tvCampaignConditions, campaignNotAnnouncement);
            TextViewBindingAdapter.setText(this.tvDesc, campaignName);
            // The description and the participation conditions each go to their own web view, with
            // null as the third argument for both.
            WebViewKt.loadWebView(this.webview, campaignDescription, null);
            ViewBindingAdapters.changeVisibility(this.webviewConditions, campaignNotAnnouncement);
            WebViewKt.loadWebView(this.webviewConditions, campaignConditionsOfParticipation, null);
        }
        // These values come from resources, not from the campaign, so they are set only on a full
        // invalidation such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            A101PlusProfileItemComponent.setProfileIcon(this.componentStores, AppCompatResources.getDrawable(this.componentStores.getContext(), R.drawable.plus_ic_caretright));
            A101PlusProfileItemComponent.setProfileTitle(this.componentStores, this.componentStores.getResources().getString(R.string.a101plus_campaigns_close_stores));
            // Resolves the raven color from resources for the close icon; the boolean argument is
            // passed as false.
            ImageViewBindingAdapters.setImageColorFilter(this.ivClose, false, ViewDataBinding.getColorFromResource(this.ivClose, R.color.raven));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
