/*
 * Declares typed fields for the views of the main plus screen layout: a tab strip, a ViewPager2, a
 * story view and an included year-summary binding. It also declares three bindable variables:
 * isLogin, uiState and viewModel. Every static inflate and bind method routes to the library with
 * this layout resource and returns a concrete subclass. That subclass locates the views and
 * implements the three abstract setters. Each getter returns whatever its setter last stored, or
 * null before any call.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState;
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel;
import com.cyrizo.story.ui.story.StoryCustomView;

public abstract class FragmentA101PlusGladPlusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPlusStory;

  /**
   * Holds the binding object of the included year-summary layout, not a view; the subclass rebinds
   * it as part of its own passes.
   */
  @NonNull
  public final ItemA101PlusYearSummaryBinding lYearSummary;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StoryCustomView story;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A boxed Boolean, so null means the value was never set rather than false.
   */
  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected PlusUIState mUiState;

  @Bindable
  protected PlusViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are never reassigned afterwards.
   */
  public FragmentA101PlusGladPlusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clPlusStory,
      ItemA101PlusYearSummaryBinding lYearSummary, ViewPager2 pager, StoryCustomView story,
      FrameLayout tabFrame, TabLayout tabLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clPlusStory = clPlusStory;
    this.lYearSummary = lYearSummary;
    this.pager = pager;
    this.story = story;
    this.tabFrame = tabFrame;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * All three setters are left to the subclass, which decides whether a change updates any views.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setUiState(@Nullable PlusUIState uiState);

  @Nullable
  public PlusUIState getUiState() {
    return mUiState;
  }

  public abstract void setViewModel(@Nullable PlusViewModel viewModel);

  @Nullable
  public PlusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusGladPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusGladPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentA101PlusGladPlusBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentA101PlusGladPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusGladPlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusGladPlusBinding)bind(component, view, R.layout.fragment_a101_plus_glad_plus);
  }
}
