package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrizo.a101.R;

/**
 * Views of fragment_a101_plus_help_and_support: the search field, the topic and question lists and the no-result area.
 */
public abstract class FragmentA101PlusHelpAndSupportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoFound;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final RecyclerView rvSearchItemList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final AppCompatTextView tvQuery;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  public FragmentA101PlusHelpAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoFound,
      ConstraintLayout clSearchContainer,
      View divider1,
      SearchView etSearch,
      RecyclerView rvSearchItemList,
      RecyclerView rvSearchList,
      AppCompatTextView tvQuery,
      AppCompatTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoFound = clNoFound;
    this.clSearchContainer = clSearchContainer;
    this.divider1 = divider1;
    this.etSearch = etSearch;
    this.rvSearchItemList = rvSearchItemList;
    this.rvSearchList = rvSearchList;
    this.tvQuery = tvQuery;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static FragmentA101PlusHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusHelpAndSupportBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_help_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusHelpAndSupportBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_help_and_support, null, false, component);
  }

  public static FragmentA101PlusHelpAndSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusHelpAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusHelpAndSupportBinding)bind(component, view, R.layout.fragment_a101_plus_help_and_support);
  }
}
