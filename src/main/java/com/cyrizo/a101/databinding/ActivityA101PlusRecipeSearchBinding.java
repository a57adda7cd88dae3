/*
 * Declares the binding type for the activity_a101_plus_recipe_search layout: eight views,
 * including the search field, the result list and the not-found text, plus four variables. The
 * search response and the two listeners drive the result list, and notFoundText drives tvNotFound.
 * ActivityA101PlusRecipeSearchBindingImpl supplies the setters and the binding logic, and every
 * static inflate and bind entry point passes this layout to the data binding library.
 */
package com.cyrizo.a101.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ActivityA101PlusRecipeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final RoundableLayout rlSearch;

  /**
   * Receives both the item list and the pagination listener from the subclass. When the search has
   * no own results, the list shows otherRecipeMedias instead.
   */
  @NonNull
  public final RecyclerView rvSearchItemList;

  /**
   * Its text is bound from mNotFoundText through TextViewBindingAdapter.setText.
   */
  @NonNull
  public final AppCompatTextView tvNotFound;

  @NonNull
  public final AppCompatTextView tvOtherRecipesTitle;

  /**
   * Null is accepted. The subclass then treats the search as having no own results, so the list
   * receives a null otherRecipeMedias, paging off and no request listener.
   */
  @Bindable
  protected RecipeSearchResponsePayload mRecipeSearchResponse;

  @Bindable
  protected RecyclerViewPaginationListener.RequestListener mRequestListener;

  @Bindable
  protected OnRecipeClickListener mRecipeClickListener;

  /**
   * Typed as a Spannable, so any spans set on it reach tvNotFound along with the text.
   */
  @Bindable
  protected Spannable mNotFoundText;

  /**
   * The views are received in declaration order. The subclass picks them from scattered slots of
   * its bindings array, for example divider from slot 6 and tvNotFound from slot 1.
   */
  public ActivityA101PlusRecipeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, View divider, SearchView etSearch,
      AppCompatImageView ivRemove, RoundableLayout rlSearch, RecyclerView rvSearchItemList,
      AppCompatTextView tvNotFound, AppCompatTextView tvOtherRecipesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivRemove = ivRemove;
    this.rlSearch = rlSearch;
    this.rvSearchItemList = rvSearchItemList;
    this.tvNotFound = tvNotFound;
    this.tvOtherRecipesTitle = tvOtherRecipesTitle;
  }

  /**
   * The subclass setter also sets dirty bit 0x1 and requests a rebind. Writing the field directly
   * would not refresh the list.
   */
  public abstract void setRecipeSearchResponse(@Nullable RecipeSearchResponsePayload recipeSearchResponse);

  @Nullable
  public RecipeSearchResponsePayload getRecipeSearchResponse() {
    return mRecipeSearchResponse;
  }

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

  public abstract void setNotFoundText(@Nullable Spannable notFoundText);

  @Nullable
  public Spannable getNotFoundText() {
    return mNotFoundText;
  }

  /**
   * Uses the default component and no parent view, and delegates to the deprecated two-argument
   * overload below.
   */
  @NonNull
  public static ActivityA101PlusRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes LayoutInflater's parent and attach arguments and adds the default binding component
   * before delegating.
   */
  @NonNull
  public static ActivityA101PlusRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusRecipeSearchBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipe_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusRecipeSearchBinding>inflateInternal(inflater, R.layout.activity_a101_plus_recipe_search, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout instead of inflating a new one.
   */
  public static ActivityA101PlusRecipeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA101PlusRecipeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityA101PlusRecipeSearchBinding)bind(component, view, R.layout.activity_a101_plus_recipe_search);
  }
}
