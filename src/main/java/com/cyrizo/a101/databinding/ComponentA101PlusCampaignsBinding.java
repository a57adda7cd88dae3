/*
 * Declares the views and bindable variables of the campaigns layout; a subclass uses them to push
 * campaign data into the views. The constructor receives each view already found in the inflated
 * hierarchy and keeps it in a final field. Five variables (desc, usedText, percentage,
 * campaignItem, campaignType) have getters here, while their setters are left abstract. Static
 * inflate and bind methods produce an instance for R.layout.component_a101_plus_campaigns. The
 * short overloads forward DataBindingUtil's default component to the deprecated forms, which call
 * into ViewDataBinding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.ui.common.components.home.CampaignType;

@SuppressWarnings("unchecked")
public abstract class ComponentA101PlusCampaignsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.view.View campaignGradient;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView campaignJoinClickLottie;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flCampaignButtonContainer;
    /**
     * A second Lottie view, separate from campaignJoinClickLottie. Nothing in this class loads or
     * plays an animation on either one.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView flCampaignButtonContainerLottie;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClockIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUsedBadge;
    @NonNull
    public final android.widget.LinearLayout lrCountdown;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final com.tistory.zladnrms.roundablelayout.RoundableLayout rlBackground;
    @NonNull
    public final com.tistory.zladnrms.roundablelayout.RoundableLayout rlFrequency;
    @NonNull
    public final com.tistory.zladnrms.roundablelayout.RoundableLayout rlLeftBadge;
    /**
     * Declared as AppCompatImageView, unlike the RoundableLayout fields beside it, so only image
     * view methods apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rlRightArrowContainer;
    @NonNull
    public final com.tistory.zladnrms.roundablelayout.RoundableLayout rlRightBadge;
    @NonNull
    public final com.tistory.zladnrms.roundablelayout.RoundableLayout rlShimmer;
    /**
     * A shimmer container from the Facebook shimmer library. Nothing here starts or stops its
     * shimmer; callers holding this field must do that.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFrequencyDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeftBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRightBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUsage;
    // variables
    @Bindable
    protected String mDesc;
    /**
     * Spannable rather than String, so styled spans set by the caller reach a text view intact. It
     * stays null until setUsedText runs.
     */
    @Bindable
    protected android.text.Spannable mUsedText;
    /**
     * Boxed Integer, so it is null until set. A subclass must unbox it, for example to 0, before
     * using it as a progress value.
     */
    @Bindable
    protected Integer mPercentage;
    @Bindable
    protected CampaignItem mCampaignItem;
    /**
     * CampaignType comes from the home components package. No view in this class is tied to it
     * directly; how it is used is up to the subclass's bindings.
     */
    @Bindable
    protected CampaignType mCampaignType;

    /**
     * Parameters follow alphabetical field order, and a subclass must pass the views in exactly
     * this order. Many share a type, so a swapped pair would still compile but put views in the
     * wrong fields.
     */
    public ComponentA101PlusCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View campaignGradient, com.airbnb.lottie.LottieAnimationView campaignJoinClickLottie, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.FrameLayout flCampaignButtonContainer, com.airbnb.lottie.LottieAnimationView flCampaignButtonContainerLottie, androidx.appcompat.widget.AppCompatImageView ivBackground, androidx.appcompat.widget.AppCompatImageView ivClockIcon, androidx.appcompat.widget.AppCompatImageView ivUsedBadge, android.widget.LinearLayout lrCountdown, android.widget.ProgressBar pbProgress, com.tistory.zladnrms.roundablelayout.RoundableLayout rlBackground, com.tistory.zladnrms.roundablelayout.RoundableLayout rlFrequency, com.tistory.zladnrms.roundablelayout.RoundableLayout rlLeftBadge, androidx.appcompat.widget.AppCompatImageView rlRightArrowContainer, com.tistory.zladnrms.roundablelayout.RoundableLayout rlRightBadge, com.tistory.zladnrms.roundablelayout.RoundableLayout rlShimmer, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.appcompat.widget.AppCompatTextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvFrequencyDesc, androidx.appcompat.widget.AppCompatTextView tvLeftBadge, androidx.appcompat.widget.AppCompatTextView tvRightBadge, androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvTimeDescription, androidx.appcompat.widget.AppCompatTextView tvUsage) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignGradient = campaignGradient;
        this.campaignJoinClickLottie = campaignJoinClickLottie;
        this.clRoot = clRoot;
        this.flCampaignButtonContainer = flCampaignButtonContainer;
        this.flCampaignButtonContainerLottie = flCampaignButtonContainerLottie;
        this.ivBackground = ivBackground;
        this.ivClockIcon = ivClockIcon;
        this.ivUsedBadge = ivUsedBadge;
        this.lrCountdown = lrCountdown;
        this.pbProgress = pbProgress;
        this.rlBackground = rlBackground;
        this.rlFrequency = rlFrequency;
        this.rlLeftBadge = rlLeftBadge;
        this.rlRightArrowContainer = rlRightArrowContainer;
        this.rlRightBadge = rlRightBadge;
        this.rlShimmer = rlShimmer;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvDesc = tvDesc;
        this.tvFrequencyDesc = tvFrequencyDesc;
        this.tvLeftBadge = tvLeftBadge;
        this.tvRightBadge = tvRightBadge;
        this.tvTime = tvTime;
        this.tvTimeDescription = tvTimeDescription;
        this.tvUsage = tvUsage;
    }
    //getters
    @Nullable
    public String getDesc() {
        // Each getter returns the stored variable as is, null until the matching setter has stored
        // a value.
        return mDesc;
    }
    @Nullable
    public android.text.Spannable getUsedText() {
        return mUsedText;
    }
    @Nullable
    public Integer getPercentage() {
        return mPercentage;
    }
    @Nullable
    public CampaignItem getCampaignItem() {
        return mCampaignItem;
    }
    @Nullable
    public CampaignType getCampaignType() {
        return mCampaignType;
    }
    //setters
    public abstract void setDesc(@Nullable String Desc);
    /**
     * The setters are abstract, so the subclass decides whether and how each new value reaches the
     * views.
     */
    public abstract void setUsedText(@Nullable android.text.Spannable UsedText);
    public abstract void setPercentage(@Nullable Integer Percentage);
    public abstract void setCampaignItem(@Nullable CampaignItem CampaignItem);
    public abstract void setCampaignType(@Nullable CampaignType CampaignType);
    @NonNull
    public static ComponentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies without being passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ComponentA101PlusCampaignsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns its binding. root is only made
        // the parent when attachToRoot is true.
        return ViewDataBinding.<ComponentA101PlusCampaignsBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaigns, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ComponentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusCampaignsBinding>inflateInternal(inflater, R.layout.component_a101_plus_campaigns, null, false, component);
    }
    @Deprecated
    public static ComponentA101PlusCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout and casts the result to
        // this type.
        return (ComponentA101PlusCampaignsBinding)bind(component, view, R.layout.component_a101_plus_campaigns);
    }
}
