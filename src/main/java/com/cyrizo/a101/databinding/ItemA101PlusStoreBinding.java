/*
 * Exposes typed references to the twelve views of the store list row layout and to two bindable
 * variables: a nullable Integer position and a StoreResponsePayload whose name, address and hours
 * fill three of the text views. Instances come from the inflate overloads, which inflate
 * R.layout.item_a101_plus_store, or from bind on a view already inflated from that layout; both go
 * through ViewDataBinding. Values are set through the abstract setters and read back with the
 * getters, which return the last value set.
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
import com.cyrizo.a101.app.data.model.StoreResponsePayload;

@SuppressWarnings("unchecked")
public abstract class ItemA101PlusStoreBinding extends ViewDataBinding {
  /**
   * The subclass writes the store's getStoreOpenCloseHour value into this text view.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A plain View rather than a text or image widget; no value is bound to it.
   */
  @NonNull
  public final View dot;

  /**
   * The five guidelines are layout anchors held only for access; nothing is bound to them.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * The arrow and location icons are looked up by id and never changed by the binding.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stored by setPosition but not read when views are bound, so changing it does not trigger a
   * rebind.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Source of the title, address and hours texts; null until set, and then the subclass passes
   * null strings to all three views.
   */
  @Bindable
  protected StoreResponsePayload mStoreItem;

  /**
   * Views arrive already looked up from the inflated hierarchy, in the order of this parameter
   * list; _localFieldCount is 0 from the subclass because nothing observable is watched.
   */
  public ItemA101PlusStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, ConstraintLayout clRoot, View dot, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      AppCompatImageView ivArrow, AppCompatImageView ivLocation, AppCompatTextView tvAddress,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.clRoot = clRoot;
    this.dot = dot;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass only stores this value; no view depends on it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so the texts change on
   * the next binding pass.
   */
  public abstract void setStoreItem(@Nullable StoreResponsePayload storeItem);

  @Nullable
  public StoreResponsePayload getStoreItem() {
    return mStoreItem;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemA101PlusStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_a101_plus_store through ViewDataBinding with the given component; the overload
   * above delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemA101PlusStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStoreBinding>inflateInternal(inflater, R.layout.item_a101_plus_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemA101PlusStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStoreBinding>inflateInternal(inflater, R.layout.item_a101_plus_store, null, false, component);
  }

  /**
   * The view must come from item_a101_plus_store, because the result is cast to this type.
   */
  public static ItemA101PlusStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemA101PlusStoreBinding)bind(component, view, R.layout.item_a101_plus_store);
  }
}
