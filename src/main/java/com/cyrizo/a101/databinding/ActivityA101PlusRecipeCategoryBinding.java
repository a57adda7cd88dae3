/*
 * Declares the binding type for the activity_a101_plus_recipe_category layout. It holds the three
 * views the layout exposes and the three variables its expressions read, and leaves the setters
 * abstract for ActivityA101PlusRecipeCategoryBindingImpl to fill in. Every static inflate and bind
 * entry point passes that layout to the data binding library, which builds the concrete binding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

public abstract class ActivityA101PlusRecipeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The fields are protected so the subclass setters can assign them. The getters below read them
   * directly, so each getter returns null until its setter has run.
   */
  @Bindable
  protected RecyclerViewPaginationListener.RequestListener mRequestListener;

  @Bindable
  protected OnRecipeClickListener mRecipeClickListener;

  @Bindable
  protected RecipesViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields it may watch; the subclass
   * passes 1.
   */
  public ActivityA101PlusRecipeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, RecyclerView rvCategory,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind. Assigning
   * mRequestListener directly would store the value without refreshing rvCategory.
   */
  public abstract void setRequestListener(@Nullable RecyclerViewPaginationListener.RequestListener requestListener);

  @Nullable
  public RecyclerViewPaginationListener.RequestListener getRequestListener() {
    return mRequestListener;
  }

  public abstract void setRecipeClickListener(@Nullable OnRecipeClickListener recipeClickListener);

  @Nullable
  public OnRecipeClickListener getRecipeClickListener() {
    return mRecipeClickListener;
  }

  public abstract void setViewModel(@Nullable RecipesViewModel viewModel);

  @Nullable
  public RecipesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent view, and delegates to the deprecated
   * two-argument overload below.
   */
  @NonNull
  public static ActivityA101PlusRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes LayoutInflater's parent and attach arguments and adds the default component before
   * delegating.
   */
  @NonNull
  public static ActivityA101PlusRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusRecipeCategoryBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipe_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusRecipeCategoryBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipe_category, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityA101PlusRecipeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA101PlusRecipeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityA101PlusRecipeCategoryBinding)bind(component, view, R.layout.activity_a101_plus_recipe_category);
  }
}
