/*
 * Holds typed references to the views of the settings layout: five A101PlusProfileItemComponent
 * rows, two image views, two linear layouts and ten text views. It also declares two bindable
 * variables, an A101PlusSettingsFragment and a version string. Every static inflate and bind
 * overload ends at ViewDataBinding with R.layout.fragment_a101_plus_settings; the shorter ones add
 * DataBindingUtil's default component. Both setters are abstract, so a concrete subclass stores
 * mFragment and mVersion, and the getters here only read them back.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;
import com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment;

/**
 * Every view field is final and set once, which ties each binding to one inflated tree.
 */
public abstract class FragmentA101PlusSettingsBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusProfileItemComponent componentCommunicationPreferences;

  @NonNull
  public final A101PlusProfileItemComponent componentHelpAndSupport;

  @NonNull
  public final A101PlusProfileItemComponent componentLegalTexts;

  @NonNull
  public final A101PlusProfileItemComponent componentLogout;

  @NonNull
  public final A101PlusProfileItemComponent componentStory;

  @NonNull
  public final AppCompatImageView ivCallCenter;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final AppCompatTextView tvCancelDeleteAccount;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvLinkedln;

  @NonNull
  public final AppCompatTextView tvTiktok;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTwitter;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvYoutube;

  /**
   * Bindable variable readable from the layout; it stays null until setFragment stores a value.
   */
  @Bindable
  protected A101PlusSettingsFragment mFragment;

  /**
   * Version string variable. It is null until setVersion runs, and getVersion returns whatever was
   * last stored, without any formatting.
   */
  @Bindable
  protected String mVersion;

  /**
   * Stores the views passed in by a subclass that has already located them. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public FragmentA101PlusSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusProfileItemComponent componentCommunicationPreferences,
      A101PlusProfileItemComponent componentHelpAndSupport,
      A101PlusProfileItemComponent componentLegalTexts, A101PlusProfileItemComponent componentLogout,
      A101PlusProfileItemComponent componentStory, AppCompatImageView ivCallCenter,
      AppCompatImageView ivLogo, LinearLayout llSettings, LinearLayout llSocialMedia,
      AppCompatTextView tvCancelDeleteAccount, AppCompatTextView tvDeleteAccount,
      AppCompatTextView tvFacebook, AppCompatTextView tvInstagram, AppCompatTextView tvLinkedln,
      AppCompatTextView tvTiktok, AppCompatTextView tvTitle, AppCompatTextView tvTwitter,
      AppCompatTextView tvVersion, AppCompatTextView tvYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentCommunicationPreferences = componentCommunicationPreferences;
    this.componentHelpAndSupport = componentHelpAndSupport;
    this.componentLegalTexts = componentLegalTexts;
    this.componentLogout = componentLogout;
    this.componentStory = componentStory;
    this.ivCallCenter = ivCallCenter;
    this.ivLogo = ivLogo;
    this.llSettings = llSettings;
    this.llSocialMedia = llSocialMedia;
    this.tvCancelDeleteAccount = tvCancelDeleteAccount;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvLinkedln = tvLinkedln;
    this.tvTiktok = tvTiktok;
    this.tvTitle = tvTitle;
    this.tvTwitter = tvTwitter;
    this.tvVersion = tvVersion;
    this.tvYoutube = tvYoutube;
  }

  /**
   * Left to the concrete binding; getFragment reads the field it writes.
   */
  public abstract void setFragment(@Nullable A101PlusSettingsFragment fragment);

  @Nullable
  public A101PlusSettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  /**
   * Inflates without a parent, so the result is detached and gets no container layout params.
   */
  @NonNull
  public static FragmentA101PlusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, passed through to inflateInternal with a null parent and no
   * attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentA101PlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentA101PlusSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_a101_plus_settings, null, false, component);
  }

  /**
   * With a parent, attachToRoot chooses whether the root view is added to it immediately; the
   * parent supplies layout params either way.
   */
  @NonNull
  public static FragmentA101PlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusSettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_a101_plus_settings, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from the settings layout, using the default component.
   */
  public static FragmentA101PlusSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentA101PlusSettingsBinding)bind(component, view, R.layout.fragment_a101_plus_settings);
  }
}
