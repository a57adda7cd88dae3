/*
 * Holds typed references to every view of the register-complete screen's layout, along with the
 * RegisterCompleteViewModel bound to it, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload hands
 * R.layout.fragment_a101_plus_register_complete to ViewDataBinding. The constructor only stores
 * the views it is given. Setting the view model is left to a concrete subclass, while getViewModel
 * reads the shared mViewModel field that subclass writes.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText;
import com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel;

/**
 * Base type that callers hold. Every view field is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public abstract class FragmentA101PlusRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnNext;

  @NonNull
  public final AppCompatButton btnReturnToHadi;

  @NonNull
  public final AppCompatCheckBox cbLinks;

  @NonNull
  public final AppCompatCheckBox cbPermissions;

  @NonNull
  public final AppCompatCheckBox cbTomPermission;

  @NonNull
  public final ConstraintLayout clLinks;

  @NonNull
  public final ConstraintLayout clPermissions;

  @NonNull
  public final ConstraintLayout clTom;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final A101PlusEditText etName;

  @NonNull
  public final A101PlusEditText etSurname;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvLinkText;

  @NonNull
  public final AppCompatTextView tvLinks;

  @NonNull
  public final AppCompatTextView tvPermissions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTomText;

  @Bindable
  protected RegisterCompleteViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in the field of the same name.
   * _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields the
   * subclass watches.
   */
  public FragmentA101PlusRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnNext, AppCompatButton btnReturnToHadi,
      AppCompatCheckBox cbLinks, AppCompatCheckBox cbPermissions, AppCompatCheckBox cbTomPermission,
      ConstraintLayout clLinks, ConstraintLayout clPermissions, ConstraintLayout clTom, View divider1,
      View divider2, A101PlusEditText etName, A101PlusEditText etSurname, Guideline guideline,
      LinearLayout llBtnContainer, LinearLayout llCheckbox, RadioGroup radioGroup,
      AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale, AppCompatTextView tvGender,
      AppCompatTextView tvLinkText, AppCompatTextView tvLinks, AppCompatTextView tvPermissions,
      AppCompatTextView tvTitle, AppCompatTextView tvTomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnReturnToHadi = btnReturnToHadi;
    this.cbLinks = cbLinks;
    this.cbPermissions = cbPermissions;
    this.cbTomPermission = cbTomPermission;
    this.clLinks = clLinks;
    this.clPermissions = clPermissions;
    this.clTom = clTom;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etName = etName;
    this.etSurname = etSurname;
    this.guideline = guideline;
    this.llBtnContainer = llBtnContainer;
    this.llCheckbox = llCheckbox;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tvGender = tvGender;
    this.tvLinkText = tvLinkText;
    this.tvLinks = tvLinks;
    this.tvPermissions = tvPermissions;
    this.tvTitle = tvTitle;
    this.tvTomText = tvTomText;
  }

  /**
   * Abstract so the concrete binding can both store the model and react to the change. Null is
   * accepted and is stored like any other value.
   */
  public abstract void setViewModel(@Nullable RegisterCompleteViewModel viewModel);

  /**
   * Reads the field directly with no rebind, so it returns the last value a setter stored.
   */
  @Nullable
  public RegisterCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached tree: with no parent and attachToRoot false, the root gets no layout
   * params from a container and must be added by the caller.
   */
  @NonNull
  public static FragmentA101PlusRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component, passed through to
   * inflateInternal with a null parent.
   */
  @Deprecated
  @NonNull
  public static FragmentA101PlusRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentA101PlusRegisterCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_a101_plus_register_complete, null, false, component);
  }

  /**
   * Use when the caller has the container, such as a fragment's parent view group. The parent
   * supplies layout params, and attachToRoot decides whether the root is added to it right away.
   */
  @NonNull
  public static FragmentA101PlusRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusRegisterCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_a101_plus_register_complete, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static FragmentA101PlusRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view through ViewDataBinding.bind with the fixed layout
    // id, then casts it to this type.
    return (FragmentA101PlusRegisterCompleteBinding)bind(component, view, R.layout.fragment_a101_plus_register_complete);
  }
}
