/*
 * Gives typed access to the three views of item_a101_plus_saving and holds the Transactions value
 * they display. The three views are a RoundableLayout whose background colour is set and two text
 * views. The subclass's setSaving stores that value and schedules a rebind that copies its colour
 * and texts into the views; getSaving only reads the stored value. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps an existing view from it.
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
import com.cyrizo.a101.app.data.model.Transactions;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusSavingBinding extends ViewDataBinding {
  @NonNull
  public final RoundableLayout ivPiechartDataColor;

  @NonNull
  public final AppCompatTextView tvPiechartDataTitle;

  @NonNull
  public final AppCompatTextView tvPiechartDataValue;

  /**
   * May be null; the subclass then clears both texts and sets the background colour to 0.
   */
  @Bindable
  protected Transactions mSaving;

  /**
   * Stores the three views as final references. The root container has no field here and is
   * reached through getRoot.
   */
  public ItemA101PlusSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundableLayout ivPiechartDataColor, AppCompatTextView tvPiechartDataTitle,
      AppCompatTextView tvPiechartDataValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPiechartDataColor = ivPiechartDataColor;
    this.tvPiechartDataTitle = tvPiechartDataTitle;
    this.tvPiechartDataValue = tvPiechartDataValue;
  }

  /**
   * Views update only through the subclass's implementation of this setter; writing mSaving
   * directly would schedule no rebind.
   */
  public abstract void setSaving(@Nullable Transactions saving);

  @Nullable
  public Transactions getSaving() {
    return mSaving;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemA101PlusSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, which differs only in having no parent.
    return ViewDataBinding.<ItemA101PlusSavingBinding>inflateInternal(inflater, R.layout.item_a101_plus_saving, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusSavingBinding>inflateInternal(inflater, R.layout.item_a101_plus_saving, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_a101_plus_saving and returns it as this binding
   * type.
   */
  public static ItemA101PlusSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusSavingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemA101PlusSavingBinding)bind(component, view, R.layout.item_a101_plus_saving);
  }
}
