/*
 * Keeps typed, final references to the views of one inflated layout so that callers can use them
 * without doing their own id lookups. The two inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id, in the same order as the fields, and creates
 * the instance through the constructor. A binding is tied to the single tree it was built from, so
 * a new tree needs a new inflate or bind call. When a required view is missing, bind throws
 * instead of returning a binding with gaps.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101EditText;
import com.calrivik.android.ui.component.A101RadioGroup;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.ExpiryDateEditText;
import com.calrivik.android.ui.component.MasterPassCardNumber;
import com.calrivik.android.ui.component.MasterPassCvv;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Implements ViewBinding so that code written for any binding can reach the root through getRoot.
 * An instance holds no state beyond the view references given to its constructor, and nothing here
 * changes them afterwards.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and the value getRoot returns. bind casts the view it
   * receives to ConstraintLayout only after every child lookup has succeeded, so the layout's top
   * element must be a ConstraintLayout or a subclass. Any other class passes all the lookups and
   * then fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind looks this view up first. A layout that lacks it is reported under this id before any
   * other missing view is checked.
   */
  @NonNull
  public final RoundableLayout basketArea;

  /**
   * btnInquire and btnLinkMp share this button class, so the compiler cannot catch their positions
   * being swapped in the constructor call.
   */
  @NonNull
  public final A101Button btnContinue;

  @NonNull
  public final A101Button btnInquire;

  @NonNull
  public final A101Button btnLinkMp;

  /**
   * Both the card-number view and cvv use classes from the app's ui.component package rather than
   * platform widgets. The lookups in bind therefore accept only those classes or their subclasses.
   */
  @NonNull
  public final MasterPassCardNumber cardNumber;

  @NonNull
  public final A101Checkbox chkContracts;

  @NonNull
  public final A101Checkbox chkSaveCard;

  /**
   * Declared as RoundableLayout, as are clLinkMp and clSavedCard, even though most other
   * cl-prefixed fields are ConstraintLayout. Code that uses these containers should go by the
   * declared type, not the prefix.
   */
  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final ConstraintLayout clBubbleGiftCard;

  @NonNull
  public final ConstraintLayout clCraftgateIframe;

  @NonNull
  public final ConstraintLayout clDateCvv;

  @NonNull
  public final ConstraintLayout clGiftCardArea;

  @NonNull
  public final ConstraintLayout clInputArea;

  @NonNull
  public final ConstraintLayout clInstallment;

  @NonNull
  public final RoundableLayout clLinkMp;

  /**
   * Despite its prefix, this is a LinearLayout. Children added to it at run time need
   * LinearLayout.LayoutParams rather than the constraint-based params the neighbouring containers
   * use.
   */
  @NonNull
  public final LinearLayout clMpArea;

  @NonNull
  public final RoundableLayout clSavedCard;

  @NonNull
  public final ConstraintLayout clSavedCardArea;

  @NonNull
  public final ConstraintLayout clTitles;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTotal;

  /**
   * Uses the web-view class from the imported attributes package, which is a different class from
   * the android.webkit.WebView that tompayWebview is checked against. The two frames are not
   * interchangeable at the type level.
   */
  @NonNull
  public final MasterPassWebView craftgateFrame;

  @NonNull
  public final MasterPassCvv cvv;

  /**
   * All the divider fields are plain View, so bind checks only that a view exists under each id.
   * Any view class placed there in the layout passes.
   */
  @NonNull
  public final View divInstallment;

  @NonNull
  public final View divInstallment2;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerTompay;

  @NonNull
  public final A101EditText etCardName;

  /**
   * This is the only edit field typed ExpiryDateEditText. etCardName and both gift-card fields
   * share a different edit-text class.
   */
  @NonNull
  public final ExpiryDateEditText etExpiryDate;

  @NonNull
  public final A101EditText etGiftCardNumber;

  @NonNull
  public final A101EditText etGiftCardPassword;

  @NonNull
  public final ImageView expandButton;

  /**
   * This container is looked up like any other child. Only rootView, not this view, is returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivGiftCardClose;

  @NonNull
  public final ImageView ivGiftCardStart;

  @NonNull
  public final ImageView ivLinkMp;

  @NonNull
  public final ImageView ivMp3;

  @NonNull
  public final ImageView ivMpCraftgate;

  @NonNull
  public final ImageView ivProvisionWarning;

  @NonNull
  public final ImageView ivProvisionWarning2;

  @NonNull
  public final ImageView ivProvisionWarning3;

  @NonNull
  public final NestedScrollView nestedDeliveryInfo;

  @NonNull
  public final A101RadioGroup rgPaymentOptions;

  @NonNull
  public final RoundableLayout rlInstallments;

  /**
   * This list and rvInstallments are only found here. The binding sets no adapter or layout
   * manager on either, so the code that populates them must do that itself.
   */
  @NonNull
  public final RecyclerView rvAppliedPromotions;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final ConstraintLayout tomPay;

  /**
   * A platform WebView that the binding finds but does not configure. Settings, clients and any
   * loaded content come from the code that uses this field.
   */
  @NonNull
  public final WebView tompayWebview;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvAllInstallmentOptions;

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

  /**
   * The only text field typed AppCompatTextView rather than TextView. At run time the view under
   * this id must be an AppCompatTextView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvBubbleGiftCardText;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCraftgateCardInfo;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPrice2;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvDiscountTotalTitle;

  @NonNull
  public final TextView tvGiftCardDesc;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvInstallmentOptions;

  @NonNull
  public final TextView tvLinkMp;

  @NonNull
  public final TextView tvMontlyTitle;

  @NonNull
  public final TextView tvMpTerms;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvPlusBalanceTitle;

  @NonNull
  public final TextView tvPlusFee;

  @NonNull
  public final TextView tvProvisionText;

  @NonNull
  public final TextView tvProvisionText2;

  @NonNull
  public final TextView tvProvisionText3;

  @NonNull
  public final TextView tvSavedCardMasked;

  @NonNull
  public final TextView tvSavedCardName;

  @NonNull
  public final TextView tvSavedCards2;

  @NonNull
  public final TextView tvSavedCardsTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  /**
   * tvTotal, tvTotal2 and tvTotalTitle are separate views with separate ids. Writing to one does
   * not change the others.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotal2;

  @NonNull
  public final TextView tvTotalTitle;

  public FragmentCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundableLayout basketArea,
      @NonNull A101Button btnContinue, @NonNull A101Button btnInquire, @NonNull A101Button btnLinkMp,
      @NonNull MasterPassCardNumber cardNumber, @NonNull A101Checkbox chkContracts,
      @NonNull A101Checkbox chkSaveCard, @NonNull RoundableLayout clBottom,
      @NonNull ConstraintLayout clBubbleGiftCard, @NonNull ConstraintLayout clCraftgateIframe,
      @NonNull ConstraintLayout clDateCvv, @NonNull ConstraintLayout clGiftCardArea,
      @NonNull ConstraintLayout clInputArea, @NonNull ConstraintLayout clInstallment,
      @NonNull RoundableLayout clLinkMp, @NonNull LinearLayout clMpArea,
      @NonNull RoundableLayout clSavedCard, @NonNull ConstraintLayout clSavedCardArea,
      @NonNull ConstraintLayout clTitles, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTotal, @NonNull MasterPassWebView craftgateFrame,
      @NonNull MasterPassCvv cvv, @NonNull View divInstallment, @NonNull View divInstallment2,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider6, @NonNull View dividerTompay, @NonNull A101EditText etCardName,
      @NonNull ExpiryDateEditText etExpiryDate, @NonNull A101EditText etGiftCardNumber,
      @NonNull A101EditText etGiftCardPassword, @NonNull ImageView expandButton,
      @NonNull ConstraintLayout header, @NonNull ImageView headerImage, @NonNull ImageView ivBank,
      @NonNull ImageView ivChevron, @NonNull ImageView ivGiftCardClose,
      @NonNull ImageView ivGiftCardStart, @NonNull ImageView ivLinkMp, @NonNull ImageView ivMp3,
      @NonNull ImageView ivMpCraftgate, @NonNull ImageView ivProvisionWarning,
      @NonNull ImageView ivProvisionWarning2, @NonNull ImageView ivProvisionWarning3,
      @NonNull NestedScrollView nestedDeliveryInfo, @NonNull A101RadioGroup rgPaymentOptions,
      @NonNull RoundableLayout rlInstallments, @NonNull RecyclerView rvAppliedPromotions,
      @NonNull RecyclerView rvInstallments, @NonNull ConstraintLayout tomPay,
      @NonNull WebView tompayWebview, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvAllInstallmentOptions, @NonNull TextView tvBagCount,
      @NonNull TextView tvBagFee, @NonNull TextView tvBagFeeTitle, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvBasketPriceTitle, @NonNull AppCompatTextView tvBubbleGiftCardText,
      @NonNull TextView tvCardInfo, @NonNull TextView tvCraftgateCardInfo,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPrice2,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvDiscountTotalTitle,
      @NonNull TextView tvGiftCardDesc, @NonNull TextView tvGiftCardTitle,
      @NonNull TextView tvInstallmentOptions, @NonNull TextView tvLinkMp,
      @NonNull TextView tvMontlyTitle, @NonNull TextView tvMpTerms,
      @NonNull TextView tvPaymentOptions, @NonNull TextView tvPlusBalanceTitle,
      @NonNull TextView tvPlusFee, @NonNull TextView tvProvisionText,
      @NonNull TextView tvProvisionText2, @NonNull TextView tvProvisionText3,
      @NonNull TextView tvSavedCardMasked, @NonNull TextView tvSavedCardName,
      @NonNull TextView tvSavedCards2, @NonNull TextView tvSavedCardsTitle,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvTotal2, @NonNull TextView tvTotalTitle) {
    // Each field is final, so this is the only place it can be assigned. The assignments follow
    // the parameter order one for one.
    this.rootView = rootView;
    this.basketArea = basketArea;
    this.btnContinue = btnContinue;
    this.btnInquire = btnInquire;
    this.btnLinkMp = btnLinkMp;
    this.cardNumber = cardNumber;
    this.chkContracts = chkContracts;
    this.chkSaveCard = chkSaveCard;
    this.clBottom = clBottom;
    this.clBubbleGiftCard = clBubbleGiftCard;
    this.clCraftgateIframe = clCraftgateIframe;
    this.clDateCvv = clDateCvv;
    this.clGiftCardArea = clGiftCardArea;
    this.clInputArea = clInputArea;
    this.clInstallment = clInstallment;
    this.clLinkMp = clLinkMp;
    this.clMpArea = clMpArea;
    this.clSavedCard = clSavedCard;
    this.clSavedCardArea = clSavedCardArea;
    this.clTitles = clTitles;
    this.clTop = clTop;
    this.clTotal = clTotal;
    this.craftgateFrame = craftgateFrame;
    this.cvv = cvv;
    this.divInstallment = divInstallment;
    this.divInstallment2 = divInstallment2;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider6 = divider6;
    this.dividerTompay = dividerTompay;
    this.etCardName = etCardName;
    this.etExpiryDate = etExpiryDate;
    this.etGiftCardNumber = etGiftCardNumber;
    this.etGiftCardPassword = etGiftCardPassword;
    this.expandButton = expandButton;
    this.header = header;
    this.headerImage = headerImage;
    this.ivBank = ivBank;
    this.ivChevron = ivChevron;
    this.ivGiftCardClose = ivGiftCardClose;
    this.ivGiftCardStart = ivGiftCardStart;
    this.ivLinkMp = ivLinkMp;
    this.ivMp3 = ivMp3;
    this.ivMpCraftgate = ivMpCraftgate;
    this.ivProvisionWarning = ivProvisionWarning;
    this.ivProvisionWarning2 = ivProvisionWarning2;
    this.ivProvisionWarning3 = ivProvisionWarning3;
    this.nestedDeliveryInfo = nestedDeliveryInfo;
    this.rgPaymentOptions = rgPaymentOptions;
    this.rlInstallments = rlInstallments;
    this.rvAppliedPromotions = rvAppliedPromotions;
    this.rvInstallments = rvInstallments;
    this.tomPay = tomPay;
    this.tompayWebview = tompayWebview;
    this.toolbar = toolbar;
    this.tvAllInstallmentOptions = tvAllInstallmentOptions;
    this.tvBagCount = tvBagCount;
    this.tvBagFee = tvBagFee;
    this.tvBagFeeTitle = tvBagFeeTitle;
    this.tvBasketPrice = tvBasketPrice;
    this.tvBasketPriceTitle = tvBasketPriceTitle;
    this.tvBubbleGiftCardText = tvBubbleGiftCardText;
    this.tvCardInfo = tvCardInfo;
    this.tvCraftgateCardInfo = tvCraftgateCardInfo;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPrice2 = tvDiscountPrice2;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDiscountTotalTitle = tvDiscountTotalTitle;
    this.tvGiftCardDesc = tvGiftCardDesc;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvInstallmentOptions = tvInstallmentOptions;
    this.tvLinkMp = tvLinkMp;
    this.tvMontlyTitle = tvMontlyTitle;
    this.tvMpTerms = tvMpTerms;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvPlusBalanceTitle = tvPlusBalanceTitle;
    this.tvPlusFee = tvPlusFee;
    this.tvProvisionText = tvProvisionText;
    this.tvProvisionText2 = tvProvisionText2;
    this.tvProvisionText3 = tvProvisionText3;
    this.tvSavedCardMasked = tvSavedCardMasked;
    this.tvSavedCardName = tvSavedCardName;
    this.tvSavedCards2 = tvSavedCards2;
    this.tvSavedCardsTitle = tvSavedCardsTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotal = tvTotal;
    this.tvTotal2 = tvTotal2;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns ConstraintLayout, which narrows the interface's View return type. Callers that hold
   * this class get the layout type without a cast, while callers going through ViewBinding see a
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no LayoutParams from a container and is not
   * attached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The flag must be false here: the three-argument overload would call addView on the null
    // parent if it were true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent must not be null, or
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches the view by hand below. Inflating with
    // attachToRoot set to true returns the parent rather than the new root, and bind needs the
    // root. Passing parent still lets the inflater build the root's LayoutParams for that parent's
    // type, so the width, height and margins from the layout survive the addView call.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // Attachment happens before bind runs. If bind then throws for a missing view, the inflated
    // tree stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root that was just inflated, whether or not it was attached to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere from the same layout. All the searching
   * happens once, here, so later field reads are plain reads.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The labeled block gives all the lookups one shared failure exit. Any break skips the return
    // at the end of the block and lands on the exception code after it, so that return is the only
    // way out with a result.
    missingId: {
      // id is written before each lookup, never after it. At a break it therefore still holds the
      // id that just failed. Only the first missing view in this order is reported, even when
      // several are absent.
      id = R.id.basket_area;
      // The lookup's generic result is assigned to the declared local type. A view found under
      // this id but of an unrelated class fails here with ClassCastException, not with the
      // missing-view message.
      RoundableLayout basketArea = ViewBindings.findChildViewById(rootView, id);
      // A null result means the lookup found no view with this id. Every check below follows the
      // same pattern and leaves the block the same way.
      if (basketArea == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_inquire;
      A101Button btnInquire = ViewBindings.findChildViewById(rootView, id);
      if (btnInquire == null) {
        break missingId;
      }

      id = R.id.btn_link_mp;
      A101Button btnLinkMp = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkMp == null) {
        break missingId;
      }

      id = R.id.card_number;
      MasterPassCardNumber cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.chk_contracts;
      A101Checkbox chkContracts = ViewBindings.findChildViewById(rootView, id);
      if (chkContracts == null) {
        break missingId;
      }

      id = R.id.chk_save_card;
      A101Checkbox chkSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (chkSaveCard == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bubble_gift_card;
      ConstraintLayout clBubbleGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleGiftCard == null) {
        break missingId;
      }

      id = R.id.cl_craftgate_iframe;
      ConstraintLayout clCraftgateIframe = ViewBindings.findChildViewById(rootView, id);
      if (clCraftgateIframe == null) {
        break missingId;
      }

      id = R.id.cl_date_cvv;
      ConstraintLayout clDateCvv = ViewBindings.findChildViewById(rootView, id);
      if (clDateCvv == null) {
        break missingId;
      }

      id = R.id.cl_gift_card_area;
      ConstraintLayout clGiftCardArea = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCardArea == null) {
        break missingId;
      }

      id = R.id.cl_input_area;
      ConstraintLayout clInputArea = ViewBindings.findChildViewById(rootView, id);
      if (clInputArea == null) {
        break missingId;
      }

      id = R.id.cl_installment;
      ConstraintLayout clInstallment = ViewBindings.findChildViewById(rootView, id);
      if (clInstallment == null) {
        break missingId;
      }

      id = R.id.cl_link_mp;
      RoundableLayout clLinkMp = ViewBindings.findChildViewById(rootView, id);
      if (clLinkMp == null) {
        break missingId;
      }

      // The result must be a LinearLayout or a subclass. A ConstraintLayout under this id, like
      // its cl-prefixed neighbours, would fail the cast.
      id = R.id.cl_mp_area;
      LinearLayout clMpArea = ViewBindings.findChildViewById(rootView, id);
      if (clMpArea == null) {
        break missingId;
      }

      id = R.id.cl_saved_card;
      RoundableLayout clSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (clSavedCard == null) {
        break missingId;
      }

      id = R.id.cl_saved_card_area;
      ConstraintLayout clSavedCardArea = ViewBindings.findChildViewById(rootView, id);
      if (clSavedCardArea == null) {
        break missingId;
      }

      id = R.id.cl_titles;
      ConstraintLayout clTitles = ViewBindings.findChildViewById(rootView, id);
      if (clTitles == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      // Checked against the imported web-view class, not android.webkit.WebView. A plain WebView
      // under this id would fail the cast.
      id = R.id.craftgate_frame;
      MasterPassWebView craftgateFrame = ViewBindings.findChildViewById(rootView, id);
      if (craftgateFrame == null) {
        break missingId;
      }

      id = R.id.cvv;
      MasterPassCvv cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      // Plain View, so any element carrying this id satisfies the lookup. The same holds for each
      // divider lookup through dividerTompay.
      id = R.id.div_installment;
      View divInstallment = ViewBindings.findChildViewById(rootView, id);
      if (divInstallment == null) {
        break missingId;
      }

      // This id has an underscore before its digit, while tv_total2 further down has none. The
      // field names drop underscores, so both forms end in a bare digit, and only the id spelling
      // tells them apart.
      id = R.id.div_installment_2;
      View divInstallment2 = ViewBindings.findChildViewById(rootView, id);
      if (divInstallment2 == null) {
        break missingId;
      }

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

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_tompay;
      View dividerTompay = ViewBindings.findChildViewById(rootView, id);
      if (dividerTompay == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      A101EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      // Must resolve to ExpiryDateEditText or a subclass. The neighbouring edit fields are checked
      // against a different edit-text class.
      id = R.id.et_expiry_date;
      ExpiryDateEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_gift_card_number;
      A101EditText etGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.et_gift_card_password;
      A101EditText etGiftCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardPassword == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_close;
      ImageView ivGiftCardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_start;
      ImageView ivGiftCardStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardStart == null) {
        break missingId;
      }

      id = R.id.iv_link_mp;
      ImageView ivLinkMp = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMp == null) {
        break missingId;
      }

      id = R.id.iv_mp_3;
      ImageView ivMp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMp3 == null) {
        break missingId;
      }

      id = R.id.iv_mp_craftgate;
      ImageView ivMpCraftgate = ViewBindings.findChildViewById(rootView, id);
      if (ivMpCraftgate == null) {
        break missingId;
      }

      id = R.id.iv_provision_warning;
      ImageView ivProvisionWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivProvisionWarning == null) {
        break missingId;
      }

      id = R.id.iv_provision_warning_2;
      ImageView ivProvisionWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvisionWarning2 == null) {
        break missingId;
      }

      id = R.id.iv_provision_warning_3;
      ImageView ivProvisionWarning3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvisionWarning3 == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, and the field keeps the same
      // spelling. A rename in the layout has to match this exact form.
      id = R.id.nestedDeliveryInfo;
      NestedScrollView nestedDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (nestedDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.rg_payment_options;
      A101RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.rl_installments;
      RoundableLayout rlInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallments == null) {
        break missingId;
      }

      id = R.id.rv_applied_promotions;
      RecyclerView rvAppliedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedPromotions == null) {
        break missingId;
      }

      id = R.id.rv_installments;
      RecyclerView rvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      // Also a camel-case id. It is looked up separately from tompay_webview, and each can be
      // missing on its own.
      id = R.id.tomPay;
      ConstraintLayout tomPay = ViewBindings.findChildViewById(rootView, id);
      if (tomPay == null) {
        break missingId;
      }

      // Checked against the platform WebView, so any WebView subclass in the layout is accepted.
      id = R.id.tompay_webview;
      WebView tompayWebview = ViewBindings.findChildViewById(rootView, id);
      if (tompayWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_installment_options;
      TextView tvAllInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllInstallmentOptions == null) {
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

      // The only lookup that requires AppCompatTextView rather than TextView.
      id = R.id.tv_bubble_gift_card_text;
      AppCompatTextView tvBubbleGiftCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleGiftCardText == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_craftgate_card_info;
      TextView tvCraftgateCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCraftgateCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_2;
      TextView tvDiscountPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice2 == null) {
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

      id = R.id.tv_gift_card_desc;
      TextView tvGiftCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_title;
      TextView tvGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_installment_options;
      TextView tvInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.tv_link_mp;
      TextView tvLinkMp = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMp == null) {
        break missingId;
      }

      id = R.id.tv_montly_title;
      TextView tvMontlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMontlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_mp_terms;
      TextView tvMpTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvMpTerms == null) {
        break missingId;
      }

      id = R.id.tv_payment_options;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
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

      id = R.id.tv_provision_text;
      TextView tvProvisionText = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionText == null) {
        break missingId;
      }

      id = R.id.tv_provision_text_2;
      TextView tvProvisionText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionText2 == null) {
        break missingId;
      }

      id = R.id.tv_provision_text_3;
      TextView tvProvisionText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionText3 == null) {
        break missingId;
      }

      id = R.id.tv_saved_card_masked;
      TextView tvSavedCardMasked = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardMasked == null) {
        break missingId;
      }

      id = R.id.tv_saved_card_name;
      TextView tvSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardName == null) {
        break missingId;
      }

      id = R.id.tv_saved_cards_2;
      TextView tvSavedCards2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCards2 == null) {
        break missingId;
      }

      id = R.id.tv_saved_cards_title;
      TextView tvSavedCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardsTitle == null) {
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

      // The id tv_total2 has no underscore before the digit, unlike tv_discount_price_2 and
      // tv_provision_text_2. Renaming it to that pattern would stop this lookup from compiling.
      id = R.id.tv_total2;
      TextView tvTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup above found a view.
      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all the children have been found. A root of the
      // wrong class is therefore reported as ClassCastException, never as a missing view. The
      // arguments are listed in the constructor's parameter order.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, basketArea, btnContinue,
          btnInquire, btnLinkMp, cardNumber, chkContracts, chkSaveCard, clBottom, clBubbleGiftCard,
          clCraftgateIframe, clDateCvv, clGiftCardArea, clInputArea, clInstallment, clLinkMp,
          clMpArea, clSavedCard, clSavedCardArea, clTitles, clTop, clTotal, craftgateFrame, cvv,
          divInstallment, divInstallment2, divider, divider2, divider3, divider6, dividerTompay,
          etCardName, etExpiryDate, etGiftCardNumber, etGiftCardPassword, expandButton, header,
          headerImage, ivBank, ivChevron, ivGiftCardClose, ivGiftCardStart, ivLinkMp, ivMp3,
          ivMpCraftgate, ivProvisionWarning, ivProvisionWarning2, ivProvisionWarning3,
          nestedDeliveryInfo, rgPaymentOptions, rlInstallments, rvAppliedPromotions, rvInstallments,
          tomPay, tompayWebview, toolbar, tvAllInstallmentOptions, tvBagCount, tvBagFee,
          tvBagFeeTitle, tvBasketPrice, tvBasketPriceTitle, tvBubbleGiftCardText, tvCardInfo,
          tvCraftgateCardInfo, tvDiscountPrice, tvDiscountPrice2, tvDiscountTotal,
          tvDiscountTotalTitle, tvGiftCardDesc, tvGiftCardTitle, tvInstallmentOptions, tvLinkMp,
          tvMontlyTitle, tvMpTerms, tvPaymentOptions, tvPlusBalanceTitle, tvPlusFee,
          tvProvisionText, tvProvisionText2, tvProvisionText3, tvSavedCardMasked, tvSavedCardName,
          tvSavedCards2, tvSavedCardsTitle, tvServiceFee, tvServiceFeeTitle, tvTotal, tvTotal2,
          tvTotalTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name. For example, if the layout lacks cvv, the lookups through craftgateFrame succeed, then
    // id is set to the cvv id and the lookup returns null. The break lands here and the name ends
    // in id/cvv. If the id has no entry in these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so no partial binding ever escapes. Callers that want to tolerate a
    // missing view must catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
