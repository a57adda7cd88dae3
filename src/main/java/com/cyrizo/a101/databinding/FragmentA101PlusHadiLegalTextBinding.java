/*
 * Declares the view references and bindable variables for the Hadi legal text fragment layout,
 * plus the static entry points that inflate or bind it. A subclass supplies the setters and the
 * code that moves state into the views. Every inflate and bind overload resolves to the single
 * layout fragment_a101_plus_hadi_legal_text, and falls back to the default binding component when
 * none is given.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextUIState;
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel;

public abstract class FragmentA101PlusHadiLegalTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final A101PlusButton btnNext;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameLayouts;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView tvHadiLegalDesc;

  @NonNull
  public final TextView tvHadiLegalText;

  /**
   * Supplies the title and both button labels. The setter is abstract so the subclass can flag a
   * rebind when a new state is set.
   */
  @Bindable
  protected HadiLegalTextUIState mHadiLegalTextUiState;

  /**
   * The view model is read only when a button is clicked, in the subclass's click handler, not
   * while binding texts.
   */
  @Bindable
  protected HadiLegalTextViewModel mViewModel;

  /**
   * Each view arrives already located and cast by the subclass. _localFieldCount sizes the
   * observer slots that the base class keeps.
   */
  public FragmentA101PlusHadiLegalTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, A101PlusButton btnNext,
      ConstraintLayout clContainer, FrameLayout frameLayouts, AppCompatImageView ivBanner,
      TextView tvHadiLegalDesc, TextView tvHadiLegalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.frameLayouts = frameLayouts;
    this.ivBanner = ivBanner;
    this.tvHadiLegalDesc = tvHadiLegalDesc;
    this.tvHadiLegalText = tvHadiLegalText;
  }

  @Nullable
  public HadiLegalTextUIState getHadiLegalTextUiState() {
    return mHadiLegalTextUiState;
  }

  public abstract void setHadiLegalTextUiState(@Nullable HadiLegalTextUIState hadiLegalTextUiState);

  @Nullable
  public HadiLegalTextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HadiLegalTextViewModel viewModel);

  @NonNull
  public static FragmentA101PlusHadiLegalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentA101PlusHadiLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusHadiLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusHadiLegalTextBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_hadi_legal_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusHadiLegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag make this match the single-argument inflate.
    return ViewDataBinding.<FragmentA101PlusHadiLegalTextBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_hadi_legal_text, null, false, component);
  }

  public static FragmentA101PlusHadiLegalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusHadiLegalTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from this layout.
    return (FragmentA101PlusHadiLegalTextBinding)bind(component, view, R.layout.fragment_a101_plus_hadi_legal_text);
  }
}
