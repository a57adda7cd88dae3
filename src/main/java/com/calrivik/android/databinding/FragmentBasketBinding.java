/*
 * Holds typed references to the views of the fragment_basket layout so callers can reach them
 * without their own id lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the constructor. Every field is final and set once, so one binding instance always
 * points at the views of one inflated tree, and a new inflation needs a new binding. If any
 * looked-up id has no matching view, bind throws instead of returning a partly filled binding, and
 * the message names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Bubble;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.PersonaRecommendationComponentVariant;
import com.google.android.material.card.MaterialCardView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Instances come from bind, or from inflate, which delegates to bind. The public constructor does
 * no lookups or checks of its own, so a caller using it directly must supply the right views
 * itself.
 */
public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top-level element must be a
   * ConstraintLayout. Unlike every other field it is not found by id, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnContinue;

  @NonNull
  public final A101Button btnInfo;

  @NonNull
  public final A101Bubble bubbleMinServiceFee;

  @NonNull
  public final A101Bubble bubbleServiceFee;

  /**
   * Both A101Checkbox fields are resolved by bind like every other view; their checked state is
   * neither read nor set in this class.
   */
  @NonNull
  public final A101Checkbox chkAlternativeProducts;

  @NonNull
  public final A101Checkbox chkSelectAll;

  @NonNull
  public final ConstraintLayout clBasketInfo;

  /**
   * Named with the cl prefix but typed as RoundableLayout from the imported roundablelayout
   * package. bind's lookup for cl_bottom casts to this type, so the XML element must be one as
   * well.
   */
  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clDiscountArea;

  /**
   * Another cl name on a view that is not a ConstraintLayout: the view with id cl_enter_coupon
   * must be a MaterialCardView, or the generic lookup in bind fails with a ClassCastException at
   * the assignment.
   */
  @NonNull
  public final MaterialCardView clEnterCoupon;

  @NonNull
  public final ConstraintLayout clEnterRegularAndRetirementCoupon;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clRegularCoupon;

  @NonNull
  public final ConstraintLayout clRetirementCoupon;

  @NonNull
  public final ConstraintLayout clTotal;

  /**
   * The four divider fields are typed as plain View, so the layout may use any view class for them
   * without the cast in bind failing. Only View methods are available through these fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerDiscountArea;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRegularCouponIcon;

  @NonNull
  public final ImageView ivRetirementCouponIcon;

  @NonNull
  public final ImageView ivServiceFree;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final NestedScrollView nestedBasket;

  @NonNull
  public final PersonaRecommendationComponentVariant personaBoughtTogetherProducts;

  /**
   * Sits among the PersonaRecommendationComponentVariant fields but is a ConstraintLayout, so code
   * that treats the four persona fields alike must check their types.
   */
  @NonNull
  public final ConstraintLayout personaEmptyBasketRecommendation;

  @NonNull
  public final PersonaRecommendationComponentVariant personaPreviousOrders;

  @NonNull
  public final PersonaRecommendationComponentVariant personaProductsMayInterestYou;

  /**
   * The five RecyclerView fields are held here only as views. No adapter or layout manager is set
   * anywhere in this class, so code using the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvAppliedPromotions;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvDiscountArea;

  @NonNull
  public final RecyclerView rvPersonaEmptyBasketRecommendation;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final A101Toolbar toolbar;

  /**
   * The TextView fields are bound only as views; this class sets no text on them, so every value
   * shown comes from the code that uses the binding.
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
  public final TextView tvDiscountArea;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvDiscountTotalTitle;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPersonaEmptyBasketRecommendation;

  @NonNull
  public final TextView tvPlusBalanceTitle;

  @NonNull
  public final TextView tvPlusFee;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvServiceFreeTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrash;

  public FragmentBasketBinding(@NonNull ConstraintLayout rootView, @NonNull A101Button btnContinue,
      @NonNull A101Button btnInfo, @NonNull A101Bubble bubbleMinServiceFee,
      @NonNull A101Bubble bubbleServiceFee, @NonNull A101Checkbox chkAlternativeProducts,
      @NonNull A101Checkbox chkSelectAll, @NonNull ConstraintLayout clBasketInfo,
      @NonNull RoundableLayout clBottom, @NonNull ConstraintLayout clCoupons,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clDiscountArea,
      @NonNull MaterialCardView clEnterCoupon,
      @NonNull ConstraintLayout clEnterRegularAndRetirementCoupon, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clRegularCoupon, @NonNull ConstraintLayout clRetirementCoupon,
      @NonNull ConstraintLayout clTotal, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View dividerDiscountArea, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRegularCouponIcon,
      @NonNull ImageView ivRetirementCouponIcon, @NonNull ImageView ivServiceFree,
      @NonNull ImageView ivTrash, @NonNull NestedScrollView nestedBasket,
      @NonNull PersonaRecommendationComponentVariant personaBoughtTogetherProducts,
      @NonNull ConstraintLayout personaEmptyBasketRecommendation,
      @NonNull PersonaRecommendationComponentVariant personaPreviousOrders,
      @NonNull PersonaRecommendationComponentVariant personaProductsMayInterestYou,
      @NonNull RecyclerView rvAppliedPromotions, @NonNull RecyclerView rvCoupons,
      @NonNull RecyclerView rvDiscountArea, @NonNull RecyclerView rvPersonaEmptyBasketRecommendation,
      @NonNull RecyclerView rvProducts, @NonNull A101Toolbar toolbar, @NonNull TextView tvBagCount,
      @NonNull TextView tvBagFee, @NonNull TextView tvBagFeeTitle, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvBasketPriceTitle, @NonNull TextView tvDiscountArea,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountTotal,
      @NonNull TextView tvDiscountTotalTitle, @NonNull TextView tvGiveUp,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvPersonaEmptyBasketRecommendation, @NonNull TextView tvPlusBalanceTitle,
      @NonNull TextView tvPlusFee, @NonNull TextView tvProductCount, @NonNull TextView tvServiceFee,
      @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvServiceFreeTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTrash) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnInfo = btnInfo;
    this.bubbleMinServiceFee = bubbleMinServiceFee;
    this.bubbleServiceFee = bubbleServiceFee;
    this.chkAlternativeProducts = chkAlternativeProducts;
    this.chkSelectAll = chkSelectAll;
    this.clBasketInfo = clBasketInfo;
    this.clBottom = clBottom;
    this.clCoupons = clCoupons;
    this.clDetail = clDetail;
    this.clDiscountArea = clDiscountArea;
    this.clEnterCoupon = clEnterCoupon;
    this.clEnterRegularAndRetirementCoupon = clEnterRegularAndRetirementCoupon;
    this.clOne = clOne;
    this.clRegularCoupon = clRegularCoupon;
    this.clRetirementCoupon = clRetirementCoupon;
    this.clTotal = clTotal;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerDiscountArea = dividerDiscountArea;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivRegularCouponIcon = ivRegularCouponIcon;
    this.ivRetirementCouponIcon = ivRetirementCouponIcon;
    this.ivServiceFree = ivServiceFree;
    this.ivTrash = ivTrash;
    this.nestedBasket = nestedBasket;
    this.personaBoughtTogetherProducts = personaBoughtTogetherProducts;
    this.personaEmptyBasketRecommendation = personaEmptyBasketRecommendation;
    this.personaPreviousOrders = personaPreviousOrders;
    this.personaProductsMayInterestYou = personaProductsMayInterestYou;
    this.rvAppliedPromotions = rvAppliedPromotions;
    this.rvCoupons = rvCoupons;
    this.rvDiscountArea = rvDiscountArea;
    this.rvPersonaEmptyBasketRecommendation = rvPersonaEmptyBasketRecommendation;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvBagCount = tvBagCount;
    this.tvBagFee = tvBagFee;
    this.tvBagFeeTitle = tvBagFeeTitle;
    this.tvBasketPrice = tvBasketPrice;
    this.tvBasketPriceTitle = tvBasketPriceTitle;
    this.tvDiscountArea = tvDiscountArea;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDiscountTotalTitle = tvDiscountTotalTitle;
    this.tvGiveUp = tvGiveUp;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPersonaEmptyBasketRecommendation = tvPersonaEmptyBasketRecommendation;
    this.tvPlusBalanceTitle = tvPlusBalanceTitle;
    this.tvPlusFee = tvPlusFee;
    this.tvProductCount = tvProductCount;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvServiceFreeTitle = tvServiceFreeTitle;
    this.tvTotal = tvTotal;
    this.tvTrash = tvTrash;
  }

  /**
   * Returns the same ConstraintLayout that bind received. With the single-argument inflate, that
   * root has no parent yet and must be added to a container by the caller before it can appear on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. With no parent, the
   * inflater has no container to build layout params from, so the root's XML layout size
   * attributes are not turned into layout params at this point.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * addView on it directly. When a parent is given and attachToParent is false, the parent still
   * supplies layout params for the root, but the root is not added.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root view.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params generated from that
      // parent during inflation.
      parent.addView(root);
    }
    // Binding runs after the optional attach. So when attachToParent is true and an id is missing,
    // the exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in the same order as the fields and stops at the
   * first one it cannot find. rootView must contain all 59 ids below. No view is optional here,
   * because every lookup leaves the block on null.
   */
  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still holds the id that was being searched for, and the error message can name it.
    int id;
    // Labelled block used as a forward jump: each break leaves it and skips the return, landing on
    // the throw below. The label shares its name with the local String declared after the block,
    // which compiles because labels and variables live in separate namespaces.
    missingId: {
      // Trace for a missing view: if btn_continue is found but btn_info is not, id holds
      // R.id.btn_info when the second check breaks, and the exception message ends with that id's
      // resource name.
      id = R.id.btn_continue;
      // findChildViewById is generic in its return type, so the expected class comes from the
      // variable declaration. A view of another class under this id throws ClassCastException here
      // rather than returning null.
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The block is left at
      // once, so later ids are never searched.
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_info;
      A101Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.bubble_min_service_fee;
      A101Bubble bubbleMinServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMinServiceFee == null) {
        break missingId;
      }

      id = R.id.bubble_service_fee;
      A101Bubble bubbleServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (bubbleServiceFee == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores, so its R.id constant has exactly
      // this spelling. Renaming it in the layout XML to match the others would change the constant
      // and stop this line from compiling.
      id = R.id.chkAlternativeProducts;
      A101Checkbox chkAlternativeProducts = ViewBindings.findChildViewById(rootView, id);
      if (chkAlternativeProducts == null) {
        break missingId;
      }

      id = R.id.chk_select_all;
      A101Checkbox chkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_basket_info;
      ConstraintLayout clBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBasketInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // Typed as RoundableLayout to match the field; it is the only lookup here for a class from
      // that package.
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupons;
      ConstraintLayout clCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clCoupons == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_discount_area;
      ConstraintLayout clDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountArea == null) {
        break missingId;
      }

      id = R.id.cl_enter_coupon;
      MaterialCardView clEnterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clEnterCoupon == null) {
        break missingId;
      }

      id = R.id.cl_enter_regular_and_retirement_coupon;
      ConstraintLayout clEnterRegularAndRetirementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clEnterRegularAndRetirementCoupon == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_regular_coupon;
      ConstraintLayout clRegularCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clRegularCoupon == null) {
        break missingId;
      }

      id = R.id.cl_retirement_coupon;
      ConstraintLayout clRetirementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clRetirementCoupon == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View type, so any element carrying this id passes, whatever its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_discount_area;
      View dividerDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (dividerDiscountArea == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_regular_coupon_icon;
      ImageView ivRegularCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_retirement_coupon_icon;
      ImageView ivRetirementCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetirementCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_free;
      ImageView ivServiceFree = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceFree == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.nested_basket;
      NestedScrollView nestedBasket = ViewBindings.findChildViewById(rootView, id);
      if (nestedBasket == null) {
        break missingId;
      }

      id = R.id.persona_bought_together_products;
      PersonaRecommendationComponentVariant personaBoughtTogetherProducts = ViewBindings.findChildViewById(rootView, id);
      if (personaBoughtTogetherProducts == null) {
        break missingId;
      }

      id = R.id.persona_empty_basket_recommendation;
      // Looked up as a ConstraintLayout even though it sits among the
      // PersonaRecommendationComponentVariant lookups. The layout must declare this id on a
      // ConstraintLayout or a subclass of it.
      ConstraintLayout personaEmptyBasketRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (personaEmptyBasketRecommendation == null) {
        break missingId;
      }

      id = R.id.persona_previous_orders;
      PersonaRecommendationComponentVariant personaPreviousOrders = ViewBindings.findChildViewById(rootView, id);
      if (personaPreviousOrders == null) {
        break missingId;
      }

      id = R.id.persona_products_may_interest_you;
      PersonaRecommendationComponentVariant personaProductsMayInterestYou = ViewBindings.findChildViewById(rootView, id);
      if (personaProductsMayInterestYou == null) {
        break missingId;
      }

      id = R.id.rv_applied_promotions;
      RecyclerView rvAppliedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedPromotions == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_discount_area;
      RecyclerView rvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountArea == null) {
        break missingId;
      }

      id = R.id.rv_persona_empty_basket_recommendation;
      RecyclerView rvPersonaEmptyBasketRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonaEmptyBasketRecommendation == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_discount_area;
      TextView tvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountArea == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_persona_empty_basket_recommendation;
      TextView tvPersonaEmptyBasketRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaEmptyBasketRecommendation == null) {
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

      id = R.id.tv_service_free_title;
      TextView tvServiceFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 59 views were found and none of
      // the locals is null.
      id = R.id.tv_trash;
      TextView tvTrash = ViewBindings.findChildViewById(rootView, id);
      if (tvTrash == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found. A root of the wrong class
      // is therefore reported as a missing id first if any child is absent, and as a
      // ClassCastException otherwise. The arguments must follow the constructor's parameter order.
      return new FragmentBasketBinding((ConstraintLayout) rootView, btnContinue, btnInfo,
          bubbleMinServiceFee, bubbleServiceFee, chkAlternativeProducts, chkSelectAll,
          clBasketInfo, clBottom, clCoupons, clDetail, clDiscountArea, clEnterCoupon,
          clEnterRegularAndRetirementCoupon, clOne, clRegularCoupon, clRetirementCoupon, clTotal,
          divider, divider1, divider2, dividerDiscountArea, ivArrow, ivIcon, ivRegularCouponIcon,
          ivRetirementCouponIcon, ivServiceFree, ivTrash, nestedBasket,
          personaBoughtTogetherProducts, personaEmptyBasketRecommendation, personaPreviousOrders,
          personaProductsMayInterestYou, rvAppliedPromotions, rvCoupons, rvDiscountArea,
          rvPersonaEmptyBasketRecommendation, rvProducts, toolbar, tvBagCount, tvBagFee,
          tvBagFeeTitle, tvBasketPrice, tvBasketPriceTitle, tvDiscountArea, tvDiscountPrice,
          tvDiscountTotal, tvDiscountTotalTitle, tvGiveUp, tvInfoDesc, tvInfoTitle,
          tvPersonaEmptyBasketRecommendation, tvPlusBalanceTitle, tvPlusFee, tvProductCount,
          tvServiceFee, tvServiceFeeTitle, tvServiceFreeTitle, tvTotal, tvTrash);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message names the layout id rather than a number. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException rather than a dedicated type, so a caller handling a failure
    // from bind or either inflate overload must catch that class. No binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
