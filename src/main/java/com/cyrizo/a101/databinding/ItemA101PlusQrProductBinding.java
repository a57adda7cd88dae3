/*
 * Declares the binding for a QR product row: one image view and one bindable product variable. The
 * inflate and bind overloads all resolve to layout item_a101_plus_qr_product through the
 * ViewDataBinding helpers. setProduct is abstract and getProduct returns the protected field a
 * subclass fills.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.qrcode.QrProduct;

public abstract class ItemA101PlusQrProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCampaign;

  /**
   * Holds the last product passed to setProduct. It may be null, and null gives a null image URL
   * in the Impl.
   */
  @Bindable
  protected QrProduct mProduct;

  /**
   * Stores the image view passed in. The superclass receives the binding component, the root and
   * the local field count.
   */
  public ItemA101PlusQrProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCampaign = ivCampaign;
  }

  public abstract void setProduct(@Nullable QrProduct product);

  @Nullable
  public QrProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemA101PlusQrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusQrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as it does for LayoutInflater: when it is true, the inflated layout is
    // added to root.
    return ViewDataBinding.<ItemA101PlusQrProductBinding>inflateInternal(inflater, R.layout.item_a101_plus_qr_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusQrProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusQrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemA101PlusQrProductBinding>inflateInternal(inflater, R.layout.item_a101_plus_qr_product, null, false, component);
  }

  public static ItemA101PlusQrProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusQrProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_a101_plus_qr_product.
    return (ItemA101PlusQrProductBinding)bind(component, view, R.layout.item_a101_plus_qr_product);
  }
}
