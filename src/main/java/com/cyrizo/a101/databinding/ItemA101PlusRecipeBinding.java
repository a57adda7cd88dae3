/*
 * Declares the recipe item binding: four layout views as final fields and two bindable variables,
 * a recipe model and a last-item flag. The setters are abstract and are carried out by the
 * concrete subclass. Every inflate and bind factory ends in inflateInternal or bind with
 * item_a101_plus_recipe, using DataBindingUtil's default component when none is given.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRecipeCategory;

  @NonNull
  public final AppCompatImageView ivRecipePlay;

  @NonNull
  public final RoundableLayout rlImage;

  /**
   * Written only by the subclass setters; the getters return the last value set, or null before
   * any setter has run.
   */
  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected RecipeMedia mModel;

  public ItemA101PlusRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivRecipeCategory,
      AppCompatImageView ivRecipePlay, RoundableLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivRecipeCategory = ivRecipeCategory;
    this.ivRecipePlay = ivRecipePlay;
    this.rlImage = rlImage;
  }

  /**
   * Subclasses must store the value and schedule a rebind; this class does not update views
   * itself.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setModel(@Nullable RecipeMedia model);

  @Nullable
  public RecipeMedia getModel() {
    return mModel;
  }

  @NonNull
  public static ItemA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_a101_plus_recipe under root and returns its binding;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemA101PlusRecipeBinding>inflateInternal(inflater, R.layout.item_a101_plus_recipe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the parent's layout parameters are not applied to
    // the root view.
    return ViewDataBinding.<ItemA101PlusRecipeBinding>inflateInternal(inflater, R.layout.item_a101_plus_recipe, null, false, component);
  }

  public static ItemA101PlusRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from item_a101_plus_recipe and casts it to
    // this type.
    return (ItemA101PlusRecipeBinding)bind(component, view, R.layout.item_a101_plus_recipe);
  }
}
