/*
 * Gives typed access to the fifteen views of the component_a101_plus_campaign_detail layout and
 * holds two bindable values, a CampaignItem and a Boolean video flag. The getters return the
 * protected fields. The abstract setters leave storing the value and scheduling a rebind to a
 * subclass, so the views reflect a new item only after that subclass's binding pass. The static
 * inflate and bind methods resolve the layout through ViewDataBinding with
 * R.layout.component_a101_plus_campaign_detail, so each instance comes back with its views already
 * looked up.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusCampaignDetailBinding extends ViewDataBinding {

    /**
     * Final view references set once by the constructor. Among them are two LottieAnimationView
     * fields, three AppCompatImageView fields and four RoundableLayout fields, each typed to match
     * its view in the layout.
     */
    @NonNull
    public final View campaignGradient;

    @NonNull
    public final LottieAnimationView campaignJoinClickLottie;

    @NonNull
    public final FrameLayout flCampaignButtonContainer;

    @NonNull
    public final LottieAnimationView flCampaignButtonContainerLottie;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivClockIcon;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ImageView ivUsedBadge;

    @NonNull
    public final LinearLayout lrCountdown;

    @NonNull
    public final RoundableLayout rlBackground;

    @NonNull
    public final RoundableLayout rlLeftBadge;

    @NonNull
    public final RoundableLayout rlRightArrowContainer;

    @NonNull
    public final RoundableLayout rlRightBadge;

    @NonNull
    public final AppCompatTextView tvLeftBadge;

    @NonNull
    public final AppCompatTextView tvRightBadge;

    /**
     * Null until a setter runs; getCampaignItem returns exactly what was last stored here.
     */
    @Bindable
    protected CampaignItem mCampaignItem;
    /**
     * A boxed Boolean, so null, false and true are three distinct states; unboxing it directly,
     * for example in an if, throws NullPointerException when it is null.
     */
    @Bindable
    protected Boolean mIsVideo;

    /**
     * Each argument is stored in the field of the same name, so the subclass must pass the views
     * in exactly this order. Swapping two views of the same type, such as two RoundableLayout
     * arguments, would still compile but would point the fields at the wrong views.
     */
    public ComponentA101PlusCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View campaignGradient, LottieAnimationView campaignJoinClickLottie, FrameLayout flCampaignButtonContainer,
        LottieAnimationView flCampaignButtonContainerLottie, AppCompatImageView ivBackground,
        AppCompatImageView ivClockIcon, AppCompatImageView ivIcon, ImageView ivUsedBadge, LinearLayout lrCountdown,
        RoundableLayout rlBackground, RoundableLayout rlLeftBadge, RoundableLayout rlRightArrowContainer,
        RoundableLayout rlRightBadge, AppCompatTextView tvLeftBadge, AppCompatTextView tvRightBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignGradient = campaignGradient;
        this.campaignJoinClickLottie = campaignJoinClickLottie;
        this.flCampaignButtonContainer = flCampaignButtonContainer;
        this.flCampaignButtonContainerLottie = flCampaignButtonContainerLottie;
        this.ivBackground = ivBackground;
        this.ivClockIcon = ivClockIcon;
        this.ivIcon = ivIcon;
        this.ivUsedBadge = ivUsedBadge;
        this.lrCountdown = lrCountdown;
        this.rlBackground = rlBackground;
        this.rlLeftBadge = rlLeftBadge;
        this.rlRightArrowContainer = rlRightArrowContainer;
        this.rlRightBadge = rlRightBadge;
        this.tvLeftBadge = tvLeftBadge;
        this.tvRightBadge = tvRightBadge;
    }

    /**
     * Abstract, so the effect on the views depends on the subclass; getCampaignItem only reads
     * mCampaignItem.
     */
    public abstract void setCampaignItem(@Nullable CampaignItem campaignItem);

    @Nullable
    public CampaignItem getCampaignItem() {
        return mCampaignItem;
    }

    @Nullable
    public Boolean getIsVideo() {
        return mIsVideo;
    }

    public abstract void setIsVideo(@Nullable Boolean isVideo);

    /**
     * Uses the default component; with attachToRoot true the inflated hierarchy is added to root.
     */
    @NonNull
    public static ComponentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, leaving the result unattached.
     */
    @NonNull
    public static ComponentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
     */
    public static ComponentA101PlusCampaignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusCampaignDetailBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaign_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ComponentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusCampaignDetailBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaign_detail, null, false, component);
    }
    @Deprecated
    public static ComponentA101PlusCampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind and passes component through unchanged.
        return (ComponentA101PlusCampaignDetailBinding)bind(component, view, R.layout.component_a101_plus_campaign_detail);
    }
}
