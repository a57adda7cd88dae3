/*
 * Declares the binding for a receipt product row: eight view fields and three bindable variables
 * (product, isLastItem and position). The inflate overloads reach inflateInternal with layout
 * item_a101_plus_receipt_product, and the bind overloads wrap an inflated view with the same
 * layout id. The setters are abstract, and each getter returns the protected field that a subclass
 * fills, which is null until set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Products;

public abstract class ItemA101PlusReceiptProductBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvKdv;

  @NonNull
  public final AppCompatTextView tvKdvText;

  @NonNull
  public final AppCompatTextView tvReturn;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView textViewQuantityAmount;

  /**
   * The product shown in this row, or null before setProduct is called.
   */
  @Bindable
  protected Products mProduct;

  /**
   * The boxed flag, which may be null.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The boxed list position, which may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The constructor's parameter order differs from the order of the assignments below. Callers
   * must pass the views in the declared parameter order, because each argument is typed and a swap
   * of two AppCompatTextViews compiles without error.
   */
  public ItemA101PlusReceiptProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout rlContainer,
      AppCompatTextView tvBalance, AppCompatTextView tvKdv, AppCompatTextView tvKdvText,
      AppCompatTextView tvReturn, AppCompatTextView tvStoreName,
      AppCompatTextView textViewQuantityAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and is set exactly once here.
    this.textViewQuantityAmount = textViewQuantityAmount;
    this.divider = divider;
    this.rlContainer = rlContainer;
    this.tvBalance = tvBalance;
    this.tvKdv = tvKdv;
    this.tvKdvText = tvKdvText;
    this.tvReturn = tvReturn;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setProduct(@Nullable Products product);

  @Nullable
  public Products getProduct() {
    return mProduct;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemA101PlusReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ItemA101PlusReceiptProductBinding>inflateInternal(inflater, R.layout.item_a101_plus_receipt_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusReceiptProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemA101PlusReceiptProductBinding>inflateInternal(inflater, R.layout.item_a101_plus_receipt_product, null, false, component);
  }

  public static ItemA101PlusReceiptProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusReceiptProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_a101_plus_receipt_product, because the layout id is passed with
    // it.
    return (ItemA101PlusReceiptProductBinding)bind(component, view, R.layout.item_a101_plus_receipt_product);
  }
}
