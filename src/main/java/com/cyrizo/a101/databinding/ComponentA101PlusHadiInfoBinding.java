/*
 * Declares the typed handle for the hadi info layout: eight views kept as final fields, plus
 * static methods that inflate the layout or attach to an inflated view. It declares no bindable
 * variables or setters, so it only gives direct typed access to those views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusHadiInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundableLayout componentHadiInfo;

  @NonNull
  public final AppCompatImageView componentHadiInfoBg;

  @NonNull
  public final AppCompatImageView ivHadiBannerStar;

  @NonNull
  public final AppCompatImageView ivHadiBannerStar2;

  @NonNull
  public final AppCompatImageView ivHadiButton;

  @NonNull
  public final AppCompatImageView ivHadiInfoHadiLogo;

  @NonNull
  public final AppCompatTextView tvBannerDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the views already looked up and hands _localFieldCount to ViewDataBinding; each view
   * is stored as it comes, with no checks.
   */
  public ComponentA101PlusHadiInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundableLayout componentHadiInfo,
      AppCompatImageView componentHadiInfoBg, AppCompatImageView ivHadiBannerStar,
      AppCompatImageView ivHadiBannerStar2, AppCompatImageView ivHadiButton,
      AppCompatImageView ivHadiInfoHadiLogo, AppCompatTextView tvBannerDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentHadiInfo = componentHadiInfo;
    this.componentHadiInfoBg = componentHadiInfoBg;
    this.ivHadiBannerStar = ivHadiBannerStar;
    this.ivHadiBannerStar2 = ivHadiBannerStar2;
    this.ivHadiButton = ivHadiButton;
    this.ivHadiInfoHadiLogo = ivHadiInfoHadiLogo;
    this.tvBannerDesc = tvBannerDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The one-argument and three-argument overloads take the default binding component from
   * DataBindingUtil and pass it to the deprecated overloads, which do the work.
   */
  @NonNull
  public static ComponentA101PlusHadiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusHadiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates component_a101_plus_hadi_info with no parent and attachToRoot false, so the caller
    // adds the root view itself.
    return ViewDataBinding.<ComponentA101PlusHadiInfoBinding>inflateInternal(inflater, R.layout.component_a101_plus_hadi_info, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentA101PlusHadiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusHadiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root given, attachToRoot decides whether the inflated layout is added to it or only
    // takes its layout parameters.
    return ViewDataBinding.<ComponentA101PlusHadiInfoBinding>inflateInternal(inflater, R.layout.component_a101_plus_hadi_info, root, attachToRoot, bindingComponent);
  }

  public static ComponentA101PlusHadiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusHadiInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ComponentA101PlusHadiInfoBinding)bind(bindingComponent, view, R.layout.component_a101_plus_hadi_info);
  }
}
