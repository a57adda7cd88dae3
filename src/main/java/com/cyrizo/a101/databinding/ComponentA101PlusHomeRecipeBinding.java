/*
 * Declares the home recipe layout's view fields and two bound variables, a recipe click listener
 * and a MainViewModel, along with static factories. The inflate overloads without a component add
 * DataBindingUtil's default component and then call inflateInternal with the recipe layout id.
 * bind wraps a view that is already inflated. A subclass fills the view fields through the
 * constructor and implements both setters, while the getters only return the stored fields.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;

public abstract class ComponentA101PlusHomeRecipeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setListener runs; the implementation passes it on to the recycler adapter as it is,
   * null included.
   */
  @Bindable
  protected OnRecipeClickListener mListener;

  /**
   * The implementation reads its recipeList from this and observes that list for changes.
   */
  @Bindable
  protected MainViewModel mViewmodel;

  public ComponentA101PlusHomeRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, AppCompatTextView tvSeeAll,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must mark the listener dirty so the adapter binding runs again.
   */
  public abstract void setListener(@Nullable OnRecipeClickListener listener);

  @Nullable
  public OnRecipeClickListener getListener() {
    return mListener;
  }

  /**
   * Replacing the view model also changes which observable list is watched.
   */
  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ComponentA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ComponentA101PlusHomeRecipeBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_recipe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false.
    return ViewDataBinding.<ComponentA101PlusHomeRecipeBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_recipe, null, false, component);
  }

  public static ComponentA101PlusHomeRecipeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusHomeRecipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from component_a101_plus_home_recipe.
    return (ComponentA101PlusHomeRecipeBinding)bind(component, view, R.layout.component_a101_plus_home_recipe);
  }
}
