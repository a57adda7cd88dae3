/*
 * Declares the typed binding for the campaigns list screen. It keeps final references to its
 * views, including the binding of an included guest-user layout, plus one bindable login flag. The
 * static inflate and bind factories all resolve to R.layout.fragment_a101_plus_campaigns through
 * ViewDataBinding, and the class returned for that layout implements setIsLogin and fills the
 * fields.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.story.ui.story.StoryCustomView;

public abstract class FragmentA101PlusCampaignsBinding extends ViewDataBinding {
  /**
   * Binding of the included guest-user layout rather than a plain view; that layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final ItemA101PlusGuestUserBinding a101PlusCampaignsGuestUser;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final ConstraintLayout clPlusCampaignsGuestUser;

  @NonNull
  public final View gradient;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout plusCampaignsLoggedInView;

  @NonNull
  public final StoryCustomView storyCustomView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Login state given to setIsLogin; it is null until set, and getIsLogin returns it unchanged.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * The included binding arrives already created, alongside the plain views found in the tree.
   */
  public FragmentA101PlusCampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemA101PlusGuestUserBinding a101PlusCampaignsGuestUser,
      RecyclerView campaignRecyclerView, ConstraintLayout clPlusCampaignsGuestUser, View gradient,
      NestedScrollView nestedScrollView, ConstraintLayout plusCampaignsLoggedInView,
      StoryCustomView storyCustomView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101PlusCampaignsGuestUser = a101PlusCampaignsGuestUser;
    this.campaignRecyclerView = campaignRecyclerView;
    this.clPlusCampaignsGuestUser = clPlusCampaignsGuestUser;
    this.gradient = gradient;
    this.nestedScrollView = nestedScrollView;
    this.plusCampaignsLoggedInView = plusCampaignsLoggedInView;
    this.storyCustomView = storyCustomView;
    this.tvTitle = tvTitle;
  }

  /**
   * Nullable; the implementation unboxes null as false when binding.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @NonNull
  public static FragmentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the runtime's binding for it, typed to this class.
    return ViewDataBinding.<FragmentA101PlusCampaignsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_campaigns, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentA101PlusCampaignsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_campaigns, null, false, component);
  }

  public static FragmentA101PlusCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusCampaignsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's id, so view should be the root of a tree inflated from
    // this layout.
    return (FragmentA101PlusCampaignsBinding)bind(component, view, R.layout.fragment_a101_plus_campaigns);
  }
}
