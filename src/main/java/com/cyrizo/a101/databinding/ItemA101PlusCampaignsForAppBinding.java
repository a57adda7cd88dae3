/*
 * Holds the views and bindable variables of the item_a101_plus_campaigns_for_app layout: a root
 * layout, an image container, a top bar, three text views, and a ProductItems model with a
 * Spannable header and an Integer position. The getters read protected fields; the setters are
 * abstract and are supplied by the implementing class, which also turns values into view updates.
 * The static inflate and bind overloads resolve the layout id and return the concrete binding.
 * Overloads that take no component use DataBindingUtil's default component.
 */
package com.cyrizo.a101.databinding;

import android.text.Spannable;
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

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.home.ProductItems;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Callers hold this abstract type and reach the views through its final fields, without looking
 * them up by id.
 */
public abstract class ItemA101PlusCampaignsForAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout rlImage;

  @NonNull
  public final RoundableLayout rlTop;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @Bindable
  protected ProductItems mModel;

  @Bindable
  protected Spannable mHeader;

  @Bindable
  protected Integer mPosition;

  /**
   * The view references arrive already resolved from the subclass and are fixed for the binding's
   * lifetime.
   */
  public ItemA101PlusCampaignsForAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout rlImage,
      RoundableLayout rlTop, AppCompatTextView tvHeader, AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rlImage = rlImage;
    this.rlTop = rlTop;
    this.tvHeader = tvHeader;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Nullable
  public ProductItems getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ProductItems model);

  @Nullable
  public Spannable getHeader() {
    return mHeader;
  }

  public abstract void setHeader(@Nullable Spannable header);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Equivalent to the four-argument form with the default component; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static ItemA101PlusCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by its resource id and returns the matching binding, typed
   * to this class.
   */
  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a101_plus_campaigns_for_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a101_plus_campaigns_for_app, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemA101PlusCampaignsForAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusCampaignsForAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from item_a101_plus_campaigns_for_app.
    return (ItemA101PlusCampaignsForAppBinding)bind(component, view, R.layout.item_a101_plus_campaigns_for_app);
  }
}
