/*
 * Declares the view fields and inflate/bind factories for the campaign-list screen layout: a root
 * ConstraintLayout, a RecyclerView and a title text. A concrete subclass supplies setViewModel and
 * the binding logic. Every factory resolves to the same layout resource, and the overloads without
 * a component fall back to the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel;

/**
 * Abstract so that inflation through the data binding library returns the concrete subclass for
 * this layout.
 */
public abstract class FragmentA101PlusMepCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvMep;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the MainViewModel passed to setViewModel; it is null until one is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives views that the subclass has already located, so the fields are final and filled
   * before any binding runs.
   */
  public FragmentA101PlusMepCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, RecyclerView rvMep, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvMep = rvMep;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusMepCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that any custom binding adapters registered globally
    // are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusMepCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentA101PlusMepCampaignListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_mep_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusMepCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusMepCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentA101PlusMepCampaignListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_mep_campaign_list, null, false, component);
  }

  public static FragmentA101PlusMepCampaignListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusMepCampaignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentA101PlusMepCampaignListBinding)bind(component, view, R.layout.fragment_a101_plus_mep_campaign_list);
  }
}
