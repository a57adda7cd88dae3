/*
 * Wraps the fragment_home layout in a typed holder. Its fields cover the top navigation, address
 * and slot boxes, banner pager, category and slider lists, the four persona recommendation
 * components and several LinearLayouts. inflate builds the tree from the layout and passes it to
 * bind. bind looks up each child by id in a fixed order and stops at the first absent one, naming
 * it in a NullPointerException. Otherwise it hands every view to the constructor by position.
 * clContainer is never looked up; bind casts the root into it, so clContainer and rootView hold
 * the same reference.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101ActiveOrdersComponent;
import com.calrivik.android.ui.component.A101Box;
import com.calrivik.android.ui.component.A101Bubble;
import com.calrivik.android.ui.component.CurveComponent;
import com.calrivik.android.ui.component.PersonaHomeRecommendationComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Holds the views of fragment_home: the root plus 36 views. bind fills every field, so none is
 * null after a successful bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgLine;

  @NonNull
  public final A101Bubble bubbleInfo;

  @NonNull
  public final A101Box clAddress;

  @NonNull
  public final ConstraintLayout clAddressSlot;

  /**
   * The same object as rootView, not a separate child. bind assigns the cast root here instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as LinearLayout, so the view under cl_persona_area must be one. Otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clPersonaArea;

  @NonNull
  public final A101Box clSlot;

  @NonNull
  public final ConstraintLayout clTopNav;

  @NonNull
  public final ConstraintLayout clVpArea;

  @NonNull
  public final CurveComponent curve;

  @NonNull
  public final View gradient;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivA101;

  @NonNull
  public final ImageView ivHadi;

  @NonNull
  public final ImageView ivKapida;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llDummyAddressSlot;

  @NonNull
  public final LinearLayout llDummyBanner;

  @NonNull
  public final LinearLayout llDummySlider;

  @NonNull
  public final LinearLayout llRecommentationHolder;

  /**
   * A Guideline helper, yet bind still requires it: a layout without the middle id fails binding
   * like any other missing view.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final A101ActiveOrdersComponent orderComponent;

  @NonNull
  public final PersonaHomeRecommendationComponent personaBuyMorePayLess;

  @NonNull
  public final PersonaHomeRecommendationComponent personaDontMiss;

  @NonNull
  public final PersonaHomeRecommendationComponent personaOverThanTen;

  @NonNull
  public final PersonaHomeRecommendationComponent personaWeeklyHighlights;

  @NonNull
  public final RoundableLayout rlBanner;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvSliderList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvCategoryArea;

  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final ConstraintLayout clTopParent;

  /**
   * All 37 views are taken by position. Many share a type: four
   * PersonaHomeRecommendationComponent, six ImageView, five LinearLayout, six ConstraintLayout
   * besides the root. Swapping two arguments of the same type still compiles but binds the wrong
   * views. bind is the only caller shown that keeps the order right.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLine,
      @NonNull A101Bubble bubbleInfo, @NonNull A101Box clAddress,
      @NonNull ConstraintLayout clAddressSlot, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout clPersonaArea, @NonNull A101Box clSlot,
      @NonNull ConstraintLayout clTopNav, @NonNull ConstraintLayout clVpArea,
      @NonNull CurveComponent curve, @NonNull View gradient,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivA101,
      @NonNull ImageView ivHadi, @NonNull ImageView ivKapida, @NonNull ImageView ivNotification,
      @NonNull ImageView ivOnline, @NonNull LinearLayout llDummyAddressSlot,
      @NonNull LinearLayout llDummyBanner, @NonNull LinearLayout llDummySlider,
      @NonNull LinearLayout llRecommentationHolder, @NonNull Guideline middle,
      @NonNull A101ActiveOrdersComponent orderComponent,
      @NonNull PersonaHomeRecommendationComponent personaBuyMorePayLess,
      @NonNull PersonaHomeRecommendationComponent personaDontMiss,
      @NonNull PersonaHomeRecommendationComponent personaOverThanTen,
      @NonNull PersonaHomeRecommendationComponent personaWeeklyHighlights,
      @NonNull RoundableLayout rlBanner, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvSliderList, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shadow, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvCategoryArea, @NonNull ViewPager2 vpBanner, @NonNull ConstraintLayout clTopParent) {
    // clTopParent is the last parameter but is assigned first. Every field is final and set
    // exactly once, so the order of these assignments has no effect.
    this.clTopParent = clTopParent;
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.bubbleInfo = bubbleInfo;
    this.clAddress = clAddress;
    this.clAddressSlot = clAddressSlot;
    this.clContainer = clContainer;
    this.clPersonaArea = clPersonaArea;
    this.clSlot = clSlot;
    this.clTopNav = clTopNav;
    this.clVpArea = clVpArea;
    this.curve = curve;
    this.gradient = gradient;
    this.horizontalScrollView = horizontalScrollView;
    this.ivA101 = ivA101;
    this.ivHadi = ivHadi;
    this.ivKapida = ivKapida;
    this.ivNotification = ivNotification;
    this.ivOnline = ivOnline;
    this.llDummyAddressSlot = llDummyAddressSlot;
    this.llDummyBanner = llDummyBanner;
    this.llDummySlider = llDummySlider;
    this.llRecommentationHolder = llRecommentationHolder;
    this.middle = middle;
    this.orderComponent = orderComponent;
    this.personaBuyMorePayLess = personaBuyMorePayLess;
    this.personaDontMiss = personaDontMiss;
    this.personaOverThanTen = personaOverThanTen;
    this.personaWeeklyHighlights = personaWeeklyHighlights;
    this.rlBanner = rlBanner;
    this.rvCategoryList = rvCategoryList;
    this.rvSliderList = rvSliderList;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryArea = tvCategoryArea;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference as clContainer, because bind passes the root for both arguments.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params. Attaching is left to the
    // addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on the first missing view it names it in the error.
    int id;
    // A failed lookup breaks out of this block with id still set, which the code after it turns
    // into the error. Lookups after the first failure never run.
    missingId: {
      id = R.id.bg_line;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.bubble_info;
      A101Bubble bubbleInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubbleInfo == null) {
        break missingId;
      }

      id = R.id.cl_address;
      A101Box clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_address_slot;
      ConstraintLayout clAddressSlot = ViewBindings.findChildViewById(rootView, id);
      if (clAddressSlot == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, partway through, after the four
      // lookups above have succeeded and before the rest run.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_persona_area;
      // A view that exists under this id but is not a LinearLayout makes the assignment throw
      // ClassCastException. It does not take the missing-view path.
      LinearLayout clPersonaArea = ViewBindings.findChildViewById(rootView, id);
      if (clPersonaArea == null) {
        break missingId;
      }

      id = R.id.cl_slot;
      A101Box clSlot = ViewBindings.findChildViewById(rootView, id);
      if (clSlot == null) {
        break missingId;
      }

      id = R.id.cl_top_nav;
      ConstraintLayout clTopNav = ViewBindings.findChildViewById(rootView, id);
      if (clTopNav == null) {
        break missingId;
      }

      id = R.id.cl_vp_area;
      ConstraintLayout clVpArea = ViewBindings.findChildViewById(rootView, id);
      if (clVpArea == null) {
        break missingId;
      }

      id = R.id.curve;
      CurveComponent curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_a101;
      ImageView ivA101 = ViewBindings.findChildViewById(rootView, id);
      if (ivA101 == null) {
        break missingId;
      }

      id = R.id.iv_hadi;
      ImageView ivHadi = ViewBindings.findChildViewById(rootView, id);
      if (ivHadi == null) {
        break missingId;
      }

      id = R.id.iv_kapida;
      ImageView ivKapida = ViewBindings.findChildViewById(rootView, id);
      if (ivKapida == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_dummy_address_slot;
      LinearLayout llDummyAddressSlot = ViewBindings.findChildViewById(rootView, id);
      if (llDummyAddressSlot == null) {
        break missingId;
      }

      id = R.id.ll_dummy_banner;
      LinearLayout llDummyBanner = ViewBindings.findChildViewById(rootView, id);
      if (llDummyBanner == null) {
        break missingId;
      }

      id = R.id.ll_dummy_slider;
      LinearLayout llDummySlider = ViewBindings.findChildViewById(rootView, id);
      if (llDummySlider == null) {
        break missingId;
      }

      id = R.id.ll_recommentation_holder;
      LinearLayout llRecommentationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRecommentationHolder == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.order_component;
      A101ActiveOrdersComponent orderComponent = ViewBindings.findChildViewById(rootView, id);
      if (orderComponent == null) {
        break missingId;
      }

      // The four persona lookups share one type, so only the id tells them apart. Neither the
      // compiler nor these null checks can notice if two ids point at the views meant for each
      // other.
      id = R.id.persona_buy_more_pay_less;
      PersonaHomeRecommendationComponent personaBuyMorePayLess = ViewBindings.findChildViewById(rootView, id);
      if (personaBuyMorePayLess == null) {
        break missingId;
      }

      id = R.id.persona_dont_miss;
      PersonaHomeRecommendationComponent personaDontMiss = ViewBindings.findChildViewById(rootView, id);
      if (personaDontMiss == null) {
        break missingId;
      }

      id = R.id.persona_over_than_ten;
      PersonaHomeRecommendationComponent personaOverThanTen = ViewBindings.findChildViewById(rootView, id);
      if (personaOverThanTen == null) {
        break missingId;
      }

      id = R.id.persona_weekly_highlights;
      PersonaHomeRecommendationComponent personaWeeklyHighlights = ViewBindings.findChildViewById(rootView, id);
      if (personaWeeklyHighlights == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RoundableLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_slider_list;
      RecyclerView rvSliderList = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_area;
      TextView tvCategoryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryArea == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Checked last, so if cl_top_parent and an earlier view are both absent, the error names the
      // earlier one.
      id = R.id.cl_top_parent;
      ConstraintLayout clTopParent = ViewBindings.findChildViewById(rootView, id);
      if (clTopParent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: clContainer is fifth and
      // clTopParent last. The root cast here cannot fail, because the same cast already succeeded
      // when clContainer was assigned.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgLine, bubbleInfo, clAddress,
          clAddressSlot, clContainer, clPersonaArea, clSlot, clTopNav, clVpArea, curve, gradient,
          horizontalScrollView, ivA101, ivHadi, ivKapida, ivNotification, ivOnline,
          llDummyAddressSlot, llDummyBanner, llDummySlider, llRecommentationHolder, middle,
          orderComponent, personaBuyMorePayLess, personaDontMiss, personaOverThanTen,
          personaWeeklyHighlights, rlBanner, rvCategoryList, rvSliderList, scrollView, shadow,
          shimmerFrameLayout, tvCategoryArea, vpBanner, clTopParent);
    }
    // getResourceName gives the package:type/entry form of the last id tried. A layout lacking
    // vp_banner, with every earlier view present, yields a message ending in id/vp_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
