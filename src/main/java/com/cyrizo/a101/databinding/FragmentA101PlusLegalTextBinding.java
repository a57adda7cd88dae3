/*
 * Holds the views of the fragment_a101_plus_legal_text layout, which are five
 * A101PlusProfileItemComponent rows and a title text view. It provides static factories that
 * either inflate that layout or attach to a view already inflated from it. No bindable variables
 * or setters are declared, so the public fields are the only way to reach those views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;

public abstract class FragmentA101PlusLegalTextBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusProfileItemComponent componentAcquiescenceText;

  @NonNull
  public final A101PlusProfileItemComponent componentClarification;

  @NonNull
  public final A101PlusProfileItemComponent componentMembership;

  @NonNull
  public final A101PlusProfileItemComponent componentTomText;

  @NonNull
  public final A101PlusProfileItemComponent componentTradingMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass must pass the views in exactly this order. Five parameters share one type, so
   * swapping two profile rows would still compile but bind the wrong views.
   */
  public FragmentA101PlusLegalTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusProfileItemComponent componentAcquiescenceText,
      A101PlusProfileItemComponent componentClarification,
      A101PlusProfileItemComponent componentMembership,
      A101PlusProfileItemComponent componentTomText,
      A101PlusProfileItemComponent componentTradingMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentAcquiescenceText = componentAcquiescenceText;
    this.componentClarification = componentClarification;
    this.componentMembership = componentMembership;
    this.componentTomText = componentTomText;
    this.componentTradingMessage = componentTradingMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload, which
   * inflates fragment_a101_plus_legal_text.
   */
  @NonNull
  public static FragmentA101PlusLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentA101PlusLegalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusLegalTextBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_legal_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusLegalTextBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_legal_text, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentA101PlusLegalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusLegalTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusLegalTextBinding)bind(component, view, R.layout.fragment_a101_plus_legal_text);
  }
}
