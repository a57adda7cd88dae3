/*
 * Declares the black list screen layout's four views for data binding, along with static ways to
 * get a binding. The inflate overloads create the layout and the bind overloads wrap an existing
 * view. The overloads without a component argument fill in DataBindingUtil's default component.
 * The layout declares no variables, so this class adds no setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

public abstract class FragmentA101PlusBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBlackList;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the local field count up to ViewDataBinding and stores each view as handed in.
   */
  public FragmentA101PlusBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBlackList, AppCompatImageView ivIcon,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlackList = clBlackList;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentA101PlusBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<FragmentA101PlusBlackListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_black_list, null, false, component);
  }

  @NonNull
  public static FragmentA101PlusBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentA101PlusBlackListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_black_list, root, attachToRoot, component);
  }

  public static FragmentA101PlusBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_a101_plus_black_list and casts it to
    // this type.
    return (FragmentA101PlusBlackListBinding)bind(component, view, R.layout.fragment_a101_plus_black_list);
  }
}
