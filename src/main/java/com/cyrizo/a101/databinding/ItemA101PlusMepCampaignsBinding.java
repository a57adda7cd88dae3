/*
 * Typed handle for the campaign product list item. Its fields expose the layout's views, and three
 * bindable variables are stored in protected fields: a header Spannable, a ProductItems model and
 * an Integer position. The setters are abstract, so the concrete binding chooses how each value
 * reaches the views, and the getters return what was last stored, or null until set. Inflating
 * goes through inflateInternal with item_a101_plus_mep_campaigns, and bind maps an existing view
 * of that layout.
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

public abstract class ItemA101PlusMepCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout rlImage;

  @NonNull
  public final RoundableLayout rlTop;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Header text kept together with its spans and read back by getHeader.
   */
  @Bindable
  protected Spannable mHeader;

  @Bindable
  protected ProductItems mModel;

  /**
   * Boxed, so it stays null until a position is given.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Only these five views are passed up; the other bound views are held as fields in the concrete
   * binding.
   */
  public ItemA101PlusMepCampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout rlImage,
      RoundableLayout rlTop, AppCompatTextView tvProductName, AppCompatTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rlImage = rlImage;
    this.rlTop = rlTop;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  public abstract void setHeader(@Nullable Spannable header);

  @Nullable
  public Spannable getHeader() {
    return mHeader;
  }

  public abstract void setModel(@Nullable ProductItems model);

  @Nullable
  public ProductItems getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemA101PlusMepCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusMepCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusMepCampaignsBinding>inflateInternal(inflater, R.layout.item_a101_plus_mep_campaigns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusMepCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusMepCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemA101PlusMepCampaignsBinding>inflateInternal(inflater, R.layout.item_a101_plus_mep_campaigns, null, false, component);
  }

  public static ItemA101PlusMepCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusMepCampaignsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind; the view must belong to item_a101_plus_mep_campaigns.
    return (ItemA101PlusMepCampaignsBinding)bind(component, view, R.layout.item_a101_plus_mep_campaigns);
  }
}
