/*
 * Declares the typed handle for the savings layout: final view fields filled from views the caller
 * has already located, and four bindable kotlin.Pair values, topLeft, topRight, bottomLeft and
 * bottomRight, whose setters are abstract. Each pair carries two strings, and the implementing
 * class writes its first and second into two text views for the matching corner. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.component_a101_plus_savings. They supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kotlin.Pair;

public abstract class ComponentA101PlusSavingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBill;

  @NonNull
  public final AppCompatImageView ivBill1;

  @NonNull
  public final AppCompatImageView ivBill2;

  @NonNull
  public final AppCompatImageView ivBill4;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFirst2;

  @NonNull
  public final LinearLayout llFirst4;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RoundableLayout rlA101Savings;

  @NonNull
  public final AppCompatTextView tvBill;

  @NonNull
  public final AppCompatTextView tvBill2;

  @NonNull
  public final AppCompatTextView tvBill3;

  @NonNull
  public final AppCompatTextView tvBill4;

  @NonNull
  public final AppCompatTextView tvBillDesc;

  @NonNull
  public final AppCompatTextView tvBillDesc2;

  @NonNull
  public final AppCompatTextView tvBillDesc3;

  @NonNull
  public final AppCompatTextView tvBillDesc4;

  /**
   * Pair for the bottom-left corner; first and second are read separately at rebind, and a null
   * pair sends null to both texts.
   */
  @Bindable
  protected Pair<String, String> mBottomLeft;

  /**
   * Pair for the bottom-right corner, handled the same way as the other three corners.
   */
  @Bindable
  protected Pair<String, String> mBottomRight;

  /**
   * Pair for the top-left corner; getTopLeft returns it exactly as last set.
   */
  @Bindable
  protected Pair<String, String> mTopLeft;

  /**
   * Pair for the top-right corner; getTopRight returns it exactly as last set.
   */
  @Bindable
  protected Pair<String, String> mTopRight;

  /**
   * Each view reference is stored by position and is neither looked up nor checked here, so the
   * caller's argument order must match the parameter order.
   */
  public ComponentA101PlusSavingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivBill,
      AppCompatImageView ivBill1, AppCompatImageView ivBill2, AppCompatImageView ivBill4,
      View lineHorizontal, View lineVertical, LinearLayout llFirst, LinearLayout llFirst2,
      LinearLayout llFirst4, LinearLayout llSecond, RoundableLayout rlA101Savings,
      AppCompatTextView tvBill, AppCompatTextView tvBill2, AppCompatTextView tvBill3,
      AppCompatTextView tvBill4, AppCompatTextView tvBillDesc, AppCompatTextView tvBillDesc2,
      AppCompatTextView tvBillDesc3, AppCompatTextView tvBillDesc4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBill = ivBill;
    this.ivBill1 = ivBill1;
    this.ivBill2 = ivBill2;
    this.ivBill4 = ivBill4;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.llFirst = llFirst;
    this.llFirst2 = llFirst2;
    this.llFirst4 = llFirst4;
    this.llSecond = llSecond;
    this.rlA101Savings = rlA101Savings;
    this.tvBill = tvBill;
    this.tvBill2 = tvBill2;
    this.tvBill3 = tvBill3;
    this.tvBill4 = tvBill4;
    this.tvBillDesc = tvBillDesc;
    this.tvBillDesc2 = tvBillDesc2;
    this.tvBillDesc3 = tvBillDesc3;
    this.tvBillDesc4 = tvBillDesc4;
  }

  /**
   * Implementations must store the pair and schedule a rebind, because the getter only returns the
   * last stored pair.
   */
  public abstract void setBottomLeft(@Nullable Pair<String, String> bottomLeft);

  @Nullable
  public Pair<String, String> getBottomLeft() {
    return mBottomLeft;
  }

  public abstract void setBottomRight(@Nullable Pair<String, String> bottomRight);

  @Nullable
  public Pair<String, String> getBottomRight() {
    return mBottomRight;
  }

  public abstract void setTopLeft(@Nullable Pair<String, String> topLeft);

  @Nullable
  public Pair<String, String> getTopLeft() {
    return mTopLeft;
  }

  public abstract void setTopRight(@Nullable Pair<String, String> topRight);

  @Nullable
  public Pair<String, String> getTopRight() {
    return mTopRight;
  }

  @NonNull
  public static ComponentA101PlusSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // later.
    return ViewDataBinding.<ComponentA101PlusSavingsBinding>inflateInternal(inflater, R.layout.component_a101_plus_savings, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged, together with this layout's id.
    return ViewDataBinding.<ComponentA101PlusSavingsBinding>inflateInternal(inflater, R.layout.component_a101_plus_savings, root, attachToRoot, bindingComponent);
  }

  public static ComponentA101PlusSavingsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusSavingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning the binding that belongs to this layout id.
    return (ComponentA101PlusSavingsBinding)bind(bindingComponent, view, R.layout.component_a101_plus_savings);
  }
}
