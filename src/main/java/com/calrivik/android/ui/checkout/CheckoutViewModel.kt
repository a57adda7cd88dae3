/*
 * Runs the checkout screen as a view model that turns CheckoutEvent inputs into CheckoutState
 * updates and CheckoutEffect outputs. At construction it starts collecting the cart, cart
 * messages, the user profile and the available payment options, so the screen fills without any
 * event. The option the user selects picks the path. For MasterPass and gift card, Continue
 * creates an order through createOrderUseCase and then purchases or commits the gift card;
 * Craftgate starts a transaction through craftgateInitOrderUseCase and finishes inside a WebView
 * driven by craftgateWebViewMediator. Successful commits continue in subscribeOrder, where a NEW
 * status emits the done effect. The mutable orderId, transactionId, amount and paymentToken fields
 * carry values from the order response to the later calls, so those calls only work after that
 * response.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.data.remote.model.output.BillingFailPaymentsRequest
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.isCraftgate
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase
import com.calrivik.android.domain.usecase.CheckMasterPassUseCase
import com.calrivik.android.domain.usecase.CommitPaymentUseCase
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase
import com.calrivik.android.domain.usecase.CraftgateWebViewMediator
import com.calrivik.android.domain.usecase.CreateOrderUseCase
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase
import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase
import com.calrivik.android.domain.usecase.GetCardsUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetInformationFormUseCase
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase
import com.calrivik.android.domain.usecase.GetOrderUseCase
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase
import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase
import com.calrivik.android.domain.usecase.LinkCardToClientUseCase
import com.calrivik.android.domain.usecase.PurchaseUseCase
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Drives the checkout screen. MasterPass and gift card payments create an order through
 * createOrderUseCase. Craftgate payments start a transaction through craftgateInitOrderUseCase and
 * finish inside a WebView that craftgateWebViewMediator controls. orderId, paymentToken and
 * transactionId live outside CheckoutState because the later payment calls read them from these
 * fields.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val getMasterPassTokenUseCase: GetMasterPassTokenUseCase,
    private val giftCardCommitPaymentUseCase: GiftCardCommitPaymentUseCase,
    private val checkGiftCardBalanceUseCase: CheckGiftCardBalanceUseCase,
    private val getCardsUseCase: GetCardsUseCase,
    private val checkMasterPassUseCase: CheckMasterPassUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val registerAndPurchaseUseCase: RegisterAndPurchaseUseCase,
    private val directPurchaseUseCase: DirectPurchaseUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val commitPaymentUseCase: CommitPaymentUseCase,
    getCartUseCase: GetCartUseCase,
    val subscribeOrderUseCase: SubscribeOrderUseCase,
    val masterPassProvider: MasterPassProvider,
    private val getInformationFormUseCase: GetInformationFormUseCase,
    private val getPossibleInstallmentsUseCase: GetPossibleInstallmentsUseCase,
    private val billingFailPaymentUseCase: BillingFailPaymentUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val savedStateHandle: SavedStateHandle,
    stringProvider: StringProvider,
    val rioRepository: RioRepository,
    val craftgateInitOrderUseCase: CraftgateInitOrderUseCase,
    private val craftgateWebViewMediator: CraftgateWebViewMediator,
    availablePaymentsUseCase: GetAvailablePaymentsUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<CheckoutEvent, CheckoutState, CheckoutEffect>() {

    // Stays empty until a create-order or init-order response succeeds. BackClicked checks
    // isNotEmpty to decide whether an order exists before it reports a failure.
    var orderId: String = ""
    // Charge amount from the latest create-order response. It is sent by the purchase,
    // register-and-purchase and direct-purchase calls.
    var amount = 0
    // Id of the most recent transaction. It is overwritten each time a new order or transaction
    // starts and is handed to commitPayment after 3D or OTP success.
    var transactionId: String = ""
    // Token of the latest create-order response, sent again when the payment is committed.
    var paymentToken: String = ""
    // Holds the installment list position that was selected before the latest
    // InstallmentCountChanged event replaced it.
    private var selectedInstallmentPos = 0
    // Handle of the current Session.selectedCard collector. listenCards cancels it before it
    // starts a new one, so repeated card fetches do not stack collectors that write the same state
    // fields.
    private var listenCardsJob: Job? = null

    // SetCardOptionSelect is queued before any flow is collected. Each flow below is collected in
    // viewModelScope, so it stops no later than when the view model is cleared.
    init {
        setEffect { CheckoutEffect.SetCardOptionSelect }

        // Only true values act here: the cart reload that follows ends the loading state.
        Session.refreshAdvancedCart.onEach { refresh ->
            if (refresh == true) {
                setState { copy(isLoading = true) }
            }
        }.launchIn(viewModelScope)

        // Each successful cart emission rewrites every price field in state. NoProductInBasket and
        // ResponseIsNull change nothing, so the screen keeps the values it showed last and
        // isLoading is not cleared by them.
        getCartUseCase.invoke().onEach { result ->
            when (result) {
                is GetCartUseCase.GetBasketState.Success -> {
                    // Keeps the first non-empty discounted total ever received. Example: a first
                    // load with "120,00" stores it; a later load with "95,00" updates
                    // totalDiscountedPriceStr, but firstTotalDiscountedPriceStr stays "120,00".
                    val firstTotalDiscountedPriceStr =
                        if (currentState.firstTotalDiscountedPriceStr.isNullOrEmpty())
                            result.totalDiscountedPriceStr
                        else
                            currentState.firstTotalDiscountedPriceStr
                    setState {
                        copy(
                            isLoading = false,
                            productList = result.productList,
                            basketPriceStr = result.basketPriceStr,
                            serviceFee = result.serviceFee,
                            serviceFeeStr = result.serviceFeeStr,
                            bagPriceStr = result.bagFeeStr,
                            bagQty = result.bagFeeQty,
                            totalPrice = result.totalPrice,
                            totalDiscount = result.totalDiscount,
                            totalDiscountedPriceStr = result.totalDiscountedPriceStr,
                            firstTotalDiscountedPriceStr = firstTotalDiscountedPriceStr,
                            priceAfterPromotions = result.priceAfterPromotions,
                            totalDiscountStr = result.totalDiscountStr,
                            totalDiscountPluslessStr = result.totalDiscountPluslessStr,
                            totalDiscountPlusless = result.totalDiscountPlusless,
                            appliedPromotions = result.appliedPromotions
                        )
                    }
                    // Installments are fetched only while none are known, without the spinner and
                    // with no card number. A cart reload after an installment change therefore
                    // does not request them again once the list is filled.
                    if (currentState.allPossibleInstallments.isNullOrEmpty())
                        getInstallments(false, null)
                }

                GetCartUseCase.GetBasketState.NoProductInBasket -> {}
                GetCartUseCase.GetBasketState.ResponseIsNull -> {}
            }
        }.launchIn(viewModelScope)

        // Both checks run independently, so one message can update state and also show a failure.
        Session.cartMessage.onEach { message ->
            if (message?.code == 8002) {
                // Code 8002 only ends loading. It raises no effect unless the same message also
                // carries a friendlyMessage.
                setState { copy(isLoading = false) }
            }
            if (message?.friendlyMessage != null) {
                // The whole message is passed to CartSummaryFailEffect whenever friendlyMessage is
                // present, whatever its code.
                setEffect(CartSummaryFailEffect(message))
            }
        }.launchIn(viewModelScope)

        // Null profiles are ignored, so nothing is sent after the flow emits null.
        Session.userProfileStateFlow.onEach { userProfile ->
            if (userProfile != null) {
                // Each non-null profile emission triggers a fresh persona request, and its result
                // does not touch screen state.
                personaSetProfile(userProfile)
            }
        }.launchIn(viewModelScope)

        // onStart marks the options as loading before the first emission.
        availablePaymentsUseCase.invoke().onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    // ReturnPreviousPage leaves availablePaymentOptions unchanged and only raises
                    // the flag for the error dialog.
                    GetAvailablePaymentsUseCase.GetAvailablePaymentsState.ReturnPreviousPage -> {
                        // Logs a general error before the dialog that leaves the page.
                        firebaseAnalyticsHelper.setEvent("general_error")
                        setState { copy(isLoading = false, isShowPaymentOptionErrorDialog = true) }
                    }

                    is GetAvailablePaymentsUseCase.GetAvailablePaymentsState.Success -> {
                        // The list stored here is searched later by the MasterPass linking
                        // fallback in initCraftgateMediator.
                        setState { copy(isLoading = false, availablePaymentOptions = result.paymentOptions) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // CanLinkAccount shows the link area; GetCards goes on to fetch the cards.
    fun checkMasterPass() {
        // In this class it is called right after masterPassProvider.init in the MASTERPASS branch
        // of OnPaymentOptionSelected, so the provider already holds the new token when the check
        // runs.
        checkMasterPassUseCase.invoke().onEach { result ->
            when (result) {
                // The link area is shown and loading ends. Cards are not fetched until a
                // LinkedAccount event arrives, which calls getCards directly.
                CheckMasterPassUseCase.CheckMasterPassState.CanLinkAccount ->
                    setState { copy(isLoading = false, shouldLinkAccount = true) }

                is CheckMasterPassUseCase.CheckMasterPassState.Fail -> {
                    setState { copy(isLoading = false) }
                    // Fail ends loading but keeps shouldLinkAccount and hasCards as they were.
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                }

                // GetCards leaves isLoading untouched here; getCards clears it when its own result
                // arrives.
                CheckMasterPassUseCase.CheckMasterPassState.GetCards -> getCards()

                // NoCard hides the link area and marks that there are no cards. Unlike the NoCard
                // branch of getCards, it does not request installments.
                CheckMasterPassUseCase.CheckMasterPassState.NoCard ->
                    setState { copy(isLoading = false, shouldLinkAccount = false, hasCards = false) }
            }
        }.launchIn(viewModelScope)
    }

    // The first card becomes the selected one; with no card, installments are requested with no
    // card.
    fun getCards() {
        // A successful fetch stores the first returned card in Session and then restarts
        // listenCards, which builds the card and installment state from Session.selectedCard.
        getCardsUseCase.invoke().onEach { result ->
            when (result) {
                is GetCardsUseCase.GetCardsState.Fail -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                }

                is GetCardsUseCase.GetCardsState.GetCards -> {
                    Session.setCard(result.cards[0])
                    setState { copy(isLoading = false, shouldLinkAccount = false, hasCards = true) }
                    // Restarted on every successful fetch. It cancels its previous collector
                    // first, so only the newest one keeps running.
                    listenCards()
                }

                GetCardsUseCase.GetCardsState.NoCard -> {
                    setState { copy(isLoading = false, shouldLinkAccount = false, hasCards = false) }
                    // showLoading is true here, so the spinner comes back right after isLoading
                    // was set to false above and stays until the installment request ends.
                    getInstallments(true, null)
                }
            }
        }.launchIn(viewModelScope)
    }

    // Fetches the order after a failed payment. A timeout closes the TomPay sheet as well.
    fun getOrder(isTimeout: Boolean) {
        // orderId must already hold the failed order's id. The second argument is passed as a
        // fixed false.
        getOrderUseCase.invoke(orderId, false).onEach { result ->
            when (result) {
                is GetOrderUseCase.GetOrderState.Success -> {
                    // A successful order fetch still ends in a failure dialog, built from the
                    // order's friendlyMessage; its title and message may both be null.
                    setState { copy(isLoading = false) }
                    setEffect {
                        CheckoutEffect.ShowFail(
                            result.friendlyMessage?.title,
                            result.friendlyMessage?.message,
                            isTimeoutError = isTimeout
                        )
                    }
                }

                is GetOrderUseCase.GetOrderState.Error -> {
                    setState { copy(isLoading = false) }
                    // ShowError carries no timeout flag, so a timeout that ends in Error is shown
                    // like any other error.
                    setEffect { CheckoutEffect.ShowError(result.throwable) }
                }

                is GetOrderUseCase.GetOrderState.Fail -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message, isTimeoutError = isTimeout) }
                }
            }
        }.launchIn(viewModelScope)
    }

    // Must run after the create-order success, because it uses the orderId and transactionId
    // stored there. A null pin is sent as an empty string.
    fun giftCardCommitPayment(pin: String?) {
        // Loading starts here. On success it stays on until subscribeOrder, or the getOrder call
        // that it makes, clears it.
        setState { copy(isLoading = true) }
        giftCardCommitPaymentUseCase.invoke(orderId, pin ?: "", transactionId).onEach { result ->
            when (result) {
                // Success only starts the order subscription; the result comes from that flow.
                is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Success -> subscribeOrder()

                is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Fail -> {
                    // A gift card commit failure ends loading and shows the message, but unlike
                    // the MasterPass failure paths it neither unsubscribes the order nor reports a
                    // billing failure reason.
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                }

                is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Error -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowError(result.throwable) }
                }
            }
        }.launchIn(viewModelScope)
    }

    // A card change resets the installment choice. An installment chosen earlier is dropped and
    // the advanced cart is flagged for refresh.
    fun listenCards() {
        listenCardsJob?.cancel()
        // Runs for every card emission, including null. State is reset each time, but installments
        // are fetched only for a non-null card.
        listenCardsJob = Session.selectedCard.onEach { card ->
            val cardList = masterPassProvider.cards.value
            // hasCards comes from the provider's card list, not from the emitted card. Example:
            // the provider holds 2 cards and the emission is null, so hasCards is true and
            // selectedCard is null.
            setState {
                copy(
                    selectedCardInstallmentCountPos = 0,
                    selectedCardInstallment = null,
                    hasCards = (cardList?.size ?: 0) > 0,
                    selectedCard = card
                )
            }
            // The Session count is checked before it is cleared. Whether one existed decides both
            // the cart refresh and the spinner flag passed to getInstallments.
            val hadInstallment = Session.installmentCount != null
            if (hadInstallment) {
                Session.clearInstallment()
                // This raises the same flag the init collector watches, which turns loading on
                // until the cart reload that follows ends it.
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }
            if (card != null) {
                // The spinner flag is true only when no installment was set before.
                getInstallments(!hadInstallment, card.maskedPan)
            }
        }.launchIn(viewModelScope)
    }

    // Converts the profile to a persona request and sends it on the IO dispatcher. Emissions are
    // consumed without being read, so the outcome never changes screen state.
    fun personaSetProfile(userProfile: UserProfile) {
        val request = userProfile.toPersonaProfileSetRequest()
        personaSetProfileUseCase.invoke(request)
            .flowOn(Dispatchers.IO)
            .onEach { }
            .launchIn(viewModelScope)
    }

    // Pays for the order created on Continue with the given card name, the stored amount and
    // orderId, and the Session installment count. Example: installmentCount null sends 1;
    // installmentCount 3 sends 3.
    fun purchase(cardName: String) {
        purchaseUseCase.invoke(cardName, amount, orderId, Session.installmentCount ?: 1).onEach { result ->
            when (result) {
                is PurchaseUseCase.PurchaseState.Fail -> {
                    // On failure: state, then fail effect, then unsubscribe, then a fixed error
                    // reason.
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                    subscribeOrderUseCase.unSubscribe(orderId)
                    // Map.getValue throws when the key is absent, so every reason key used in this
                    // class must exist in the map returned by getReasons.
                    logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodMasterPassKapidaPurchaseError"))
                }

                // 3D and OTP only hand control to the view. The flow resumes through the Payment3D
                // and PaymentOtp success or fail events, which either commit with paymentToken or
                // unsubscribe and report a reason.
                PurchaseUseCase.PurchaseState.Open3D -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.GoTo3D }
                }

                PurchaseUseCase.PurchaseState.OpenOtp -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.GoToOtp("FROM_PURCHASE") }
                }

                is PurchaseUseCase.PurchaseState.Success -> commitPayment(result.token, false, paymentToken)
            }
        }.launchIn(viewModelScope)
    }

    // Clears a chosen installment and raises the cart refresh only when one was set. With none set
    // it does nothing, so two calls in a row refresh at most once.
    fun resetInstallment() {
        if (Session.installmentCount != null) {
            Session.clearInstallment()
            Session.setRefreshAdvancedCart(viewModelScope, true)
        }
    }

    // NEW completes the payment. PAYMENT_FAILED and PAYMENT_TIMEOUT fetch the order to show why;
    // any other status keeps the subscription open.
    fun subscribeOrder() {
        // Each call starts a new collection of the order flow for the current orderId. Only
        // Success states are read; any other state type is ignored.
        subscribeOrderUseCase.invoke(orderId).onEach { orderState ->
            if (orderState is SubscribeOrderUseCase.OrderState.Success) {
                if (orderState.status != "NEW") {
                    if (orderState.status == "PAYMENT_FAILED" || orderState.status == "PAYMENT_TIMEOUT") {
                        // Loading is turned on for the order fetch, and getOrder turns it off when
                        // its own result arrives.
                        setState { copy(isLoading = true) }
                        logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodMasterPassKapidaOrderFailedKapida"))
                        // Example: PAYMENT_TIMEOUT calls getOrder(true), so the failure dialog is
                        // marked as a timeout; PAYMENT_FAILED calls getOrder(false).
                        getOrder(orderState.status == "PAYMENT_TIMEOUT")
                    }
                } else {
                    setState { copy(isLoading = false) }
                    setEffect(CheckoutPaymentDoneEffectFactory(orderState, this))
                    // Notes held by rioRepository are cleared only after a NEW status, so a failed
                    // or pending payment keeps them.
                    rioRepository.clearAllNotes()
                    // The subscription for this orderId is closed last, after the done effect has
                    // been queued.
                    subscribeOrderUseCase.unSubscribe(orderId)
                }
            }
        }.launchIn(viewModelScope)
    }

    // Every failure reason is sent to the billing endpoint with the current order and transaction
    // ids. The result of that call is not read.
    private fun logPaymentFailure(failureReason: String) {
        // Option changes are reported to the backend but not counted as analytics errors
        if (!(failureReason.contains(
                "\u00f6deme se\u00e7ene\u011fi se\u00e7ildi",
                ignoreCase = true
            ) || failureReason.contains("\u00d6deme se\u00e7ene\u011fi de\u011fi\u015ftirildi", ignoreCase = true))
        ) {
            // The analytics event is skipped when the reason contains either of the two phrases,
            // compared ignoring case. The billing report below is sent in every case.
            firebaseAnalyticsHelper.setEvent("payment_error")
        }
        // The request list always holds one entry that pairs the current transactionId with the
        // reason. A failure logged before any order response therefore carries an empty
        // transaction id.
        val billingFailPaymentsRequestWrapper = listOf(
            BillingFailPaymentsRequest(
                transactionId = transactionId,
                reason = failureReason
            )
        )
        // Sent with the current orderId, which is still empty if no create-order or init-order
        // response has succeeded yet.
        billingFailPaymentUseCase.invoke(orderId, billingFailPaymentsRequestWrapper)
            .onEach { }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the mediator that initCraftgateMediator attached to the WebView, after the base
        // class has run its own clearing.
        craftgateWebViewMediator.release()
    }

    // Starts a Craftgate transaction from the delivery and invoice values in savedStateHandle and
    // the current price after promotions. For card types, Success clears neither isLoading nor
    // craftgateInitInProgress; both wait for LoadCompleted in initCraftgateMediator. For TOMPAY
    // and TOM_KREDI, Success ends loading but leaves craftgateInitInProgress set.
    private fun initCraftgateOrder(type: String?) {
        setState { copy(isLoading = true, craftgateInitInProgress = true) }

        // Missing keys fall back to false for the three flags and to an empty string for the note
        // and the invoice address, while delivery date and slot stay null.
        val alternativeProducts =
            savedStateHandle.get<Boolean>("alternative_products") ?: false
        val contactlessDelivery =
            savedStateHandle.get<Boolean>("contactless_delivery") ?: false
        val dontRingBell =
            savedStateHandle.get<Boolean>("dont_ring_bell") ?: false
        val orderNote = savedStateHandle.get<String>("order_note") ?: ""
        val deliveryDate = savedStateHandle.get<String>("delivery_date")
        val deliverySlot = savedStateHandle.get<String>("delivery_slot")
        val invoiceAddressId = savedStateHandle.get<String>("invoice_address_id") ?: ""
        // The price is read from state at call time, so it reflects the latest cart load or
        // installment validation.
        val price = state.value.priceAfterPromotions

        // paymentMethod is always "craftgate". The SAVED_CARDS and NEW_CARD selections pass a null
        // provider type.
        craftgateInitOrderUseCase.invoke(
            priceAfterPromotions = price,
            alternativeProducts = alternativeProducts,
            contactLessDelivery = contactlessDelivery,
            dontRingBell = dontRingBell,
            deliveryDate = deliveryDate,
            deliverySlot = deliverySlot,
            invoiceAddressId = invoiceAddressId,
            note = orderNote,
            paymentMethod = "craftgate",
            providerType = type
        ).onEach { result ->
            when (result) {
                is CraftgateInitOrderUseCase.InitOrderState.Fail ->
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }

                is CraftgateInitOrderUseCase.InitOrderState.Error ->
                    setEffect { CheckoutEffect.ShowError(result.throwable) }

                is CraftgateInitOrderUseCase.InitOrderState.Success -> {
                    // These ids are read later by validateInstallment, the Craftgate commit on
                    // Continue, subscribeOrder and logPaymentFailure.
                    orderId = result.orderId
                    transactionId = result.transactionId
                    // For TOMPAY or TOM_KREDI, the deep link goes into state and the order
                    // subscription starts at once, because this path has no separate commit step.
                    if (type == "TOM_KREDI" || type == "TOMPAY") {
                        setState { copy(isLoading = false, deepLinkTomPay = result.deepLinkUrl) }
                        setEffect { CheckoutEffect.TomPayFrame }
                        subscribeOrder()
                    }
                    // An iframe URL is applied for any type when present; a null URL leaves the
                    // stored iframeUrl unchanged.
                    result.iframeUrl?.let {
                        setState { copy(iframeUrl = it) }
                        setEffect { CheckoutEffect.UpdateIframe(it) }
                    }
                }

                is CraftgateInitOrderUseCase.InitOrderState.FailRemovedItems ->
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message, shouldBack = true, goBackBasket = true) }

                is CraftgateInitOrderUseCase.InitOrderState.FailDeliveryScreen ->
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message, shouldBack = true, goDelivery = true) }
            }
            // Every non-Success state ends the init-order phase.
            if (result !is CraftgateInitOrderUseCase.InitOrderState.Success) {
                setState { copy(isLoading = false, craftgateInitInProgress = false) }
            }
        }.launchIn(viewModelScope)
    }

    // The WebView stays hidden until the frame reports LoadCompleted.
    fun initCraftgateMediator(webView: WebView, iframeUrl: String) {
        webView.visibility = View.GONE
        // Captured once when the handler is set up; the tab of this option is opened once the
        // frame has loaded.
        val tabName = currentState.selectedPaymentOption?.type ?: ""

        // Each call registers a new event handler with the mediator. Events from the frame arrive
        // in this handler and are turned into state changes, effects or further mediator calls.
        craftgateWebViewMediator.initWebViewWithFrameUrl(webView, iframeUrl) { event ->
            when (event) {
                is CraftgateEvent.HeightChanged ->
                    setEffect { CheckoutEffect.CraftgateFrameHeightChanged(event.height) }

                is CraftgateEvent.LoadCompleted -> {
                    webView.visibility = View.VISIBLE
                    viewModelScope.launch {
                        // When event.isDelay is set, opening the tab waits one second after the
                        // WebView is made visible. The work runs in a coroutine, so the handler
                        // returns at once.
                        if (event.isDelay) delay(1000)
                        // An empty tab name, as when no option is selected, skips opening a tab
                        // but still ends loading and the init phase.
                        if (tabName.isNotEmpty()) craftgateWebViewMediator.openTab(tabName)
                        setState { copy(isLoading = false, craftgateInitInProgress = false) }
                    }
                }

                CraftgateEvent.WaitingResponseFromServer -> setState { copy(isLoading = true) }

                is CraftgateEvent.InstallmentChanged -> {
                    // State takes the new card before validation runs.
                    setState { copy(isLoading = true, craftgateBinNumber = event.binDetails?.binNumber) }
                    // validateInstallment ends loading on every result it receives, so the loading
                    // set just above does not stay on.
                    validateInstallment(event)
                }

                is CraftgateEvent.SubmitButtonChanged -> setState { copy(submitButtonEnabled = event.enabled) }

                is CraftgateEvent.LinkClick -> setEffect { CheckoutEffect.OpenUrl(event.url) }

                // The redirect flag stays true until an ExternalRequestFinished event clears it.
                CraftgateEvent.RedirectToExternalPage -> setState { copy(craftgateRedirectToExternalPage = true) }

                is CraftgateEvent.MasterpassAccountLinkingEnd -> {
                    // On failed linking, falls back to the Craftgate NEW_CARD option if there is
                    // one.
                    if (!event.isSuccess) {
                        // find returns the first option that is Craftgate and of type NEW_CARD, or
                        // null when the list is null or holds no such option.
                        val newCardOption = currentState.availablePaymentOptions?.find {
                            it.isCraftgate() && it.type == "NEW_CARD"
                        }
                        // With no such option, selectedPaymentOption and craftgateMasterPassLinked
                        // are left as they were.
                        if (newCardOption != null) {
                            setState { copy(selectedPaymentOption = newCardOption, craftgateMasterPassLinked = false) }
                        }
                    } else {
                        setState { copy(craftgateMasterPassLinked = true) }
                    }
                    // Tab content is shown again in both outcomes, undoing hideTabContent from
                    // MasterpassAccountLinkingStarted.
                    craftgateWebViewMediator.showTabContent()
                }

                CraftgateEvent.MasterpassAccountLinkingStarted -> craftgateWebViewMediator.hideTabContent()

                CraftgateEvent.ExternalRequestFinished -> setState { copy(isLoading = false, craftgateRedirectToExternalPage = false) }

                CraftgateEvent.ExternalRequestSent -> setState { copy(isLoading = true) }

                // Modal events are accepted and cause no change.
                CraftgateEvent.ModalClosed -> {}
                CraftgateEvent.ModalShowed -> {}
            }
        }
    }

    // Validation completes asynchronously, so several quick changes each launch their own
    // validation.
    private fun validateInstallment(event: CraftgateEvent.InstallmentChanged) {
        // Sends orderId, so it relies on an earlier initCraftgateOrder Success having stored it.
        // The coupon codes come from Session as they are at call time.
        craftgateInitOrderUseCase.validateInstallment(
            orderId,
            event.paidPrice,
            event.installment,
            event.binDetails?.binNumber,
            Session.couponCode,
            Session.retirementCouponCode
        ).onEach { validateState ->
            setState { copy(isLoading = false) }
            when (validateState) {
                // Error and Fail both reset the installment and report the same reason, then each
                // emits its own effect.
                is CraftgateInitOrderUseCase.ValidateInstallmentState.Error -> {
                    resetInstallment()
                    logPaymentFailure(PaymentFailureReasons.getReasons().getValue("CraftgateInitOrderError"))
                    setEffect { CheckoutEffect.ShowError(validateState.throwable) }
                }

                is CraftgateInitOrderUseCase.ValidateInstallmentState.Fail -> {
                    resetInstallment()
                    logPaymentFailure(PaymentFailureReasons.getReasons().getValue("CraftgateInitOrderError"))
                    setEffect { CheckoutEffect.ShowFail(validateState.title, validateState.message) }
                }

                is CraftgateInitOrderUseCase.ValidateInstallmentState.Success -> {
                    val response = validateState.validateInstallmentResponse
                    // Response values take priority; a null amount or count falls back to the
                    // event's values.
                    setState {
                        // Example: response.amount null with event.paidPrice 250.0 gives
                        // craftgatePaidPrice 250.0; response.installmentCount 6 wins over
                        // event.installment 3.
                        copy(
                            basketPriceStr = validateState.basketPrice,
                            serviceFeeStr = validateState.serviceFee,
                            craftgatePaidPrice = response.amount ?: event.paidPrice,
                            totalDiscountedPriceStr = validateState.totalDiscountedPrice,
                            priceAfterPromotions = validateState.priceAfterPromotions,
                            totalDiscountStr = validateState.totalDiscount,
                            appliedPromotions = validateState.appliedPromotionList,
                            craftgateSelectedInstallment = response.installmentCount ?: event.installment
                        )
                    }
                    // Copied to Session after the state update by reading back the values just
                    // set: the validated installment count and the bin number stored when
                    // InstallmentChanged arrived.
                    Session.installmentCount = currentState.craftgateSelectedInstallment
                    Session.maskedCardNo = currentState.craftgateBinNumber
                }
            }
        }.launchIn(viewModelScope)
    }

    // Requests the form for the given action, using the stored invoice address and the selected
    // option's id as the payment method. Success hands the content to the view as an effect
    // rather than storing it in state.
    private fun openInfoForm(
        title: String,
        action: String
    ) {
        // A missing address key falls back to an empty string, and so does a missing selected
        // option id.
        val invoiceAdressId = savedStateHandle.get<String>("invoice_address_id") ?: ""
        val paymentMethod = currentState.selectedPaymentOption?.id ?: ""

        getInformationFormUseCase.invoke(action, invoiceAdressId, paymentMethod)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                setState { copy(isLoading = false) }
                // Loading ends before the branch is chosen, so form states other than the three
                // handled here end loading without any effect.
                when (result) {
                    is GetInformationFormUseCase.GetInformationFormState.ContentState ->
                        setEffect { CheckoutEffect.GoToInAppBrowser(title, result.content) }

                    is GetInformationFormUseCase.GetInformationFormState.ErrorState ->
                        setEffect { CheckoutEffect.ShowError(result.throwable) }

                    is GetInformationFormUseCase.GetInformationFormState.FailState ->
                        setEffect { CheckoutEffect.ShowFail(result.title, result.message) }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    // Opens the policy of the given type under the given title.
    private fun openAgreementPolicy(title: String, type: String) {
        // The use case is called through its invoke operator with the policy type, and onStart
        // turns loading on before the first result.
        getAgreementPolicyUseCase(type)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success ->
                        setEffect(GoToBrowserEffect(title, result))

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail ->
                        setEffect { CheckoutEffect.ShowFail(result.title, result.message) }

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error ->
                        setEffect { CheckoutEffect.ShowError(result.throwable) }
                }
                // Runs for every state, so loading always ends.
                setState { copy(isLoading = false) }
            }.launchIn(viewModelScope)
    }

    // Needs orderId and transactionId from an earlier create-order response. is3D is passed
    // through unchanged to the commit call.
    fun commitPayment(
        purchaseToken: String,
        is3D: Boolean,
        commitPaymentToken: String
    ) {
        // Switches the screen to loading before the request starts.
        setState { copy(isLoading = true) }
        // orderId and transactionId are read from the fields at call time rather than taken as
        // arguments; only the purchase token, is3D and commit token come from the caller.
        commitPaymentUseCase.invoke(
            orderId = orderId,
            purchaseToken = purchaseToken,
            transactionId = transactionId,
            is3D = is3D,
            commitPaymentToken = commitPaymentToken,
        ).onEach { result ->
            // Fail and Error set different states. Only Fail also unsubscribes the order
            // subscription and reports a fail reason. Success only subscribes.
            when (result) {
                is CommitPaymentUseCase.CommitPaymentState.Fail -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                    subscribeOrderUseCase.unSubscribe(orderId)
                    logPaymentFailure(PaymentFailureReasons.getReasons().getValue("CommitPaymentFailure"))
                }

                is CommitPaymentUseCase.CommitPaymentState.Success -> subscribeOrder()

                is CommitPaymentUseCase.CommitPaymentState.Error -> {
                    setState { copy(isLoading = false) }
                    setEffect { CheckoutEffect.ShowError(result.throwable) }
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun setInitialState(): CheckoutState = CheckoutState(true)

    // Dispatches each screen event. Most branches launch a use case flow in viewModelScope and map
    // its results to loading changes and effects.
    override fun handleEvents(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.OnMpTermsClicked -> {
                // The two policy texts come from the agreement endpoint, while the preliminary
                // information and the sales contract come from the information form endpoint.
                openAgreementPolicy(event.title, "masterpassAgreement")
            }

            is CheckoutEvent.OnPreLiminaryClicked -> {
                openInfoForm(event.title, "getInformationForm")
            }

            is CheckoutEvent.OnRightToWithdrawClicked -> {
                openAgreementPolicy(event.title, "withdrawal")
            }

            is CheckoutEvent.OnSalesContractClicked -> {
                openInfoForm(event.title, "getDistanceSalesAgreement")
            }

            CheckoutEvent.AcceptedLinkAccount -> {
                // Loading starts before the link request, and every result ends it, including
                // results that raise no effect.
                setState { copy(isLoading = true) }
                linkCardToClientUseCase.invoke().onEach { result ->
                    // State is updated first for every result; only Fail and OtpRequired then
                    // raise an effect.
                    setState { copy(isLoading = false) }
                    when (result) {
                        is LinkCardToClientUseCase.LinkCardToClientState.Fail ->
                            setEffect { CheckoutEffect.ShowFail(result.title, result.message) }

                        LinkCardToClientUseCase.LinkCardToClientState.OtpRequired ->
                            setEffect(LinkAccountOtpEffect.otpEffect)
                    }
                }.launchIn(viewModelScope)
            }

            CheckoutEvent.OnCardClicked -> {
                setEffect { CheckoutEffect.GoToMySavedCards }
            }

            CheckoutEvent.BackClicked -> {
                // A failure reason is reported only when leaving a Craftgate payment whose order
                // has started. The back effect is emitted in every case.
                if (currentState.selectedPaymentOption != null
                    && currentState.selectedPaymentOption?.id == PaymentType.CRAFTGATE.id
                    && orderId.isNotEmpty()
                ) {
                    logPaymentFailure(PaymentFailureReasons.getReasons().getValue("BackButtonPressedOnCraftgatePayment"))
                }
                setEffect { CheckoutEffect.GoToBack }
            }

            CheckoutEvent.LinkedAccount -> {
                // After linking, cards are fetched directly, and the account check is skipped.
                getCards()
            }

            is CheckoutEvent.ContinueClicked -> {
                // Craftgate path. TOMPAY and TOM_KREDI start a transaction on Continue; the card
                // types, whose transaction started when the option was selected, commit it.
                val selectedPaymentOption = currentState.selectedPaymentOption
                // A null option takes the else branch, so Continue with nothing selected goes down
                // the create-order path with the gift card values.
                if (selectedPaymentOption != null && selectedPaymentOption.id == PaymentType.CRAFTGATE.id) {
                    if (selectedPaymentOption.type == "TOMPAY" || selectedPaymentOption.type == "TOM_KREDI") {
                        initCraftgateOrder(selectedPaymentOption.type)
                    } else {
                        // Sends the paid price, installment and bin number captured by the last
                        // validation, plus the Session coupon codes. Example:
                        // craftgateSelectedInstallment null sends 1.
                        craftgateInitOrderUseCase.commitPayment(
                            orderId,
                            currentState.craftgatePaidPrice,
                            currentState.craftgateSelectedInstallment ?: 1,
                            currentState.craftgateBinNumber,
                            Session.couponCode,
                            null,
                            null,
                            Session.retirementCouponCode
                        ).onStart {
                            // onStart turns loading on before the commit request starts.
                            setState { copy(isLoading = true) }
                        }.onEach { result ->
                            // Success submits the Craftgate form, then subscribes to the order.
                            if (result.isSuccess) {
                                craftgateWebViewMediator.submitForm()
                                subscribeOrder()
                            } else {
                                // A failed result ends loading, shows its exception, which may be
                                // null, and reports a billing failure reason.
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowError(result.exceptionOrNull(), true) }
                                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("CraftgateCommitFailure"))
                            }
                        }.launchIn(viewModelScope)
                    }
                } else {

                    // Reads the same saved-state keys with the same defaults as
                    // initCraftgateOrder, here for the create-order call.
                    val alternativeProducts =
                        savedStateHandle.get<Boolean>("alternative_products") ?: false
                    val contactlessDelivery =
                        savedStateHandle.get<Boolean>("contactless_delivery") ?: false
                    val dontRingBell =
                        savedStateHandle.get<Boolean>("dont_ring_bell") ?: false
                    val orderNote =
                        savedStateHandle.get<String>("order_note") ?: ""
                    val deliveryDate =
                        savedStateHandle.get<String>("delivery_date")
                    val deliverySlot =
                        savedStateHandle.get<String>("delivery_slot")
                    val invoiceAddressId =
                        savedStateHandle.get<String>("invoice_address_id") ?: ""

                    // isMasterPass compares the option id with PaymentType.MASTERPASS.id. Any
                    // other non-Craftgate option, or none at all, takes the gift card values.
                    val isMasterPass = selectedPaymentOption?.id == PaymentType.MASTERPASS.id
                    val price = state.value.priceAfterPromotions
                    val paymentType: String
                    val nameOnCard: String?
                    val cardNumber: String?
                    val pin: String?
                    if (isMasterPass) {
                        paymentType = "masterpass"
                        // The card picked in Session wins over the values typed into the event.
                        nameOnCard = Session.selectedCard.value?.name ?: event.cardName
                        cardNumber = Session.selectedCard.value?.maskedPan ?: event.cardNo
                        pin = null
                    } else {
                        // The gift card path uses the Session full name and strips spaces from the
                        // card number. Example: "1234 5678 9012" becomes "123456789012".
                        paymentType = "a101GiftCard"
                        nameOnCard = Session.fullName
                        cardNumber = event.giftCardNumber?.replace(" ", "")
                        pin = event.pin
                    }
                    // Loading stays on through a successful order until the payment step or an
                    // effect it leads to ends it.
                    setState { copy(isLoading = true) }
                    createOrderUseCase.invoke(
                        priceAfterPromotions = price,
                        alternativeProducts = alternativeProducts,
                        contactLessDelivery = contactlessDelivery,
                        dontRingBell = dontRingBell,
                        deliveryDate = deliveryDate,
                        deliverySlot = deliverySlot,
                        invoiceAddressId = invoiceAddressId,
                        note = orderNote,
                        paymentMethod = paymentType,
                        cardName = nameOnCard,
                        cardNo = cardNumber
                    ).onEach { result ->
                        when (result) {
                            is CreateOrderUseCase.CreateOrderState.Success -> {
                                // Order data is stored before the payment step below is started.
                                masterPassProvider.set3DRedirectUrl(result.redirectUrl)
                                orderId = result.orderId
                                amount = result.amount
                                transactionId = result.transactionId
                                // A null token is kept as an empty string here, but is passed to
                                // the MasterPass provider as null.
                                paymentToken = result.token ?: ""
                                masterPassProvider.setToken(result.token)
                                // Branches on the option selected when the response arrives.
                                if (currentState.selectedPaymentOption?.id == PaymentType.MASTERPASS.id) {
                                    // With no selected card, card details are requested through
                                    // an effect instead of purchasing.
                                    val selectedCard = currentState.selectedCard
                                    // purchase takes the card name from the state's selectedCard,
                                    // which listenCards sets, not from the Session card used for
                                    // the order request.
                                    if (selectedCard == null) {
                                        setEffect { CheckoutEffect.GetCardInfos }
                                    } else {
                                        purchase(selectedCard.name)
                                    }
                                } else {
                                    // Commits the gift card with the pin captured when Continue
                                    // was handled; a null pin becomes an empty string there.
                                    giftCardCommitPayment(pin)
                                }
                            }

                            is CreateOrderUseCase.CreateOrderState.Fail -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                            }

                            is CreateOrderUseCase.CreateOrderState.Error -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowError(result.throwable) }
                            }

                            is CreateOrderUseCase.CreateOrderState.FailRemovedItems -> {
                                setState { copy(isLoading = false) }
                                // Removed items send the user back to the basket and delivery
                                // failures to the delivery screen, both with shouldBack set.
                                setEffect { CheckoutEffect.ShowFail(result.title, result.message, shouldBack = true, goBackBasket = true) }
                            }

                            is CreateOrderUseCase.CreateOrderState.FailDeliveryScreen -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowFail(result.title, result.message, shouldBack = true, goDelivery = true) }
                            }
                        }
                    }.launchIn(viewModelScope)
                }

            }

            is CheckoutEvent.Payment3DSuccess -> {
                // 3D success commits with is3D true; OTP success below commits with is3D false.
                commitPayment(event.token, true, paymentToken)
            }

            is CheckoutEvent.PaymentOtpSuccess -> {
                commitPayment(event.token, false, paymentToken)
            }

            is CheckoutEvent.PaymentOtpFail -> {
                // OTP failure ends loading, unsubscribes and reports a reason but emits no effect,
                // unlike Payment3DFail, which also shows the event's title and description.
                setState { copy(isLoading = false) }
                subscribeOrderUseCase.unSubscribe(orderId)
                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodMasterPassMasterpassOtpFail"))
            }

            is CheckoutEvent.Payment3DFail -> {
                setState { copy(isLoading = false) }
                setEffect { CheckoutEffect.ShowFail(event.title, event.desc) }
                subscribeOrderUseCase.unSubscribe(orderId)
                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("Masterpass3DFailure"))
            }

            is CheckoutEvent.GetCardInfos -> {
                // Falls back to 1 installment when Session has no count. Both purchase calls use
                // the amount and orderId from the latest create-order response.
                val installmentCount = Session.installmentCount ?: 1
                // chkTerms.isChecked chooses between registerAndPurchaseUseCase, which also takes
                // the card name, and directPurchaseUseCase, which does not. Both map their results
                // the same way apart from the OTP effect and the reported reason.
                if (event.chkTerms.isChecked) {
                    registerAndPurchaseUseCase.invoke(
                        event.cardNumber,
                        event.month,
                        event.year,
                        event.cvv,
                        event.chkTerms,
                        event.cardName,
                        amount,
                        orderId,
                        installmentCount
                    ).onEach { result ->
                        when (result) {
                            is RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Fail -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                                subscribeOrderUseCase.unSubscribe(orderId)
                                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodMasterPassKapidaRegisterAndPurchaseError"))
                            }

                            RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Open3D -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.GoTo3D }
                            }

                            RegisterAndPurchaseUseCase.RegisterAndPurchaseState.OpenOtp -> {
                                setState { copy(isLoading = false) }
                                // The OTP effect here comes from a provider instance, while
                                // purchase uses GoToOtp and the direct purchase path uses
                                // GoToOtpEffect.
                                setEffect(CheckoutGoToOtpEffectProvider.instance)
                            }

                            // Success only commits the payment with the returned token.
                            is RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Success ->
                                commitPayment(result.token, false, paymentToken)
                        }
                    }.launchIn(viewModelScope)
                } else {
                    directPurchaseUseCase.invoke(
                        event.cardNumber,
                        event.month,
                        event.year,
                        event.cvv,
                        event.chkTerms,
                        amount,
                        orderId,
                        installmentCount
                    ).onEach { result ->
                        when (result) {
                            is DirectPurchaseUseCase.DirectPurchaseState.Fail -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.ShowFail(result.title, result.message) }
                                subscribeOrderUseCase.unSubscribe(orderId)
                                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodMasterPassKapidaDirectPurchaseError"))
                            }

                            DirectPurchaseUseCase.DirectPurchaseState.Open3D -> {
                                setState { copy(isLoading = false) }
                                setEffect { CheckoutEffect.GoTo3D }
                            }

                            DirectPurchaseUseCase.DirectPurchaseState.OpenOtp -> {
                                setState { copy(isLoading = false) }
                                setEffect(GoToOtpEffect.instance)
                            }

                            is DirectPurchaseUseCase.DirectPurchaseState.Success ->
                                commitPayment(result.token, false, paymentToken)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is CheckoutEvent.CheckGiftCardBalance -> {
                setState { copy(isLoading = true) }
                checkGiftCardBalanceUseCase.invoke(
                    event.carNo,
                    event.pin
                ).onEach { result ->
                    when (result) {
                        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success -> {
                            // The gift card is accepted only if its balance covers the price
                            // after promotions.
                            val balance = result.checkGiftCardBalanceOutput?.balance
                            // Example: a balance of 150.0 against priceAfterPromotions 120.0
                            // applies the card, while 100.0 against 120.0 rejects it. A null price
                            // is compared as 0.0, so any non-negative balance passes.
                            if (balance != null && balance >= (currentState.priceAfterPromotions ?: 0.0)) {
                                setState {
                                    copy(
                                        isLoading = false,
                                        isGiftCodeApplied = true,
                                        balanceStr = result.checkGiftCardBalanceOutput.balanceStr ?: ""
                                    )
                                }
                            } else {
                                // Rejection emits GiftCardFail, which carries no title or message.
                                setEffect { CheckoutEffect.GiftCardFail }
                                // The rejection effect is queued before loading ends, and the
                                // applied flag is cleared.
                                setState { copy(isLoading = false, isGiftCodeApplied = false) }
                            }
                        }

                        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error -> {
                            setState { copy(isLoading = false) }
                            setEffect { CheckoutEffect.ShowError(result.throwable) }
                        }

                        is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail -> {
                            setState { copy(isLoading = false, isGiftCodeApplied = false) }
                            setEffect { CheckoutEffect.ShowFailGiftCard(result.title, result.message) }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            CheckoutEvent.AllInstallmentsClicked -> {
                // Nothing happens when installments have not loaded yet.
                currentState.allPossibleInstallments?.let {
                    setEffect { CheckoutEffect.GoToAllInstallments(it, currentState.totalDiscountedPriceStr) }
                }
            }

            CheckoutEvent.Required3D -> {
                setEffect { CheckoutEffect.GoTo3D }
            }

            is CheckoutEvent.InstallmentCountChanged -> {
                // The previous position is read before the session count changes.
                selectedInstallmentPos = currentState.selectedCardInstallmentCountPos
                Session.installmentCount = event.installmentCount
                // The Session card's masked number takes precedence, and the event's number is
                // used only when Session has no card.
                val maskedPan = Session.selectedCard.value?.maskedPan ?: event.maskedCardNo
                Session.maskedCardNo = maskedPan
                // Raising the refresh flag reloads the cart.
                Session.setRefreshAdvancedCart(viewModelScope, true)
                // Only the position goes into state; the installment count itself lives in
                // Session.
                setState { copy(selectedCardInstallmentCountPos = event.pos) }
            }

            is CheckoutEvent.RequestInstallment -> {
                // Example: with a count already in Session, it is cleared, the cart refresh is
                // raised and installments are fetched without the spinner; with no count, there is
                // no refresh and the spinner shows during the fetch.
                val hasInstallment = Session.installmentCount != null
                if (hasInstallment) {
                    Session.clearInstallment()
                    Session.setRefreshAdvancedCart(viewModelScope, true)
                }
                // A null masked card number skips the fetch.
                event.maskedCardNo?.let {
                    getInstallments(hasInstallment.not(), it)
                }

            }

            is CheckoutEvent.OnPaymentOptionSelected -> {

                // An id that matches no PaymentType gives null and falls to the else branch, which
                // leaves only the state update below.
                val selectedPaymentType =
                    PaymentType.values().find { event.paymentOption.id == it.id }
                when (selectedPaymentType) {
                    PaymentType.MASTERPASS -> {
                        // Leaving Craftgate for MasterPass is reported as a billing failure before
                        // the token request starts.
                        if (PaymentType.CRAFTGATE.id == currentState.selectedPaymentOption?.id) {
                            logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodChangedFromMasterPassKapida"))
                        }
                        // Each selection of MasterPass requests a fresh token and runs the account
                        // check again.
                        getMasterPassTokenUseCase.invoke().onEach { result ->
                            when (result) {
                                is GetMasterPassTokenUseCase.GetMasterPassTokenState.GetToken -> {
                                    // The provider is initialised with the Session msisdn and the
                                    // new token before checkMasterPass, which relies on it.
                                    masterPassProvider.init(Session.msisdn, result.token)
                                    checkMasterPass()
                                }

                                is GetMasterPassTokenUseCase.GetMasterPassTokenState.Fail ->
                                    setEffect { CheckoutEffect.ShowFail(result.title, result.message) }

                                is GetMasterPassTokenUseCase.GetMasterPassTokenState.Error ->
                                    setEffect { CheckoutEffect.ShowError(result.throwable) }
                            }
                        }.launchIn(viewModelScope)
                    }

                    PaymentType.A101_GIFT_CARD -> {
                        // Choosing the gift card only reports leaving Craftgate. Nothing else
                        // happens until Continue or a balance check.
                        if (PaymentType.CRAFTGATE.id == currentState.selectedPaymentOption?.id) {
                            logPaymentFailure(PaymentFailureReasons.getReasons().getValue("PaymentMethodChangedFromGiftCardKapida"))
                        }
                    }

                    PaymentType.CRAFTGATE -> {
                        val selectedPaymentOption = currentState.selectedPaymentOption
                        // Inside Craftgate, switching to SAVED_CARDS or NEW_CARD starts a new
                        // transaction, other types only switch the frame's tab, and picking the
                        // same type again does nothing.
                        if (selectedPaymentOption?.id != null && PaymentType.CRAFTGATE.id == selectedPaymentOption.id) {
                            if (event.paymentOption.type != selectedPaymentOption.type) {
                                if (event.paymentOption.type == "SAVED_CARDS" || event.paymentOption.type == "NEW_CARD") {
                                    initCraftgateOrder(null)
                                } else {
                                    craftgateWebViewMediator.openTab(event.paymentOption.type)
                                }
                            }
                        } else if (event.paymentOption.type == "SAVED_CARDS" || event.paymentOption.type == "NEW_CARD") {
                            // Coming from another option, only the card types start a transaction
                            // here. TOMPAY and TOM_KREDI wait for Continue, which calls
                            // initCraftgateOrder with their type.
                            initCraftgateOrder(null)
                        }
                    }

                    else -> {}
                }

                // Runs for every selected option, including unknown ones. A gift card applied
                // earlier is dropped each time the option changes.
                setState {
                    copy(
                        isGiftCodeApplied = false,
                        balanceStr = "",
                        selectedPaymentOption = event.paymentOption
                    )
                }
            }

            is CheckoutEvent.TomPayDismiss -> {
                // Closing the sheet only reports a failure reason; state and the order
                // subscription are left as they are.
                logPaymentFailure(PaymentFailureReasons.getReasons().getValue("TompayPaymentScreenClosed"))
            }
        }
    }

    // The first argument only controls whether the spinner is set before the request. A null
    // card number asks for the installments of every card.
    fun getInstallments(showLoading: Boolean, maskedCardNo: String?) {
        if (showLoading) setState { copy(isLoading = true) }
        // Each call launches its own request, so overlapping calls each update state when they
        // finish. Error and Fail only end loading and keep the installments already shown.
        getPossibleInstallmentsUseCase.invoke(maskedCardNo).onEach { result ->
            when (result) {
                is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Success -> {
                    // Success replaces both installment fields.
                    setState {
                        copy(
                            isLoading = false,
                            selectedCardInstallment = result.selectedCardInstallments,
                            allPossibleInstallments = result.allCardsPossibleInstallments
                        )
                    }
                }

                is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Error -> setState { copy(isLoading = false) }

                is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Fail -> setState { copy(isLoading = false) }
            }
        }.launchIn(viewModelScope)
    }

}
