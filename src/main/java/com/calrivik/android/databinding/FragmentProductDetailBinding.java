/*
 * Gives typed, final references to the views of the product detail layout, so callers reach each
 * widget through a field instead of looking it up by ID. Control always ends in bind: the
 * one-argument inflate calls the three-argument one, which inflates
 * R.layout.fragment_product_detail and passes the new root to bind. A caller that already holds an
 * inflated root can call bind directly. bind finds each required child under that root, wraps the
 * discount rate card in its own nested binding, and hands everything to the constructor, which
 * only stores it. getRoot then returns the same root view that bind received.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BasketButton;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.PersonaRecommendationComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; inflating the layout again needs a new binding.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * The root of the tree, cast to ConstraintLayout by bind; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgToolbar;

  @NonNull
  public final A101Button btnAddBasket;

  @NonNull
  public final A101BasketButton btnBasketButton;

  @NonNull
  public final ConstraintLayout clAlternativePromotion;

  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds a nested binding built from the included card view rather than the view itself, so the
   * card's own children are reached through this object's fields.
   */
  @NonNull
  public final ComponentA101DiscountRateBinding discountRateCard;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton findInStoreAction;

  @NonNull
  public final View gradient;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivAssorted;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNoteBlack;

  @NonNull
  public final ImageView ivNoteBlue;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAlternativePromotionBadge;

  @NonNull
  public final LinearLayout llNoteBlack;

  @NonNull
  public final LinearLayout llNoteBlue;

  @NonNull
  public final LinearLayout llPromotionBadge;

  /**
   * The three recommendation components and the personaRecommendations layout are separate fields,
   * each found by its own ID anywhere under the root, so the binding does not depend on how they
   * are nested.
   */
  @NonNull
  public final PersonaRecommendationComponent personaBoughtTogetherProducts;

  @NonNull
  public final PersonaRecommendationComponent personaForYouProducts;

  @NonNull
  public final LinearLayout personaRecommendations;

  @NonNull
  public final PersonaRecommendationComponent personaSimilarProducts;

  @NonNull
  public final ImageView productBadge;

  @NonNull
  public final RelativeLayout rlAlternativePromotion;

  @NonNull
  public final RelativeLayout rlBadge;

  @NonNull
  public final RelativeLayout rlPromotion;

  @NonNull
  public final RecyclerView rvCampaigns;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNoteBlack;

  @NonNull
  public final TextView tvNoteBlue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceWillMessage;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpImages;

  @NonNull
  public final ViewPager2 vpMain;

  public FragmentProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgToolbar,
      @NonNull A101Button btnAddBasket, @NonNull A101BasketButton btnBasketButton,
      @NonNull ConstraintLayout clAlternativePromotion, @NonNull ConstraintLayout clBadge,
      @NonNull RoundableLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPromotion, @NonNull ConstraintLayout clToolbar,
      @NonNull ComponentA101DiscountRateBinding discountRateCard, @NonNull View divider,
      @NonNull MaterialButton findInStoreAction, @NonNull View gradient,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ImageView ivAssorted,
      @NonNull ImageView ivBack, @NonNull ImageView ivFav, @NonNull ImageView ivImage,
      @NonNull ImageView ivNoteBlack, @NonNull ImageView ivNoteBlue, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAlternativePromotionBadge, @NonNull LinearLayout llNoteBlack,
      @NonNull LinearLayout llNoteBlue, @NonNull LinearLayout llPromotionBadge,
      @NonNull PersonaRecommendationComponent personaBoughtTogetherProducts,
      @NonNull PersonaRecommendationComponent personaForYouProducts,
      @NonNull LinearLayout personaRecommendations,
      @NonNull PersonaRecommendationComponent personaSimilarProducts,
      @NonNull ImageView productBadge, @NonNull RelativeLayout rlAlternativePromotion,
      @NonNull RelativeLayout rlBadge, @NonNull RelativeLayout rlPromotion,
      @NonNull RecyclerView rvCampaigns, @NonNull RecyclerView rvTags,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvNoteBlack,
      @NonNull TextView tvNoteBlue, @NonNull TextView tvPrice, @NonNull TextView tvPriceWillMessage,
      @NonNull TextView tvProductCode, @NonNull TextView tvTitle, @NonNull ViewPager2 vpImages,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bgToolbar = bgToolbar;
    this.btnAddBasket = btnAddBasket;
    this.btnBasketButton = btnBasketButton;
    this.clAlternativePromotion = clAlternativePromotion;
    this.clBadge = clBadge;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clPromotion = clPromotion;
    this.clToolbar = clToolbar;
    this.discountRateCard = discountRateCard;
    this.divider = divider;
    this.findInStoreAction = findInStoreAction;
    this.gradient = gradient;
    this.indicator = indicator;
    this.ivAssorted = ivAssorted;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivImage = ivImage;
    this.ivNoteBlack = ivNoteBlack;
    this.ivNoteBlue = ivNoteBlue;
    this.ivShare = ivShare;
    this.llAlternativePromotionBadge = llAlternativePromotionBadge;
    this.llNoteBlack = llNoteBlack;
    this.llNoteBlue = llNoteBlue;
    this.llPromotionBadge = llPromotionBadge;
    this.personaBoughtTogetherProducts = personaBoughtTogetherProducts;
    this.personaForYouProducts = personaForYouProducts;
    this.personaRecommendations = personaRecommendations;
    this.personaSimilarProducts = personaSimilarProducts;
    this.productBadge = productBadge;
    this.rlAlternativePromotion = rlAlternativePromotion;
    this.rlBadge = rlBadge;
    this.rlPromotion = rlPromotion;
    this.rvCampaigns = rvCampaigns;
    this.rvTags = rvTags;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNoteBlack = tvNoteBlack;
    this.tvNoteBlue = tvNoteBlue;
    this.tvPrice = tvPrice;
    this.tvPriceWillMessage = tvPriceWillMessage;
    this.tvProductCode = tvProductCode;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root field itself, so attaching or detaching it moves the whole bound
    // tree.
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attaching; with a null parent
   * LayoutInflater builds no layout parameters for the root, so the layout_ attributes on the root
   * element in the XML are ignored.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attachToParent is true: with true, LayoutInflater
    // would return the parent instead of the new root, and bind needs the root. Passing parent
    // still gives the root layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Throws rather than returning null when the tree is incomplete, so a successful result has
   * every field set. rootView must be a ConstraintLayout, or the cast in the final constructor
   * call fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block gives one shared exit: every failed lookup breaks out to the code after
    // the block, while the success path returns from inside it, so the throw below is reached only
    // on failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found; swapping the assignment and the lookup would report the wrong view.
      id = R.id.bg_toolbar;
      // findChildViewById searches below rootView and returns null when the ID is absent; the
      // result is taken as the declared type without a check, so a view of another class under
      // this ID fails with a ClassCastException.
      View bgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbar == null) {
        break missingId;
      }

      id = R.id.btn_add_basket;
      A101Button btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      id = R.id.btn_basket_button;
      A101BasketButton btnBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketButton == null) {
        break missingId;
      }

      id = R.id.cl_alternative_promotion;
      ConstraintLayout clAlternativePromotion = ViewBindings.findChildViewById(rootView, id);
      if (clAlternativePromotion == null) {
        break missingId;
      }

      id = R.id.cl_badge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_promotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // The discount card is first found as a plain View, so this null check covers only the
      // included view itself.
      id = R.id.discount_rate_card;
      View discountRateCard = ViewBindings.findChildViewById(rootView, id);
      if (discountRateCard == null) {
        break missingId;
      }
      // The included view is then handed to ComponentA101DiscountRateBinding.bind, and that nested
      // binding, not the raw view, is what the constructor receives as discountRateCard.
      ComponentA101DiscountRateBinding binding_discountRateCard = ComponentA101DiscountRateBinding.bind(discountRateCard);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This ID is written in camel case, as are scrollView, tabLayout and vpMain below, while
      // most others use underscores; each field name matches its lookup either way.
      id = R.id.findInStoreAction;
      MaterialButton findInStoreAction = ViewBindings.findChildViewById(rootView, id);
      if (findInStoreAction == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_assorted;
      ImageView ivAssorted = ViewBindings.findChildViewById(rootView, id);
      if (ivAssorted == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_note_black;
      ImageView ivNoteBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteBlack == null) {
        break missingId;
      }

      id = R.id.iv_note_blue;
      ImageView ivNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteBlue == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_alternative_promotion_badge;
      LinearLayout llAlternativePromotionBadge = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativePromotionBadge == null) {
        break missingId;
      }

      id = R.id.ll_note_black;
      LinearLayout llNoteBlack = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBlack == null) {
        break missingId;
      }

      id = R.id.ll_note_blue;
      LinearLayout llNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBlue == null) {
        break missingId;
      }

      id = R.id.ll_promotion_badge;
      LinearLayout llPromotionBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionBadge == null) {
        break missingId;
      }

      id = R.id.persona_bought_together_products;
      PersonaRecommendationComponent personaBoughtTogetherProducts = ViewBindings.findChildViewById(rootView, id);
      if (personaBoughtTogetherProducts == null) {
        break missingId;
      }

      id = R.id.persona_for_you_products;
      PersonaRecommendationComponent personaForYouProducts = ViewBindings.findChildViewById(rootView, id);
      if (personaForYouProducts == null) {
        break missingId;
      }

      id = R.id.persona_recommendations;
      LinearLayout personaRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (personaRecommendations == null) {
        break missingId;
      }

      id = R.id.persona_similar_products;
      PersonaRecommendationComponent personaSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (personaSimilarProducts == null) {
        break missingId;
      }

      id = R.id.product_badge;
      ImageView productBadge = ViewBindings.findChildViewById(rootView, id);
      if (productBadge == null) {
        break missingId;
      }

      id = R.id.rl_alternative_promotion;
      RelativeLayout rlAlternativePromotion = ViewBindings.findChildViewById(rootView, id);
      if (rlAlternativePromotion == null) {
        break missingId;
      }

      id = R.id.rl_badge;
      RelativeLayout rlBadge = ViewBindings.findChildViewById(rootView, id);
      if (rlBadge == null) {
        break missingId;
      }

      id = R.id.rl_promotion;
      RelativeLayout rlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotion == null) {
        break missingId;
      }

      id = R.id.rv_campaigns;
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is named in the exception.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_note_black;
      TextView tvNoteBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBlack == null) {
        break missingId;
      }

      id = R.id.tv_note_blue;
      TextView tvNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBlue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_will_message;
      TextView tvPriceWillMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWillMessage == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // This is the last of the 46 required lookups; reaching the constructor call below means
      // every one of them returned a view.
      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; the nested discount binding is passed in
      // place of the raw card view.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, bgToolbar, btnAddBasket,
          btnBasketButton, clAlternativePromotion, clBadge, clBottom, clContent, clPromotion,
          clToolbar, binding_discountRateCard, divider, findInStoreAction, gradient, indicator,
          ivAssorted, ivBack, ivFav, ivImage, ivNoteBlack, ivNoteBlue, ivShare,
          llAlternativePromotionBadge, llNoteBlack, llNoteBlue, llPromotionBadge,
          personaBoughtTogetherProducts, personaForYouProducts, personaRecommendations,
          personaSimilarProducts, productBadge, rlAlternativePromotion, rlBadge, rlPromotion,
          rvCampaigns, rvTags, scrollView, tabLayout, tvDiscountPrice, tvNoteBlack, tvNoteBlue,
          tvPrice, tvPriceWillMessage, tvProductCode, tvTitle, vpImages, vpMain);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full
    // resource name, such as com.calrivik.android:id/tv_title when the tv_title lookup failed. The
    // local missingId string can share its name with the block label because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws this exception, and both inflate overloads call bind, so inflating this layout
    // can fail with it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
