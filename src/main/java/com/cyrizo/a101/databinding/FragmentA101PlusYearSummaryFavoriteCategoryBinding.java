/*
 * Declares the favourite-category year summary binding: five views from
 * fragment_a101_plus_year_summary_favorite_category held in final fields, plus static inflate and
 * bind entry points. With no bindable variables, all content goes in through the view fields. The
 * overloads that take a component are deprecated; the others pass the default component and reach
 * the same library calls.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;

/**
 * Views of this year summary screen that its fragment fills.
 */
public abstract class FragmentA101PlusYearSummaryFavoriteCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  /**
   * A named container inside the layout, distinct from the root view; the subclass takes it from
   * slot 5.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivYearSummaryFavoriteCategory;

  @NonNull
  public final AppCompatTextView tvYearSummaryFavoriteCategoryDescription;

  @NonNull
  public final AppCompatTextView tvYearSummaryFavoriteCategoryTitle;

  public FragmentA101PlusYearSummaryFavoriteCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare, ConstraintLayout clContainer,
      AppCompatImageView ivYearSummaryFavoriteCategory,
      AppCompatTextView tvYearSummaryFavoriteCategoryDescription,
      AppCompatTextView tvYearSummaryFavoriteCategoryTitle) {
    // The local field count tells the library how many observable fields to watch; the subclass
    // passes 0, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.ivYearSummaryFavoriteCategory = ivYearSummaryFavoriteCategory;
    this.tvYearSummaryFavoriteCategoryDescription = tvYearSummaryFavoriteCategoryDescription;
    this.tvYearSummaryFavoriteCategoryTitle = tvYearSummaryFavoriteCategoryTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; with a null root the flag has
    // no effect, as in LayoutInflater.
    return ViewDataBinding.<FragmentA101PlusYearSummaryFavoriteCategoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_favorite_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentA101PlusYearSummaryFavoriteCategoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_favorite_category, null, false, component);
  }

  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryFavoriteCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (FragmentA101PlusYearSummaryFavoriteCategoryBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_favorite_category);
  }
}
