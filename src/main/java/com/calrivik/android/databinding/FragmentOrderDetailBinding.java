/*
 * Gives typed, ready-made references to the views of the order-detail layout so callers need no
 * further lookups. Either inflate method builds the view tree from R.layout.fragment_order_detail
 * and passes its root to bind. bind looks up each child ID in a fixed order and stops at the first
 * one it cannot find, throwing an exception that names that ID. Only when every lookup succeeds
 * does bind call the constructor, which stores each view in a final field. getRoot returns the
 * stored root, and the instance holds no state beyond these references.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.OrderProgressComponent;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * A holder that is created once per inflated view tree. The views it references belong to that
 * tree, so it stays valid only as long as the tree it was bound to.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Its type is ConstraintLayout because bind casts the root to that
   * class before constructing the holder, and getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ID lookup in bind declares its result as this custom button class. A view with this ID but
   * of another class therefore fails with a ClassCastException at the assignment in bind rather
   * than with the missing-view exception.
   */
  @NonNull
  public final A101Button btnLiveSupport;

  /**
   * The RoundableLayout fields come from a third-party layout class. bind requires the view under
   * each of their IDs to be that class or a subclass of it.
   */
  @NonNull
  public final RoundableLayout clAddress;

  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final RoundableLayout clCard;

  @NonNull
  public final ConstraintLayout clInfoOrder;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final RoundableLayout clOrderNote;

  @NonNull
  public final ConstraintLayout clRateOrder;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final ConstraintLayout clSalesAgreement;

  @NonNull
  public final RoundableLayout clTotal;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID. The same holds for
   * the other divider, verticalDiv and view2 fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View dividerOrderNote;

  @NonNull
  public final View dividerSalesAgreement;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout. It must still be present under
   * its ID, because bind treats it as required like every other field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final ImageView ivInvoiceIcon;

  @NonNull
  public final ImageView ivMasterpass;

  @NonNull
  public final ImageView ivOrderCopy;

  @NonNull
  public final ImageView ivOrderNoteArrow;

  @NonNull
  public final ImageView ivProviderType;

  @NonNull
  public final ImageView ivRateOrder;

  @NonNull
  public final ImageView ivRequestIcon;

  /**
   * The scroll container. Because the ID lookup also searches nested children, views placed inside
   * it are still found and stored directly in their own fields.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final OrderProgressComponent orderProgress;

  /**
   * The binding only holds these RecyclerView references. Adapters and layout managers have to be
   * attached by whoever uses the binding, because nothing here sets them.
   */
  @NonNull
  public final RecyclerView rvAppliedPromotions;

  @NonNull
  public final RecyclerView rvCancelProducts;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Typed as a custom toolbar class. A view with this ID but of another class makes bind fail with
   * a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final A101Toolbar toolbar;

  /**
   * Each TextView field accepts a TextView or any subclass of it under its ID, since the lookup
   * result is only checked by a cast to TextView.
   */
  @NonNull
  public final TextView tvBagCount;

  @NonNull
  public final TextView tvBagFee;

  @NonNull
  public final TextView tvBagFeeTitle;

  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvBasketPriceTitle;

  @NonNull
  public final TextView tvCardMaskedPan;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryDateTitle;

  @NonNull
  public final TextView tvDeliveryHour;

  @NonNull
  public final TextView tvDeliveryHourTitle;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvDiscountTotalTitle;

  @NonNull
  public final TextView tvFormattedAddress;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvInforOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdDesc;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvOrderNoteTitle;

  @NonNull
  public final TextView tvPlusBalanceTitle;

  @NonNull
  public final TextView tvPlusFee;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvRateOrder;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSalesAgreement;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * These two plain Views, like the dividers, carry no type requirement beyond being a View with
   * the matching ID.
   */
  @NonNull
  public final View verticalDiv1;

  @NonNull
  public final View verticalDiv2;

  @NonNull
  public final View view2;

  public FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnLiveSupport, @NonNull RoundableLayout clAddress,
      @NonNull RoundableLayout clBottom, @NonNull RoundableLayout clCard,
      @NonNull ConstraintLayout clInfoOrder, @NonNull ConstraintLayout clInvoice,
      @NonNull RoundableLayout clOrderNote, @NonNull ConstraintLayout clRateOrder,
      @NonNull ConstraintLayout clRequest, @NonNull ConstraintLayout clSalesAgreement,
      @NonNull RoundableLayout clTotal, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View dividerOrderNote,
      @NonNull View dividerSalesAgreement, @NonNull Guideline guideline,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivGiftCard,
      @NonNull ImageView ivInvoiceIcon, @NonNull ImageView ivMasterpass,
      @NonNull ImageView ivOrderCopy, @NonNull ImageView ivOrderNoteArrow,
      @NonNull ImageView ivProviderType, @NonNull ImageView ivRateOrder,
      @NonNull ImageView ivRequestIcon, @NonNull NestedScrollView nested,
      @NonNull OrderProgressComponent orderProgress, @NonNull RecyclerView rvAppliedPromotions,
      @NonNull RecyclerView rvCancelProducts, @NonNull RecyclerView rvProducts,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvBagCount, @NonNull TextView tvBagFee,
      @NonNull TextView tvBagFeeTitle, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvBasketPriceTitle, @NonNull TextView tvCardMaskedPan,
      @NonNull TextView tvCardName, @NonNull TextView tvDeliveryAddressTitle,
      @NonNull TextView tvDeliveryDateTitle, @NonNull TextView tvDeliveryHour,
      @NonNull TextView tvDeliveryHourTitle, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTitle, @NonNull TextView tvDiscountTotal,
      @NonNull TextView tvDiscountTotalTitle, @NonNull TextView tvFormattedAddress,
      @NonNull TextView tvGiftCardTitle, @NonNull TextView tvInforOrder,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdDesc, @NonNull TextView tvOrderNote,
      @NonNull TextView tvOrderNoteTitle, @NonNull TextView tvPlusBalanceTitle,
      @NonNull TextView tvPlusFee, @NonNull TextView tvProductCount, @NonNull TextView tvRateOrder,
      @NonNull TextView tvRequest, @NonNull TextView tvSalesAgreement,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice, @NonNull View verticalDiv1,
      @NonNull View verticalDiv2, @NonNull View view2) {
    // Each field is final and assigned exactly once here. The order of the assignments has no
    // effect.
    this.rootView = rootView;
    this.btnLiveSupport = btnLiveSupport;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clCard = clCard;
    this.clInfoOrder = clInfoOrder;
    this.clInvoice = clInvoice;
    this.clOrderNote = clOrderNote;
    this.clRateOrder = clRateOrder;
    this.clRequest = clRequest;
    this.clSalesAgreement = clSalesAgreement;
    this.clTotal = clTotal;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.dividerOrderNote = dividerOrderNote;
    this.dividerSalesAgreement = dividerSalesAgreement;
    this.guideline = guideline;
    this.ivAddressIcon = ivAddressIcon;
    this.ivGiftCard = ivGiftCard;
    this.ivInvoiceIcon = ivInvoiceIcon;
    this.ivMasterpass = ivMasterpass;
    this.ivOrderCopy = ivOrderCopy;
    this.ivOrderNoteArrow = ivOrderNoteArrow;
    this.ivProviderType = ivProviderType;
    this.ivRateOrder = ivRateOrder;
    this.ivRequestIcon = ivRequestIcon;
    this.nested = nested;
    this.orderProgress = orderProgress;
    this.rvAppliedPromotions = rvAppliedPromotions;
    this.rvCancelProducts = rvCancelProducts;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvBagCount = tvBagCount;
    this.tvBagFee = tvBagFee;
    this.tvBagFeeTitle = tvBagFeeTitle;
    this.tvBasketPrice = tvBasketPrice;
    this.tvBasketPriceTitle = tvBasketPriceTitle;
    this.tvCardMaskedPan = tvCardMaskedPan;
    this.tvCardName = tvCardName;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryDateTitle = tvDeliveryDateTitle;
    this.tvDeliveryHour = tvDeliveryHour;
    this.tvDeliveryHourTitle = tvDeliveryHourTitle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDiscountTotalTitle = tvDiscountTotalTitle;
    this.tvFormattedAddress = tvFormattedAddress;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvInforOrder = tvInforOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdDesc = tvOrderIdDesc;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNoteTitle = tvOrderNoteTitle;
    this.tvPlusBalanceTitle = tvPlusBalanceTitle;
    this.tvPlusFee = tvPlusFee;
    this.tvProductCount = tvProductCount;
    this.tvRateOrder = tvRateOrder;
    this.tvRequest = tvRequest;
    this.tvSalesAgreement = tvSalesAgreement;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.verticalDiv1 = verticalDiv1;
    this.verticalDiv2 = verticalDiv2;
    this.view2 = view2;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the same root instance on every call, narrowed
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here. The reference was fixed when bind built the holder.
    return rootView;
  }

  /**
   * Convenience form for a layout that is not yet placed in any container. It passes a null parent
   * and false, so the root is neither attached nor given layout params derived from a parent.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's own layout_width and layout_height attributes are not
    // turned into layout params. The caller supplies params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView. With a null parent the inflater still works, but the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching happens here, after inflation, so the root variable still refers to the layout's
    // own top view. That root is what gets handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing any required ID fails here, before
    // any caller sees a partly filled holder.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree whose root is a ConstraintLayout, including one
   * inflated elsewhere. The lookups run in a fixed order, and the first absent ID decides the
   * error message. For example, if cl_card is absent but btn_live_support, cl_address and
   * cl_bottom are present, id holds R.id.cl_card at the break, the exception names cl_card, and
   * the later IDs are never searched.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so that a missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a jump past the block's end. The success
    // path returns from inside the block, so the code after it runs only on failure. The label
    // shares its name with the local String declared after the block, which Java allows because
    // labels and variables have separate namespaces.
    missingId: {
      // Assigning id before each lookup is what lets the failure path report the ID that was being
      // searched. Dropping or reordering these assignments would make the message name the wrong
      // view.
      id = R.id.btn_live_support;
      // The library call searches inside rootView for a view with this ID and returns null when
      // there is none. The generic return is cast to A101Button at this assignment.
      A101Button btnLiveSupport = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks this ID, and the jump skips all remaining lookups.
      if (btnLiveSupport == null) {
        break missingId;
      }

      id = R.id.cl_address;
      RoundableLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_card;
      RoundableLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_info_order;
      ConstraintLayout clInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (clInfoOrder == null) {
        break missingId;
      }

      id = R.id.cl_invoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.cl_order_note;
      RoundableLayout clOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNote == null) {
        break missingId;
      }

      id = R.id.cl_rate_order;
      ConstraintLayout clRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (clRateOrder == null) {
        break missingId;
      }

      id = R.id.cl_request;
      ConstraintLayout clRequest = ViewBindings.findChildViewById(rootView, id);
      if (clRequest == null) {
        break missingId;
      }

      id = R.id.cl_sales_agreement;
      ConstraintLayout clSalesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clSalesAgreement == null) {
        break missingId;
      }

      id = R.id.cl_total;
      RoundableLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      // No narrowing beyond View happens for this and the other divider lookups, so only absence
      // can make them fail.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider_order_note;
      View dividerOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderNote == null) {
        break missingId;
      }

      id = R.id.divider_sales_agreement;
      View dividerSalesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (dividerSalesAgreement == null) {
        break missingId;
      }

      // The Guideline lookup follows the same rule as the others: a layout variant that drops it
      // fails the whole bind.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_card;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.iv_invoice_icon;
      ImageView ivInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_masterpass;
      ImageView ivMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterpass == null) {
        break missingId;
      }

      id = R.id.iv_order_copy;
      ImageView ivOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCopy == null) {
        break missingId;
      }

      id = R.id.iv_order_note_arrow;
      ImageView ivOrderNoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNoteArrow == null) {
        break missingId;
      }

      id = R.id.iv_provider_type;
      ImageView ivProviderType = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderType == null) {
        break missingId;
      }

      id = R.id.iv_rate_order;
      ImageView ivRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivRateOrder == null) {
        break missingId;
      }

      id = R.id.iv_request_icon;
      ImageView ivRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestIcon == null) {
        break missingId;
      }

      // The search also reaches views nested inside this scroll container, so their lookups below
      // do not depend on the order of the layout hierarchy.
      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      // This assignment casts to the custom OrderProgressComponent class. A view of another class
      // with this ID raises a ClassCastException here instead of breaking out of the block.
      id = R.id.order_progress;
      OrderProgressComponent orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.rv_applied_promotions;
      RecyclerView rvAppliedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedPromotions == null) {
        break missingId;
      }

      id = R.id.rv_cancel_products;
      RecyclerView rvCancelProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelProducts == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // Same cast rule as the progress component: the view under R.id.toolbar must be an
      // A101Toolbar or a subclass of it.
      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The TextView lookups from here on fail only when the ID is absent or the view is not a
      // TextView subclass.
      id = R.id.tv_bag_count;
      TextView tvBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBagCount == null) {
        break missingId;
      }

      id = R.id.tv_bag_fee;
      TextView tvBagFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBagFee == null) {
        break missingId;
      }

      id = R.id.tv_bag_fee_title;
      TextView tvBagFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_basket_price;
      TextView tvBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tv_basket_price_title;
      TextView tvBasketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_masked_pan;
      TextView tvCardMaskedPan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMaskedPan == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_title;
      TextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date_title;
      TextView tvDeliveryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_hour;
      TextView tvDeliveryHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHour == null) {
        break missingId;
      }

      id = R.id.tv_delivery_hour_title;
      TextView tvDeliveryHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      TextView tvDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_title;
      TextView tvDiscountTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_formatted_address;
      TextView tvFormattedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFormattedAddress == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_title;
      TextView tvGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_infor_order;
      TextView tvInforOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInforOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_desc;
      TextView tvOrderIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_order_note_title;
      TextView tvOrderNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_plus_balance_title;
      TextView tvPlusBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_plus_fee;
      TextView tvPlusFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusFee == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_rate_order;
      TextView tvRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOrder == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_sales_agreement;
      TextView tvSalesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_title;
      TextView tvServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vertical_div_1;
      View verticalDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDiv1 == null) {
        break missingId;
      }

      id = R.id.vertical_div_2;
      View verticalDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDiv2 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the constructor call below means every earlier lookup
      // returned a non-null view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all lookups have succeeded. A
      // root of another class therefore surfaces as a ClassCastException, and only when no ID is
      // missing. The arguments must stay in the same order as the constructor's parameters,
      // because many share a type and a swap would still compile.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, btnLiveSupport, clAddress,
          clBottom, clCard, clInfoOrder, clInvoice, clOrderNote, clRateOrder, clRequest,
          clSalesAgreement, clTotal, divider, divider2, divider3, divider4, divider5, divider6,
          divider7, dividerOrderNote, dividerSalesAgreement, guideline, ivAddressIcon, ivGiftCard,
          ivInvoiceIcon, ivMasterpass, ivOrderCopy, ivOrderNoteArrow, ivProviderType, ivRateOrder,
          ivRequestIcon, nested, orderProgress, rvAppliedPromotions, rvCancelProducts, rvProducts,
          toolbar, tvBagCount, tvBagFee, tvBagFeeTitle, tvBasketPrice, tvBasketPriceTitle,
          tvCardMaskedPan, tvCardName, tvDeliveryAddressTitle, tvDeliveryDateTitle, tvDeliveryHour,
          tvDeliveryHourTitle, tvDeliveryTime, tvDeliveryTitle, tvDiscountTotal,
          tvDiscountTotalTitle, tvFormattedAddress, tvGiftCardTitle, tvInforOrder, tvOrderId,
          tvOrderIdDesc, tvOrderNote, tvOrderNoteTitle, tvPlusBalanceTitle, tvPlusFee,
          tvProductCount, tvRateOrder, tvRequest, tvSalesAgreement, tvServiceFee, tvServiceFeeTitle,
          tvTotal, tvTotalPrice, verticalDiv1, verticalDiv2, view2);
    }
    // Turns the numeric ID kept from the failed lookup into its resource name, in the
    // package:id/name form. This makes the message readable, for example ending in id/cl_card.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so handlers that
    // catch it here are catching a missing layout view, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
