/*
 * Runs the checkout screen: bindScreen builds the clickable contract texts, hands the view
 * callbacks to small handler objects that receive this fragment, and starts collecting
 * CheckoutViewModel state and effects in separate blocks. Those handlers and observers call back
 * into the public helpers here to show or hide the gift card, Masterpass, TomPay, Craftgate and
 * installment areas. The continue button's type is worked out again from the view model's current
 * state, the contracts checkbox and the card inputs each time updateContinueButton runs. Analytics
 * data comes in as a "PRODUCTS" fragment result and is used by addPaymentInfo. Installment picks
 * come back from SelectedCardInstallmentOptionsAdapter through onInstallmentSelected and go to the
 * view model as an event.
 */
package com.calrivik.android.ui.checkout

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cardtek.masterpass.data.MasterPassCard
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCheckoutBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment<FragmentCheckoutBinding>(CheckoutBindingInflater) , SelectedCardInstallmentOptionsAdapter.InstallmentOptionsListener{
    /**
     * Scoped to this fragment; handler classes reach it through the fragment and read
     * viewModel.state.value as a snapshot.
     */
    val viewModel: CheckoutViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Filled by prepareCartList; while it is empty, addPaymentInfo sends no analytics event.
     */
    var checkProductList: Array<Bundle> = emptyArray()
    var shippingTier: String = ""
    var amount = 0.0
    /**
     * Tracks whether the TomPay web content is open; checkPaymentMethod sets it back to true when
     * it reopens the content.
     */
    var isExpanded = true
    var tomPayBottomSheet: TomPayBottomSheet? = null
    // Discount text of the plusPoint promotion from the latest state.
    var plusPointDiscountStr = ""


    /**
     * Sets up analytics, insets, the contract links and all view callbacks, then starts observing
     * the view model.
     */
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Ödeme Bilgileri".addAnalyticAppSuffix(),
            "Ödeme Bilgileri".addAnalyticAppSuffix()
        )
        AdjustHelper.trackEvent("<adjust-checkout-event-token>")
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a "PRODUCTS" result set there reaches prepareCartList once this fragment is started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "PRODUCTS", this
        ) { _, bundle ->
            prepareCartList(bundle)
        }

        // From Android 11 the root view handles insets through InsetsMarginListener. Older
        // versions drop the adjust-resize flag and let the root fit system windows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(7))
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        val termsOfUseTitle = resString(R.string.mp_terms_title)
        val termsOfUse = resString(R.string.terms_of_use)
        val simpleContractsSpan = SpannableString(termsOfUseTitle)


        val span = UiUtil.getSpan(
            requireContext(),
            R.color.blue,
            CheckoutMpTermsClickAction(this, termsOfUse)
        )
        val termsOfUseStart = termsOfUseTitle.indexOf(termsOfUse)
        if (termsOfUseStart != -1) {
            simpleContractsSpan.setSpan(
                span,
                termsOfUseStart,
                termsOfUseStart + termsOfUse.length,
                0
            )
        }
        binding.tvMpTerms.text = simpleContractsSpan
        binding.tvMpTerms.movementMethod = LinkMovementMethod.getInstance()
        // Stops a colored highlight from showing behind the link while it is pressed.
        binding.tvMpTerms.highlightColor = Color.TRANSPARENT

        // The same pattern as above, with three separate links inside the contracts checkbox
        // label; each phrase gets its own click action and is linked only if it appears in the
        // title.
        val termsTitle = resString(R.string.accept_payment_terms)
        val rightToWithdraw = resString(R.string.right_of_withdrawal)
        val preliminaryText = resString(R.string.preliminary_information_form)
        val salesContractsText = resString(R.string.sales_contract)
        val spannableString = SpannableString(termsTitle)
        val rightToWithdrawSpan =
            UiUtil.getSpan(requireContext(), R.color.blue, RightToWithdrawClick(this, rightToWithdraw))
        val preliminarySpan =
            UiUtil.getSpan(requireContext(), R.color.blue, PreLiminaryClickAction(this, preliminaryText))
        val salesContracts =
            UiUtil.getSpan(requireContext(), R.color.blue, SalesContractClickAction(this, salesContractsText))
        val rightToWithdrawStart = termsTitle.indexOf(rightToWithdraw)
        if(rightToWithdrawStart != -1){
            spannableString.setSpan(
                rightToWithdrawSpan,
                rightToWithdrawStart,
                rightToWithdrawStart + rightToWithdraw.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        val preliminaryStart = termsTitle.indexOf(preliminaryText)
        if(preliminaryStart != -1){
            spannableString.setSpan(
                preliminarySpan,
                preliminaryStart,
                preliminaryStart + preliminaryText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        val salesContractStart = termsTitle.indexOf(salesContractsText)
        if(salesContractStart != -1) {
            spannableString.setSpan(
                salesContracts,
                salesContractStart,
                salesContractStart + salesContractsText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        binding.chkContracts.setValue(spannableString)

        // GiftCardViewsHandler is reused with different int arguments: 0, 1 and 2 here, and 3, 4
        // and 5 in the fields below, so its behavior depends on that value.
        with(binding){
            etGiftCardNumber.textCallback = GiftCardViewsHandler(this@CheckoutFragment, 1)
            etGiftCardPassword.textCallback = GiftCardViewsHandler(this@CheckoutFragment, 2)
            cvv.popupClickCallback = BackClickAction(this@CheckoutFragment, 5)
            cardNumber.installmentCallback = InstallmentSelectionHandler2(this@CheckoutFragment)
            // The same validCallback instance that setValidCallbacks attaches to the card inputs,
            // so ticking the contracts goes through the same handler as card validation.
            chkContracts.callback = validCallback
            toolbar.backCallback = BackClickAction2(this@CheckoutFragment)
            btnContinue.setSafeOnClickListener(ContinueClickListener(this@CheckoutFragment))
            tvAllInstallmentOptions.setSafeOnClickListener(AllInstallmentsClickListener(this@CheckoutFragment))
            clSavedCard.setSafeOnClickListener(OnCardClickListener(this@CheckoutFragment))
            tvSavedCardsTitle.setSafeOnClickListener(CardClickHandler(this@CheckoutFragment))
            btnLinkMp.setSafeOnClickListener(LinkAccountAcceptHandler(this@CheckoutFragment))
            btnInquire.setSafeOnClickListener(GiftCardInquireHandler(this@CheckoutFragment))
            ivGiftCardClose.setSafeOnClickListener(GiftCardViewsHandler(this@CheckoutFragment, 0))
            rgPaymentOptions.onRadioButtonClickListener = CheckoutClickListener(this@CheckoutFragment, 0)
            header.setOnClickListener(CheckoutClickListener(this@CheckoutFragment, 1))
        }
        // State and effects are observed in two separate blocks, both started through
        // Util.launchWhenResumed.
        Util.launchWhenResumed(this) { observeCheckoutState(this@CheckoutFragment) }
        Util.launchWhenResumed(this) { CheckoutEffectObserver(this@CheckoutFragment).observe() }
    }

    /**
     * Reports payment info with the selected payment label and coupon code, and falls back to
     * "no-coupon" when Session.couponCode is null or empty.
     */
    fun addPaymentInfo(price: Double?) {
        if (checkProductList.isNotEmpty()) {
            val couponCode = if (!Session.couponCode.isNullOrEmpty()) {
                Session.couponCode ?: ""
            } else {
                "no-coupon"
            }
            // The price is divided by 100, e.g. 12550 is reported as 125.5; a null price is
            // reported as 0.0. With no selected item the payment label is empty.
            firebaseAnalyticsHelper.addPaymentInfo(
                if (price != null) price / 100 else 0.0,
                binding.rgPaymentOptions.selectedItem?.getText().orEmpty(),
                couponCode,
                shippingTier,
                checkProductList
            )
        }
    }

    /**
     * An applied gift card hides the number, password and inquire inputs and shows the bubble
     * instead. updateContinueButton treats the bubble's visibility as the sign that a gift card is
     * applied.
     */
    fun checkGiftArea(isGiftCardApplied: Boolean, giftCardAmount: String) {
        binding.tvGiftCardDesc.visibleIf(!isGiftCardApplied)
        binding.etGiftCardNumber.visibleIf(!isGiftCardApplied)
        binding.etGiftCardPassword.visibleIf(!isGiftCardApplied)
        binding.btnInquire.visibleIf(!isGiftCardApplied)
        binding.clBubbleGiftCard.visibleIf(isGiftCardApplied)
        // The bubble text uses the total discounted price from the view model state at the moment
        // of the call.
        binding.tvBubbleGiftCardText.text = String.format(
            getString(R.string.gift_card_bubble_info),
            giftCardAmount,
            viewModel.state.value.totalDiscountedPriceStr
        )
    }

    /**
     * Keeps the analytics products, shipping tier and amount that the delivery-info page sends
     * under "PRODUCTS"; a missing entry leaves an empty value.
     */
    fun prepareCartList(bundle: Bundle) {
        // Non-Bundle elements are dropped by filterIsInstance. The deprecated untyped getters are
        // used, so no API-level branch is needed.
        @Suppress("DEPRECATION")
        checkProductList = bundle.getParcelableArray("PRODUCTSLIST")?.filterIsInstance<Bundle>()?.toTypedArray() ?: emptyArray()
        shippingTier = bundle.getString("SHIPPING_TIER") ?: ""
        // Any Number is accepted, so an Int 250 becomes 250.0; a missing or non-numeric value
        // gives 0.0.
        @Suppress("DEPRECATION")
        amount = (bundle.get("AMOUNT") as? Number)?.toDouble() ?: 0.0
    }

    /**
     * The inquire button is primary only when the gift card number text is exactly 19 characters
     * long and the password is exactly 4; any other lengths give secondary.
     */
    fun checkInquireButtonType() {
        binding.btnInquire.setType(
            if (binding.etGiftCardNumber.getText().length == 19 && binding.etGiftCardPassword.getText().length == 4) {
                ButtonType.PRIMARY
            } else {
                ButtonType.SECONDARY
            }
        )
    }

    /**
     * The gift card and Masterpass areas follow the type alone. The TomPay view needs a TOM_KREDI
     * or TOMPAY option and a CRAFTGATE type. The Craftgate iframe is hidden for those options and
     * for any non-CRAFTGATE type.
     */
    fun checkPaymentMethod(type: PaymentType?) {
        binding.clGiftCardArea.isVisible = PaymentType.A101_GIFT_CARD == type
        binding.clMpArea.isVisible = PaymentType.MASTERPASS == type
        with(binding) {
            val selectedPaymentOption = viewModel.state.value.selectedPaymentOption
            if (selectedPaymentOption != null) {
                // With no selected option in state, the TomPay view is left as it was.
                if (selectedPaymentOption.type != "TOM_KREDI" && selectedPaymentOption.type != "TOMPAY") {
                    tomPay.gone()
                } else {
                    tomPay.visibleIf(PaymentType.CRAFTGATE == type)
                    clCraftgateIframe.gone()
                    headerImage.load(selectedPaymentOption.iconUrl ?: "")
                    // The web view is loaded again with the option's HTML on every call; a null
                    // value loads an empty string.
                    tompayWebview.initWebViewWithHtml(selectedPaymentOption.htmlContent ?: "", "#333333", 14)
                    // Re-open the TomPay details when they were collapsed
                    if (!isExpanded) {
                        tompayWebview.visibility = View.VISIBLE
                        dividerTompay.visibility = View.VISIBLE
                        expandButton.setImageResource(R.drawable.ic_chevron_down_black)
                        isExpanded = true
                    }
                }
            }
        }
        if (PaymentType.CRAFTGATE != type) {
            binding.clCraftgateIframe.gone()
        }
    }

    /**
     * Shows the bank's installment choices. The list given to the adapter has one more row than
     * possibleInstallments, because a single-payment row is added at index 0. Three bank options
     * therefore give four rows, and position 0 means single payment.
     */
    fun setCardInstallment(installment: BankInstallment?, singlePaymentPrice: String, selectedPosition: Int) {
        // A null installment or an empty possibleInstallments list hides the whole section.
        if (!installment?.possibleInstallments.isNullOrEmpty()) {
            binding.clInstallment.visible()
            binding.ivBank.load(installment?.cardImageUrl)
            installment?.possibleInstallments?.let { possibleInstallments ->
                val list = ArrayList<Installment>()
                list.addAll(possibleInstallments)
                // Single payment is always offered as the first option
                list.add(0, Installment(1, singlePaymentPrice, singlePaymentPrice))
                binding.rvInstallments.adapter =
                    SelectedCardInstallmentOptionsAdapter(list, selectedPosition, this)
            }
        } else {
            binding.clInstallment.gone()
        }
    }

    /**
     * With a saved Masterpass card, the card entry fields' callbacks are set to null, so their
     * edits no longer reach the handlers. A null card attaches the shared handler instances again.
     * Either way, the button is then refreshed.
     */
    fun setValidCallbacks(card: MasterPassCard?) {
        if (card == null) {
            binding.cardNumber.validCallback = validCallback
            binding.etExpiryDate.validCallback = validCallback
            binding.cvv.validCallback = validCallback
            binding.chkSaveCard.callback = saveCardCallback
            binding.etCardName.focusCallback = GiftCardViewsHandler(this, 4)
        } else {
            binding.cardNumber.validCallback = null
            binding.etExpiryDate.validCallback = null
            binding.cvv.validCallback = null
            binding.chkSaveCard.callback = null
            binding.etCardName.focusCallback = null
        }
        updateContinueButton()
    }


    /**
     * Chooses primary or secondary from the selected option's id. Every branch requires the
     * contracts checkbox except none; a null or unknown id always gives secondary.
     */
    fun updateContinueButton() {
        binding.btnContinue.setType(
            with(binding) {
                when (viewModel.state.value.selectedPaymentOption?.id) {
                    "a101GiftCard" -> {
                        // A gift card counts as applied only when checkGiftArea has made the
                        // bubble visible.
                        if (clBubbleGiftCard.isVisible && chkContracts.isChecked()) {
                            ButtonType.PRIMARY
                        } else {
                            ButtonType.SECONDARY
                        }
                    }

                    "masterpass" -> {
                        // A saved card in Session only needs the contracts to be accepted.
                        // Otherwise the new card's number, expiry date and CVV must all be valid,
                        // plus a non-empty name when save card is ticked. For example, save
                        // ticked, all fields valid and an empty name gives secondary.
                        if (Session.selectedCard.value != null) {
                            if (chkContracts.isChecked()) {
                                ButtonType.PRIMARY
                            } else {
                                ButtonType.SECONDARY
                            }
                        } else if (
                            if (chkSaveCard.isChecked()) {
                                chkContracts.isChecked() && cardNumber.isValid && etExpiryDate.isValid && cvv.isValid && etCardName.getText().isNotEmpty()
                            } else {
                                chkContracts.isChecked() && cardNumber.isValid && etExpiryDate.isValid && cvv.isValid
                            }
                        ) {
                            ButtonType.PRIMARY
                        } else {
                            ButtonType.SECONDARY
                        }
                    }

                    "craftgate" -> {
                        // Either the state's submitButtonEnabled flag or its
                        // isSubmitButtonEnabled() check is enough, but always together with the
                        // contracts checkbox.
                        if ((viewModel.state.value.submitButtonEnabled || viewModel.state.value.isSubmitButtonEnabled()) && chkContracts.isChecked()) {
                            ButtonType.PRIMARY
                        } else {
                            ButtonType.SECONDARY
                        }
                    }

                    else -> {
                        ButtonType.SECONDARY
                    }
                }
            }

        )
    }

    var cardNumber = ""
    /**
     * Created once with the fragment, so setValidCallbacks and bindScreen attach the same
     * instances each time.
     */
    private val saveCardCallback = GiftCardViewsHandler(this@CheckoutFragment, 3)
    private val validCallback = GiftCardViewsHandler(this@CheckoutFragment, 5)

    private val args by navArgs<CheckoutFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so BackPressedHandler gets back presses only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = BackPressedHandler(this@CheckoutFragment)
        )
    }

    /**
     * Detaches the RecyclerView adapters when the view is destroyed; the installment adapter holds
     * this fragment as its listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvAppliedPromotions.adapter = null
        binding.rvInstallments.adapter = null
    }

    override val saveBinding: Boolean = true

    /**
     * Saves the per-installment price string in Session, then sends the count, the masked card
     * number (empty when null) and the adapter position to the view model.
     */
    override fun onInstallmentSelected(
        installmentCount: Int,
        perInstallmentPriceStr: String,
        pos: Int
    ) {
        Session.perInstallmentPriceStr = perInstallmentPriceStr
        viewModel.setEvent(CheckoutEvent.InstallmentCountChanged(installmentCount, binding.cardNumber.maskedNo ?: "", pos))
    }
}
