/*
 * Connects the recipes screen layout (R.layout.activity_a101_plus_recipes) to typed references for
 * its views and to three bindable variables: a login flag, a category-click listener and a
 * RecipesViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, using the default binding component unless the caller supplies one.
 * The concrete subclass hands the located views to the constructor and implements the abstract
 * setters, which store a value and schedule a rebind. The getters here only return the last stored
 * value.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener;
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ActivityA101PlusRecipesBinding extends ViewDataBinding {
  /**
   * Holds the included guest-user layout's own binding rather than a plain view; the subclass
   * invalidates it, forwards the lifecycle owner to it and runs its bindings after its own.
   */
  @NonNull
  public final ItemA101PlusGuestUserBinding a101PlusRecipesGuestUser;

  @NonNull
  public final ConstraintLayout clA101PlusRecipesGuestUser;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final NestedScrollView nsvCategories;

  @NonNull
  public final RoundableLayout rlSearch;

  @NonNull
  public final RecyclerView rvRecipeCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Boxed so it can be null; the subclass unboxes it with null treated as false before toggling
   * visibility.
   */
  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected OnRecipeCategoryClickListener mListener;

  @Bindable
  protected RecipesViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 2,
   * one for the included binding and one for the view model's category list.
   */
  public ActivityA101PlusRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemA101PlusGuestUserBinding a101PlusRecipesGuestUser,
      ConstraintLayout clA101PlusRecipesGuestUser, SearchView etSearch, Guideline guideline,
      AppCompatImageView ivRemove, NestedScrollView nsvCategories, RoundableLayout rlSearch,
      RecyclerView rvRecipeCategory, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101PlusRecipesGuestUser = a101PlusRecipesGuestUser;
    this.clA101PlusRecipesGuestUser = clA101PlusRecipesGuestUser;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivRemove = ivRemove;
    this.nsvCategories = nsvCategories;
    this.rlSearch = rlSearch;
    this.rvRecipeCategory = rvRecipeCategory;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setListener(@Nullable OnRecipeCategoryClickListener listener);

  @Nullable
  public OnRecipeCategoryClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RecipesViewModel viewModel);

  @Nullable
  public RecipesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityA101PlusRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params apply to the root.
   */
  @NonNull
  public static ActivityA101PlusRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root detached.
    return ViewDataBinding.<ActivityA101PlusRecipesBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipes, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusRecipesBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipes, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from activity_a101_plus_recipes, since the lookup is done
   * with that layout id.
   */
  public static ActivityA101PlusRecipesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA101PlusRecipesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityA101PlusRecipesBinding)bind(component, view, R.layout.activity_a101_plus_recipes);
  }
}
