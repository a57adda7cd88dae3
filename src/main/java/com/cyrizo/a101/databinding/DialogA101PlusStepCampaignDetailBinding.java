/*
 * Declares the view references and bindable values for the step-campaign detail dialog layout, and
 * the static entry points that inflate or bind that layout. The view fields are set once in the
 * constructor from views the subclass locates. The four protected values are written by the
 * subclass's setters and read back by the getters. The inflate and bind methods hand the layout
 * resource to the data binding library, which returns the concrete binding for it.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogA101PlusStepCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogStepCampaignDetailHeaderArea;

  @NonNull
  public final AppCompatImageView ivDialogStepCampaignDetail;

  @NonNull
  public final AppCompatImageView ivDialogStepCampaignDetailClose;

  @NonNull
  public final RecyclerView rvPlusStepCampaignProgress;

  @NonNull
  public final AppCompatTextView tvDialogStepCampaignDetailDescription;

  @NonNull
  public final AppCompatTextView tvDialogStepCampaignDetailTitle;

  @NonNull
  public final AppCompatTextView tvDialogStepCampaingGoToDetail;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mLogoUrl;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The implementation
   * in this package passes 0 because none of these values is observable.
   */
  public DialogA101PlusStepCampaignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogStepCampaignDetailHeaderArea,
      AppCompatImageView ivDialogStepCampaignDetail,
      AppCompatImageView ivDialogStepCampaignDetailClose,
      RecyclerView rvPlusStepCampaignProgress,
      AppCompatTextView tvDialogStepCampaignDetailDescription,
      AppCompatTextView tvDialogStepCampaignDetailTitle,
      AppCompatTextView tvDialogStepCampaingGoToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogStepCampaignDetailHeaderArea = dialogStepCampaignDetailHeaderArea;
    this.ivDialogStepCampaignDetail = ivDialogStepCampaignDetail;
    this.ivDialogStepCampaignDetailClose = ivDialogStepCampaignDetailClose;
    this.rvPlusStepCampaignProgress = rvPlusStepCampaignProgress;
    this.tvDialogStepCampaignDetailDescription = tvDialogStepCampaignDetailDescription;
    this.tvDialogStepCampaignDetailTitle = tvDialogStepCampaignDetailTitle;
    this.tvDialogStepCampaingGoToDetail = tvDialogStepCampaingGoToDetail;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getLogoUrl() {
    return mLogoUrl;
  }

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The implementation stores the value, raises a dirty bit and requests a rebind, so the views
   * change on the next executeBindings rather than within this call.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setLogoUrl(@Nullable String logoUrl);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogA101PlusStepCampaignDetailBinding>inflateInternal(inflater, com.cyrizo.a101.R.layout.dialog_a101_plus_step_campaign_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusStepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogA101PlusStepCampaignDetailBinding>inflateInternal(inflater, com.cyrizo.a101.R.layout.dialog_a101_plus_step_campaign_detail, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root of this dialog's inflated layout, since the binding is built
   * for that layout's resource id.
   */
  public static DialogA101PlusStepCampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogA101PlusStepCampaignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogA101PlusStepCampaignDetailBinding)bind(component, view, com.cyrizo.a101.R.layout.dialog_a101_plus_step_campaign_detail);
  }
}
