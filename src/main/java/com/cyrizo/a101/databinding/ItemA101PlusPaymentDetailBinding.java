/*
 * Declares the view fields and the two bindable variables of the payment-detail row layout, plus
 * static factories that create the binding. Every inflate overload reaches inflateInternal with
 * layout item_a101_plus_payment_detail. The bind overloads wrap a view that has already been
 * inflated. Setters are abstract, and the getters return the protected fields that a subclass
 * writes.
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

import com.cyrizo.a101.R;

import kotlin.Pair;

public abstract class ItemA101PlusPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvPayment;

  /**
   * A pair of strings. first is shown in tvPayment and second in tvCost.
   */
  @Bindable
  protected Pair<String, String> mItem;

  /**
   * A position of 0 (or null) selects a top margin of margin0 for the row, and any other value
   * selects margin20.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The local field count is the number of observable fields the binding tracks; the Impl passes
   * 0.
   */
  public ItemA101PlusPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCost, AppCompatTextView tvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvPayment = tvPayment;
  }

  public abstract void setItem(@Nullable Pair<String, String> item);

  @Nullable
  public Pair<String, String> getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemA101PlusPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which the deprecated overload then passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusPaymentDetailBinding>inflateInternal(inflater, R.layout.item_a101_plus_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ItemA101PlusPaymentDetailBinding>inflateInternal(inflater, R.layout.item_a101_plus_payment_detail, null, false, component);
  }

  public static ItemA101PlusPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_a101_plus_payment_detail, because the layout id is passed
    // along with it.
    return (ItemA101PlusPaymentDetailBinding)bind(component, view, R.layout.item_a101_plus_payment_detail);
  }
}
