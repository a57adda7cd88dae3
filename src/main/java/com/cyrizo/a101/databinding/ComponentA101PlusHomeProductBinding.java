/*
 * Declares the home product layout's view fields and its radius variable, along with static
 * factories that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal. bind does the
 * same for a view that is already inflated. A subclass fills the view fields through the
 * constructor and must implement setRadius, which stores into mRadius, the value that getRadius
 * returns.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrizo.a101.R;

/**
 * Each view field is final and set once, from the constructor arguments.
 */
public abstract class ComponentA101PlusHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setRadius runs; the implementation unboxes null as 0.0f.
   */
  @Bindable
  protected Float mRadius;

  public ComponentA101PlusHomeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, ShimmerFrameLayout shimmerFrameLayout,
      AppCompatTextView tvSeeAll, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value and schedule a rebind.
   */
  public abstract void setRadius(@Nullable Float radius);

  @Nullable
  public Float getRadius() {
    return mRadius;
  }

  @NonNull
  public static ComponentA101PlusHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the one-argument component overload, so the view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload, with the same layout id.
    return ViewDataBinding.<ComponentA101PlusHomeProductBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ComponentA101PlusHomeProductBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_product, null, false, component);
  }

  public static ComponentA101PlusHomeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusHomeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from component_a101_plus_home_product.
    return (ComponentA101PlusHomeProductBinding)bind(component, view, R.layout.component_a101_plus_home_product);
  }
}
