/*
 * Holds the views and the single bindable String of the
 * item_a101_plus_campaigns_for_app_last_index layout: a root layout and an image container.
 * setLastItem is abstract, and the implementing class turns the string into a view update. The
 * static inflate and bind overloads resolve the layout id and use DataBindingUtil's default
 * component when none is given.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

public abstract class ItemA101PlusCampaignsForAppLastIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout rlImage;

  /**
   * Written only by the implementing setter and read back through getLastItem.
   */
  @Bindable
  protected String mLastItem;

  /**
   * Both view references arrive already resolved from the subclass.
   */
  public ItemA101PlusCampaignsForAppLastIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rlImage = rlImage;
  }

  @Nullable
  public String getLastItem() {
    return mLastItem;
  }

  public abstract void setLastItem(@Nullable String lastItem);

  @NonNull
  public static ItemA101PlusCampaignsForAppLastIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusCampaignsForAppLastIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignsForAppLastIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a101_plus_campaigns_for_app_last_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignsForAppLastIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a101_plus_campaigns_for_app_last_index, null, false, component);
  }

  public static ItemA101PlusCampaignsForAppLastIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusCampaignsForAppLastIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from
    // item_a101_plus_campaigns_for_app_last_index.
    return (ItemA101PlusCampaignsForAppLastIndexBinding)bind(component, view, R.layout.item_a101_plus_campaigns_for_app_last_index);
  }
}
