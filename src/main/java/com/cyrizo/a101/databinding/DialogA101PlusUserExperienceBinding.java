/*
 * Declares the views and bindable values for the user-experience dialog layout, plus static
 * methods that inflate that layout or bind an already inflated one. Thirteen view references are
 * fixed at construction. Three values are kept in protected fields that the subclass's setters
 * write and the getters read: an optional text-box flag, a selected-button value and a login-count
 * payload. The inflate and bind methods pass the layout resource to the data binding library to
 * obtain the concrete binding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.utils.DialogUtils;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class DialogA101PlusUserExperienceBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnOkey;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundableLayout rlCenter;

  @NonNull
  public final RoundableLayout rlLeft;

  @NonNull
  public final RoundableLayout rlRight;

  @NonNull
  public final RoundableLayout rlTextContainer;

  /**
   * tvAdvice is an AppCompatEditText, so unlike the other tv fields it accepts user input.
   */
  @NonNull
  public final AppCompatEditText tvAdvice;

  @NonNull
  public final AppCompatTextView tvAskLater;

  @NonNull
  public final AppCompatTextView tvCharacterCount;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All three values stay null until their setters run, so getters on a fresh binding return null.
   */
  @Bindable
  protected Boolean mHasTextBox;

  /**
   * Holds a DialogUtils.UserExperienceButton value rather than a boolean.
   */
  @Bindable
  protected DialogUtils.UserExperienceButton mIsSelected;

  @Bindable
  protected UserLoginCountResponsePayload mPayload;

  /**
   * Views must arrive in the declared parameter order. Every field is final, so a mismatch cannot
   * be corrected after construction.
   */
  public DialogA101PlusUserExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnOkey, AppCompatImageView icClose,
      AppCompatImageView ivIcon, LinearLayout llContainer, RoundableLayout rlCenter,
      RoundableLayout rlLeft, RoundableLayout rlRight, RoundableLayout rlTextContainer,
      AppCompatEditText tvAdvice, AppCompatTextView tvAskLater,
      AppCompatTextView tvCharacterCount, AppCompatTextView tvMessageTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkey = btnOkey;
    this.icClose = icClose;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTextContainer = rlTextContainer;
    this.tvAdvice = tvAdvice;
    this.tvAskLater = tvAskLater;
    this.tvCharacterCount = tvCharacterCount;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Boolean getHasTextBox() {
    return mHasTextBox;
  }

  @Nullable
  public DialogUtils.UserExperienceButton getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public UserLoginCountResponsePayload getPayload() {
    return mPayload;
  }

  /**
   * These are implemented by the concrete binding returned from inflate or bind. The getters only
   * reflect what these setters stored.
   */
  public abstract void setHasTextBox(@Nullable Boolean hasTextBox);

  public abstract void setIsSelected(@Nullable DialogUtils.UserExperienceButton isSelected);

  public abstract void setPayload(@Nullable UserLoginCountResponsePayload payload);

  @NonNull
  public static DialogA101PlusUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogA101PlusUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogA101PlusUserExperienceBinding>inflateInternal(inflater, com.cyrizo.a101.R.layout.dialog_a101_plus_user_experience, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogA101PlusUserExperienceBinding>inflateInternal(inflater, com.cyrizo.a101.R.layout.dialog_a101_plus_user_experience, root, attachToRoot, component);
  }

  public static DialogA101PlusUserExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogA101PlusUserExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout resource from a view that was already inflated elsewhere.
    return (DialogA101PlusUserExperienceBinding)bind(component, view, com.cyrizo.a101.R.layout.dialog_a101_plus_user_experience);
  }
}
