/*
 * Declares the recipe category row binding: a recycler list, a see-all label and a title as final
 * fields, plus three bindable variables (click listener, category payload and position). The
 * setters are abstract and are carried out by the concrete subclass. The factories inflate or bind
 * item_a101_plus_recipes_category, using DataBindingUtil's default component when none is given.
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
import com.cyrizo.a101.app.data.model.RecipesResponsePayload;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;

public abstract class ItemA101PlusRecipesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bindable state filled by the subclass setters; each getter returns null until its setter has
   * run.
   */
  @Bindable
  protected OnRecipeClickListener mListener;

  @Bindable
  protected RecipesResponsePayload mModel;

  @Bindable
  protected Integer mPosition;

  public ItemA101PlusRecipesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, AppCompatTextView tvSeeAll,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable OnRecipeClickListener listener);

  @Nullable
  public OnRecipeClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable RecipesResponsePayload model);

  @Nullable
  public RecipesResponsePayload getModel() {
    return mModel;
  }

  /**
   * Subclasses use this row index to decide layout spacing and which header views get visibility.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemA101PlusRecipesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusRecipesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusRecipesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_a101_plus_recipes_category under root and returns its binding;
    // attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<ItemA101PlusRecipesCategoryBinding>inflateInternal(inflater, R.layout.item_a101_plus_recipes_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusRecipesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusRecipesCategoryBinding>inflateInternal(inflater, R.layout.item_a101_plus_recipes_category, null, false, component);
  }

  public static ItemA101PlusRecipesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusRecipesCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_a101_plus_recipes_category and casts the result to
    // this type.
    return (ItemA101PlusRecipesCategoryBinding)bind(component, view, R.layout.item_a101_plus_recipes_category);
  }
}
