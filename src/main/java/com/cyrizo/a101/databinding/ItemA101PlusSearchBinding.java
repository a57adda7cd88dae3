/*
 * Gives typed access to the four views of item_a101_plus_search and holds three bindable values
 * for them: a SearchItem, the item's position, and whether it is the last position. Each value has
 * a getter here and an abstract setter that a subclass implements. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps a view already inflated from it.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundableLayout rlBackground;

  @NonNull
  public final RoundableLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvItem;

  /**
   * These three values use boxed or object types, so each stays null until its setter's
   * implementation stores a value.
   */
  @Bindable
  protected Boolean mIsLastPosition;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SearchItem mSearchItem;

  /**
   * Each view reference is stored once and never replaced; the bindable values are left null here.
   */
  public ItemA101PlusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RoundableLayout rlBackground, RoundableLayout rlRoot,
      AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlBackground = rlBackground;
    this.rlRoot = rlRoot;
    this.tvItem = tvItem;
  }

  /**
   * getIsLastPosition returns whatever the implementation of this setter stored in
   * mIsLastPosition, or null before any call.
   */
  public abstract void setIsLastPosition(@Nullable Boolean isLastPosition);

  @Nullable
  public Boolean getIsLastPosition() {
    return mIsLastPosition;
  }

  /**
   * Position is an Integer, so for code reading getPosition, null is a distinct value from 0.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSearchItem(@Nullable SearchItem searchItem);

  @Nullable
  public SearchItem getSearchItem() {
    return mSearchItem;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemA101PlusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing item_a101_plus_search here ties this binding to that layout; the overload below does
    // the same with no parent.
    return ViewDataBinding.<ItemA101PlusSearchBinding>inflateInternal(inflater, R.layout.item_a101_plus_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusSearchBinding>inflateInternal(inflater, R.layout.item_a101_plus_search, null, false, component);
  }

  /**
   * The view must have been inflated from item_a101_plus_search; the result is cast to this
   * binding type.
   */
  public static ItemA101PlusSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemA101PlusSearchBinding)bind(component, view, R.layout.item_a101_plus_search);
  }
}
