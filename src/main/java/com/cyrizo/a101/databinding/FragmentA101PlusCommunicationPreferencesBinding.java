/*
 * Exposes 20 views of the fragment_a101_plus_communication_preferences layout as typed final
 * fields: a ConstraintLayout, three dividers, three warning icons, three switches and ten text
 * views. Static factories either inflate the layout or bind to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id and casts the
 * result to this type. The concrete subclass hands the view references to the constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrizo.a101.R;

public abstract class FragmentA101PlusCommunicationPreferencesBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout inside the layout, not the binding's root view. The root is a
   * NestedScrollView and is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatImageView ivWarning2;

  @NonNull
  public final AppCompatImageView ivWarning3;

  /**
   * swCall, swEmail and swSms are all SwitchMaterial, so a swapped constructor argument would
   * still compile. Which switch ends up in which field depends only on the order of the arguments.
   */
  @NonNull
  public final SwitchMaterial swCall;

  @NonNull
  public final SwitchMaterial swEmail;

  @NonNull
  public final SwitchMaterial swSms;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallDesc;

  @NonNull
  public final AppCompatTextView tvCampaignDesc;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailDesc;

  @NonNull
  public final AppCompatTextView tvLinks;

  @NonNull
  public final AppCompatTextView tvNotificationDesc;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final AppCompatTextView tvSmsDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in alphabetical order by field name and stores each one unchanged, after
   * passing the component, root and observed-field count to ViewDataBinding.
   */
  public FragmentA101PlusCommunicationPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, View divider1, View divider2, View divider3,
      AppCompatImageView ivWarning, AppCompatImageView ivWarning2, AppCompatImageView ivWarning3,
      SwitchMaterial swCall, SwitchMaterial swEmail, SwitchMaterial swSms, AppCompatTextView tvCall,
      AppCompatTextView tvCallDesc, AppCompatTextView tvCampaignDesc, AppCompatTextView tvEmail,
      AppCompatTextView tvEmailDesc, AppCompatTextView tvLinks,
      AppCompatTextView tvNotificationDesc, AppCompatTextView tvSms, AppCompatTextView tvSmsDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivWarning = ivWarning;
    this.ivWarning2 = ivWarning2;
    this.ivWarning3 = ivWarning3;
    this.swCall = swCall;
    this.swEmail = swEmail;
    this.swSms = swSms;
    this.tvCall = tvCall;
    this.tvCallDesc = tvCallDesc;
    this.tvCampaignDesc = tvCampaignDesc;
    this.tvEmail = tvEmail;
    this.tvEmailDesc = tvEmailDesc;
    this.tvLinks = tvLinks;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvSms = tvSms;
    this.tvSmsDesc = tvSmsDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentA101PlusCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusCommunicationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_communication_preferences, null, false, component);
  }

  @NonNull
  public static FragmentA101PlusCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusCommunicationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_communication_preferences, root, attachToRoot, component);
  }

  public static FragmentA101PlusCommunicationPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusCommunicationPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, so that the binding found for its
    // layout id is of this type.
    return (FragmentA101PlusCommunicationPreferencesBinding)bind(component, view, R.layout.fragment_a101_plus_communication_preferences);
  }
}
