/*
 * Binds the recipe category fragment layout to typed view references and to two bindable
 * variables, a category click listener and a RecipesViewModel. The constructor stores views
 * located by the concrete subclass in final fields. The abstract setters leave rebind behaviour to
 * the subclass, and the getters return the stored values. Static inflate and bind methods create
 * an instance for R.layout.fragment_a101_plus_recipe or attach one to it, and the overloads
 * without a component pass the default one.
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

public abstract class FragmentA101PlusRecipeBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor, so they stay valid for the life of
   * the binding.
   */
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
   * Both variables may be null, and the subclass passes them on to the category list adapter
   * together with the list data.
   */
  @Bindable
  protected OnRecipeCategoryClickListener mListener;

  @Bindable
  protected RecipesViewModel mViewModel;

  /**
   * The views arrive in the order of the field list, not in their position in the layout.
   */
  public FragmentA101PlusRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView etSearch, Guideline guideline, AppCompatImageView ivRemove,
      NestedScrollView nsvCategories, RoundableLayout rlSearch, RecyclerView rvRecipeCategory,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivRemove = ivRemove;
    this.nsvCategories = nsvCategories;
    this.rlSearch = rlSearch;
    this.rvRecipeCategory = rvRecipeCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind so that the list receives it.
   */
  public abstract void setListener(@Nullable OnRecipeCategoryClickListener listener);

  @Nullable
  public OnRecipeCategoryClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the view model, and the list data is read from it during binding.
   */
  public abstract void setViewModel(@Nullable RecipesViewModel viewModel);

  @Nullable
  public RecipesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false lets root supply layout parameters while the caller adds the view itself.
   */
  @NonNull
  public static FragmentA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, and this one passes the fixed layout resource to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusRecipeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusRecipeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_recipe, null, false, component);
  }

  /**
   * Attaches to a hierarchy already inflated from fragment_a101_plus_recipe, using the default
   * component.
   */
  public static FragmentA101PlusRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusRecipeBinding)bind(component, view, R.layout.fragment_a101_plus_recipe);
  }
}
