/*
 * Holds references to the fourteen views of fragment_a101_plus_step_campaign_detail, among them a
 * WebView and a custom progress component, plus three nullable string properties the layout binds:
 * description, image URL and title. Getters read the protected fields directly, while the setters
 * are abstract so the concrete subclass can store a value, flag it dirty and request a rebind.
 * Static factories inflate the layout or bind an existing view, passing
 * R.layout.fragment_a101_plus_step_campaign_detail so the result can be cast to this type, with
 * component-less overloads using DataBindingUtil's default component.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignProgressComponent;

public abstract class FragmentA101PlusStepCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStepCampaignDetail;

  @NonNull
  public final A101PlusStepCampaignProgressComponent clStepCampaignProgress;

  @NonNull
  public final AppCompatImageView ivStepCampaignDetailBack;

  @NonNull
  public final AppCompatImageView ivStepCampaignDetailShare;

  @NonNull
  public final ShapeableImageView ivStepCampaignImage;

  @NonNull
  public final AppCompatTextView tvDialogStepCampaignDetailDescription;

  @NonNull
  public final AppCompatTextView tvStepCampaign;

  @NonNull
  public final AppCompatTextView tvStepCampaignDetailNearStores;

  @NonNull
  public final AppCompatTextView tvStepCampaignDetailTitle;

  @NonNull
  public final AppCompatTextView tvStepCampaignDetailUsageConditions;

  @NonNull
  public final View vStepCampaignDetailDivider1;

  @NonNull
  public final View vStepCampaignDetailDivider2;

  @NonNull
  public final View vStepCampaignDetailDivider3;

  @NonNull
  public final WebView wvStepCampaignUsageConditions;

  /**
   * Protected so the subclass setters can write it; it is null until a setter runs, and
   * executeBindings passes whatever it holds on to the views.
   */
  @Bindable
  protected String mDescription;

  /**
   * Passed to the image loader on the next pass; a null value is passed on unchanged.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Shown in tvStepCampaignDetailTitle on the next pass that has the title or full-refresh flag
   * set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Views arrive already located by the subclass and are stored in final fields; three of the
   * dividers are plain View instances.
   */
  public FragmentA101PlusStepCampaignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStepCampaignDetail,
      A101PlusStepCampaignProgressComponent clStepCampaignProgress,
      AppCompatImageView ivStepCampaignDetailBack, AppCompatImageView ivStepCampaignDetailShare,
      ShapeableImageView ivStepCampaignImage, AppCompatTextView tvDialogStepCampaignDetailDescription,
      AppCompatTextView tvStepCampaign, AppCompatTextView tvStepCampaignDetailNearStores,
      AppCompatTextView tvStepCampaignDetailTitle,
      AppCompatTextView tvStepCampaignDetailUsageConditions,
      View vStepCampaignDetailDivider1, View vStepCampaignDetailDivider2,
      View vStepCampaignDetailDivider3, WebView wvStepCampaignUsageConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStepCampaignDetail = clStepCampaignDetail;
    this.clStepCampaignProgress = clStepCampaignProgress;
    this.ivStepCampaignDetailBack = ivStepCampaignDetailBack;
    this.ivStepCampaignDetailShare = ivStepCampaignDetailShare;
    this.ivStepCampaignImage = ivStepCampaignImage;
    this.tvDialogStepCampaignDetailDescription = tvDialogStepCampaignDetailDescription;
    this.tvStepCampaign = tvStepCampaign;
    this.tvStepCampaignDetailNearStores = tvStepCampaignDetailNearStores;
    this.tvStepCampaignDetailTitle = tvStepCampaignDetailTitle;
    this.tvStepCampaignDetailUsageConditions = tvStepCampaignDetailUsageConditions;
    this.vStepCampaignDetailDivider1 = vStepCampaignDetailDivider1;
    this.vStepCampaignDetailDivider2 = vStepCampaignDetailDivider2;
    this.vStepCampaignDetailDivider3 = vStepCampaignDetailDivider3;
    this.wvStepCampaignUsageConditions = wvStepCampaignUsageConditions;
  }

  /**
   * The subclass stores the value, sets a dirty flag and requests a rebind; the text view changes
   * only in the later executeBindings, not during this call.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Setting this only schedules an image load; the load happens when the bindings next run.
   */
  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The view changes in the next executeBindings, not here.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Use for a view already inflated from this layout; the three properties start as null.
   */
  public static FragmentA101PlusStepCampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusStepCampaignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind selects the binding class from the layout id, and the cast relies on that.
    return (FragmentA101PlusStepCampaignDetailBinding)bind(component, view, R.layout.fragment_a101_plus_step_campaign_detail);
  }

  @NonNull
  public static FragmentA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: root supplies layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusStepCampaignDetailBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_step_campaign_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's XML layout parameters are not resolved against a
    // container.
    return (FragmentA101PlusStepCampaignDetailBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_step_campaign_detail, null, false, component);
  }
}
