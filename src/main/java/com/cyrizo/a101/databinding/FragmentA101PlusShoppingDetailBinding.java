/*
 * Declares the view fields and bindable variables for the shopping detail layout, and leaves the
 * setters abstract for a concrete subclass that turns them into view updates. A subclass
 * constructor passes the located views by position. The static inflate and bind methods create the
 * binding for R.layout.fragment_a101_plus_shopping_detail through ViewDataBinding and cast it to
 * this type. Callers then fill the five variables through the setters and read them back through
 * the getters.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays tied to
 * this binding's root view for its whole life.
 */
public abstract class FragmentA101PlusShoppingDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivBarCode;

  @NonNull
  public final AppCompatImageView plusIcBill;

  @NonNull
  public final RoundableLayout rlAchievements;

  @NonNull
  public final RoundableLayout rlBarCode;

  @NonNull
  public final RoundableLayout rlBill;

  @NonNull
  public final RoundableLayout rlReceiptDetail;

  @NonNull
  public final RecyclerView rvEarningsList;

  @NonNull
  public final RecyclerView rvPaymentDetailList;

  @NonNull
  public final RecyclerView rvUsedCampaignsList;

  @NonNull
  public final AppCompatTextView tvAchievements;

  @NonNull
  public final AppCompatTextView tvBarCode;

  @NonNull
  public final AppCompatTextView tvBill;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDisplayBill;

  @NonNull
  public final AppCompatTextView tvPaymentDetail;

  @NonNull
  public final AppCompatTextView tvReceiptDetail;

  @NonNull
  public final AppCompatTextView tvReturnCode;

  @NonNull
  public final AppCompatTextView tvReturnCodeDesc;

  @NonNull
  public final AppCompatTextView tvReturnCost;

  @NonNull
  public final AppCompatTextView tvReturnCostValue;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final AppCompatTextView tvUsedCampaigns;

  /**
   * Backing fields for the bindable variables. They are protected so the subclass setters can
   * assign them, and each stays null until its setter runs.
   */
  @Bindable
  protected String mCampaignBadge;

  @Bindable
  protected String mCheckDescription;

  @Bindable
  protected String mCheckImageUrl;

  @Bindable
  protected ShoppingHistoryItem mShoppingDetail;

  @Bindable
  protected ShoppingDetailViewModel mViewModel;

  /**
   * The arguments after _localFieldCount are assigned one by one to the same-named fields, so a
   * subclass must pass its views in exactly this order. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields.
   */
  public FragmentA101PlusShoppingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, AppCompatImageView ivBarCode,
      AppCompatImageView plusIcBill, RoundableLayout rlAchievements, RoundableLayout rlBarCode,
      RoundableLayout rlBill, RoundableLayout rlReceiptDetail, RecyclerView rvEarningsList,
      RecyclerView rvPaymentDetailList, RecyclerView rvUsedCampaignsList,
      AppCompatTextView tvAchievements, AppCompatTextView tvBarCode, AppCompatTextView tvBill,
      AppCompatTextView tvDate, AppCompatTextView tvDisplayBill, AppCompatTextView tvPaymentDetail,
      AppCompatTextView tvReceiptDetail, AppCompatTextView tvReturnCode,
      AppCompatTextView tvReturnCodeDesc, AppCompatTextView tvReturnCost,
      AppCompatTextView tvReturnCostValue, AppCompatTextView tvStoreName,
      AppCompatTextView tvTitle, AppCompatTextView tvTotalCost, AppCompatTextView tvTotalCostValue,
      AppCompatTextView tvUsedCampaigns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBarCode = ivBarCode;
    this.plusIcBill = plusIcBill;
    this.rlAchievements = rlAchievements;
    this.rlBarCode = rlBarCode;
    this.rlBill = rlBill;
    this.rlReceiptDetail = rlReceiptDetail;
    this.rvEarningsList = rvEarningsList;
    this.rvPaymentDetailList = rvPaymentDetailList;
    this.rvUsedCampaignsList = rvUsedCampaignsList;
    this.tvAchievements = tvAchievements;
    this.tvBarCode = tvBarCode;
    this.tvBill = tvBill;
    this.tvDate = tvDate;
    this.tvDisplayBill = tvDisplayBill;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvReceiptDetail = tvReceiptDetail;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnCodeDesc = tvReturnCodeDesc;
    this.tvReturnCost = tvReturnCost;
    this.tvReturnCostValue = tvReturnCostValue;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvUsedCampaigns = tvUsedCampaigns;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind. The matching getter only
   * returns the stored field and does no view work.
   */
  public abstract void setCampaignBadge(@Nullable String campaignBadge);

  @Nullable
  public String getCampaignBadge() {
    return mCampaignBadge;
  }

  public abstract void setCheckDescription(@Nullable String checkDescription);

  @Nullable
  public String getCheckDescription() {
    return mCheckDescription;
  }

  public abstract void setCheckImageUrl(@Nullable String checkImageUrl);

  @Nullable
  public String getCheckImageUrl() {
    return mCheckImageUrl;
  }

  public abstract void setShoppingDetail(@Nullable ShoppingHistoryItem shoppingDetail);

  /**
   * Returns null until setShoppingDetail has been called, and afterwards the last value set, which
   * may itself be null.
   */
  @Nullable
  public ShoppingHistoryItem getShoppingDetail() {
    return mShoppingDetail;
  }

  public abstract void setViewModel(@Nullable ShoppingDetailViewModel viewModel);

  @Nullable
  public ShoppingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusShoppingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusShoppingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. The cast holds because that
    // layout resource belongs to this binding type.
    return (FragmentA101PlusShoppingDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_a101_plus_shopping_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentA101PlusShoppingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusShoppingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentA101PlusShoppingDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_a101_plus_shopping_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentA101PlusShoppingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusShoppingDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view through the layout id. The result is cast to this type, so
    // the view must come from fragment_a101_plus_shopping_detail.
    return (FragmentA101PlusShoppingDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_a101_plus_shopping_detail);
  }
}
