/*
 * Declares the typed handle for the home recipe list item layout. Its public final fields hold
 * views found in that layout, and one bindable RecipeMedia variable, kept in mModel, feeds them.
 * Every inflate overload ends in inflateInternal with R.layout.item_a101_plus_home_recipe, and
 * both bind overloads map an already inflated view against that same layout id. setModel is
 * abstract, so the concrete binding decides how a new model is stored and pushed into the views.
 * getModel returns whatever was last stored, or null before any set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusHomeRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivRecipeCategory;

  @NonNull
  public final AppCompatImageView ivRecipePlay;

  @NonNull
  public final RoundableLayout rlImage;

  @NonNull
  public final AppCompatTextView tvHighlightRecipeTitle;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final View viewGradientRecipe;

  /**
   * Last model handed to setModel and read back by getModel; null until one is set.
   */
  @Bindable
  protected RecipeMedia mModel;

  /**
   * Receives views already located by the concrete binding; _localFieldCount, the number of
   * observable fields the binding tracks, passes straight through to ViewDataBinding.
   */
  public ItemA101PlusHomeRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline guideline, AppCompatImageView ivRecipeCategory,
      AppCompatImageView ivRecipePlay, RoundableLayout rlImage,
      AppCompatTextView tvHighlightRecipeTitle, AppCompatTextView tvRecipeTitle,
      View viewGradientRecipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.ivRecipeCategory = ivRecipeCategory;
    this.ivRecipePlay = ivRecipePlay;
    this.rlImage = rlImage;
    this.tvHighlightRecipeTitle = tvHighlightRecipeTitle;
    this.tvRecipeTitle = tvRecipeTitle;
    this.viewGradientRecipe = viewGradientRecipe;
  }

  public abstract void setModel(@Nullable RecipeMedia model);

  @Nullable
  public RecipeMedia getModel() {
    return mModel;
  }

  @NonNull
  public static ItemA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusHomeRecipeBinding>inflateInternal(inflater, R.layout.item_a101_plus_home_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because root is null and attachToRoot is false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemA101PlusHomeRecipeBinding>inflateInternal(inflater, R.layout.item_a101_plus_home_recipe, null, false, component);
  }

  public static ItemA101PlusHomeRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusHomeRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_a101_plus_home_recipe; the cast relies on the base bind
    // returning the binding for that layout id.
    return (ItemA101PlusHomeRecipeBinding)bind(component, view, R.layout.item_a101_plus_home_recipe);
  }
}
