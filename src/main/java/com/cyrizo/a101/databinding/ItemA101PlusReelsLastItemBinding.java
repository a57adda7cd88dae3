/*
 * Gives typed access to the views of item_a101_plus_reels_last_item: a root ConstraintLayout, two
 * guidelines, a RoundableLayout and two text views. It declares no bindable variable, so after
 * inflation it only hands out view references. Instances come from inflate, which creates the
 * views, or from bind, which wraps a view already inflated from that layout. Every overload ends
 * in ViewDataBinding with this layout's resource id.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusReelsLastItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RoundableLayout rlGoBack;

  @NonNull
  public final AppCompatTextView tvLastItemDesc;

  @NonNull
  public final AppCompatTextView tvLastItemTitle;

  /**
   * Stores each view reference once in a final field. The non-null annotations mean the caller
   * must pass views already found in the inflated layout.
   */
  public ItemA101PlusReelsLastItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Guideline guideline1, Guideline guideline2,
      RoundableLayout rlGoBack, AppCompatTextView tvLastItemDesc,
      AppCompatTextView tvLastItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rlGoBack = rlGoBack;
    this.tvLastItemDesc = tvLastItemDesc;
    this.tvLastItemTitle = tvLastItemTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root still lends its layout parameters to
   * the inflated root; with true, the view is also added to root.
   */
  @NonNull
  public static ItemA101PlusReelsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemA101PlusReelsLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReelsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component pass item_a101_plus_reels_last_item, which is what ties
    // this binding to one layout.
    return ViewDataBinding.<ItemA101PlusReelsLastItemBinding>inflateInternal(inflater, R.layout.item_a101_plus_reels_last_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReelsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusReelsLastItemBinding>inflateInternal(inflater, R.layout.item_a101_plus_reels_last_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_a101_plus_reels_last_item; the result is cast to
   * this type.
   */
  public static ItemA101PlusReelsLastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusReelsLastItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemA101PlusReelsLastItemBinding)bind(component, view, R.layout.item_a101_plus_reels_last_item);
  }
}
