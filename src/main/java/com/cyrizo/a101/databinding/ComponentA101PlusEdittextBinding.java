/*
 * Declares the typed handle for the edittext layout. It holds the five views as final fields and
 * keeps eight bindable values with public getters, while leaving their setters abstract for a
 * subclass to store values and rebind. The static inflate and bind methods create or attach an
 * instance for that layout, and the shorter overloads fill in the default binding component.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.R;

public abstract class ComponentA101PlusEdittextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final View lineError;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields are protected so a subclass setter can assign them; the getters below only
   * read them back and return null until a value is set.
   */
  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mHintText;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mIsFocus;

  @Bindable
  protected Boolean mIsOptionalError;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnTextChanged;

  @Bindable
  protected Float mSize;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already looked up, and _localFieldCount is passed straight to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  public ComponentA101PlusEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtInput, View lineError, LinearLayout llRoot,
      TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.lineError = lineError;
    this.llRoot = llRoot;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsFocus(@Nullable Boolean isFocus);

  @Nullable
  public Boolean getIsFocus() {
    return mIsFocus;
  }

  public abstract void setIsOptionalError(@Nullable Boolean isOptionalError);

  @Nullable
  public Boolean getIsOptionalError() {
    return mIsOptionalError;
  }

  public abstract void setOnTextChanged(@Nullable TextViewBindingAdapter.OnTextChanged onTextChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnTextChanged() {
    return mOnTextChanged;
  }

  public abstract void setSize(@Nullable Float size);

  @Nullable
  public Float getSize() {
    return mSize;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the layout with no parent, delegating with the default binding component.
   */
  @NonNull
  public static ComponentA101PlusEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is not attached anywhere, so the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ComponentA101PlusEdittextBinding>inflateInternal(inflater, R.layout.component_a101_plus_edittext, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentA101PlusEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentA101PlusEdittextBinding>inflateInternal(inflater, R.layout.component_a101_plus_edittext, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ComponentA101PlusEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusEdittextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having come from component_a101_plus_edittext.
    return (ComponentA101PlusEdittextBinding)bind(bindingComponent, view, R.layout.component_a101_plus_edittext);
  }
}
