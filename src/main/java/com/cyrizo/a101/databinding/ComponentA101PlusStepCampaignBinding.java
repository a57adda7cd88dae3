/*
 * Holds typed references to the views of the component_a101_plus_step_campaign layout: ten final
 * view fields and four bindable values (a completion flag, a super-app flag, a title and a
 * description). The setters for those values are abstract, and the getters only return the stored
 * field. Callers get an instance through the static inflate or bind methods. Each of these ends in
 * a ViewDataBinding call that carries this layout resource and uses the default binding component
 * unless one is passed. The concrete subclass decides which of the four values actually refresh
 * views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignProgressComponent;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusStepCampaignBinding extends ViewDataBinding {
  @NonNull
  public final RoundableLayout clPlusStepCampaign;

  @NonNull
  public final View clPlusStepCampaignDivider;

  @NonNull
  public final ConstraintLayout clPlusStepCampaignHeader;

  @NonNull
  public final ConstraintLayout clStepCampaignCompleted;

  @NonNull
  public final ConstraintLayout clStepCampaignProgress;

  @NonNull
  public final A101PlusStepCampaignProgressComponent clStepCampaignProgressComponent;

  @NonNull
  public final LottieAnimationView ivPlusStepCampaignIconLottie;

  @NonNull
  public final LottieAnimationView ivStepCampaignCompletedImageLottie;

  @NonNull
  public final AppCompatTextView tvStepCampaignCompleted;

  @NonNull
  public final AppCompatTextView tvStepCampaignSeeGift;

  /**
   * Boxed so it can hold null. getIsCompleted returns null until a setter stores a value.
   */
  @Bindable
  protected Boolean mIsCompleted;

  @Bindable
  protected Boolean mIsSuperApp;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero. Each view reference is stored exactly as the subclass hands it over.
   */
  public ComponentA101PlusStepCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundableLayout clPlusStepCampaign, View clPlusStepCampaignDivider,
      ConstraintLayout clPlusStepCampaignHeader, ConstraintLayout clStepCampaignCompleted,
      ConstraintLayout clStepCampaignProgress,
      A101PlusStepCampaignProgressComponent clStepCampaignProgressComponent,
      LottieAnimationView ivPlusStepCampaignIconLottie,
      LottieAnimationView ivStepCampaignCompletedImageLottie,
      AppCompatTextView tvStepCampaignCompleted, AppCompatTextView tvStepCampaignSeeGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlusStepCampaign = clPlusStepCampaign;
    this.clPlusStepCampaignDivider = clPlusStepCampaignDivider;
    this.clPlusStepCampaignHeader = clPlusStepCampaignHeader;
    this.clStepCampaignCompleted = clStepCampaignCompleted;
    this.clStepCampaignProgress = clStepCampaignProgress;
    this.clStepCampaignProgressComponent = clStepCampaignProgressComponent;
    this.ivPlusStepCampaignIconLottie = ivPlusStepCampaignIconLottie;
    this.ivStepCampaignCompletedImageLottie = ivStepCampaignCompletedImageLottie;
    this.tvStepCampaignCompleted = tvStepCampaignCompleted;
    this.tvStepCampaignSeeGift = tvStepCampaignSeeGift;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  @Nullable
  public Boolean getIsCompleted() {
    return mIsCompleted;
  }

  public abstract void setIsSuperApp(@Nullable Boolean isSuperApp);

  @Nullable
  public Boolean getIsSuperApp() {
    return mIsSuperApp;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ComponentA101PlusStepCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ComponentA101PlusStepCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusStepCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches the inflated view.
    return ViewDataBinding.<ComponentA101PlusStepCampaignBinding>inflateInternal(inflater, R.layout.component_a101_plus_step_campaign, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusStepCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload above, always with the same layout
    // resource.
    return ViewDataBinding.<ComponentA101PlusStepCampaignBinding>inflateInternal(inflater, R.layout.component_a101_plus_step_campaign, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new view tree.
   */
  public static ComponentA101PlusStepCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusStepCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects that view to have been inflated from component_a101_plus_step_campaign.
    return (ComponentA101PlusStepCampaignBinding)bind(component, view, R.layout.component_a101_plus_step_campaign);
  }
}
