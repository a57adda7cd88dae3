package com.calrivik.android.ui.checkout

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Drives the checkout screen. MasterPass and gift card payments create an order through
 * createOrderUseCase. Craftgate payments start a transaction through craftgateInitOrderUseCase and
 * finish inside a WebView that craftgateWebViewMediator controls. orderId, basketId and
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

    // Stays empty until a create-order response succeeds. BackClicked checks isNotEmpty to decide
    // whether an order exists before it reports a failure.
    var orderId: String = ""
    // Payable amount from the latest successful cart emission, or 0 when advancedCart is missing.
    // It is sent as the charge amount by the register-and-purchase and direct-purchase calls.
    var amount = 0
    // Filled only from the create-order response, not from the cart. Calls made before an order
    // exists send an empty basket id.
    private var basketId: String = ""
    // Id of the most recent Craftgate transaction. It is overwritten each time a new transaction
    // starts and is handed to commitPayment after 3D or OTP success.
    var transactionId: String = ""
    // Holds the installment position read from state just before an installment change, so the
    // choice can be restored after the cart refresh.
    private var selectedInstallmentPos = 0

    init {
        // Emitted once per ViewModel, so every new checkout screen starts with the first card
        // option selected.
        setEffect { CheckoutEffect.OnSelectCardOptionOnZeroPosition }

        // Only true values act here. lastCheck is set and the delivery date is cleared until the
        // next cart emission, which sets lastCheck back to false.
        Session.refreshAdvancedCart.onEach { refresh ->
            if (refresh) {
                setState { copy(lastCheck = true, alternativeProducts = true, deliveryDate = null) }
            }
        }.launchIn(viewModelScope)

        // Every cart emission resets lastCheck. A success also clears retirement coupon,
        // promo-cancel and gift card balance flags, so nothing from a previous cart state survives
        // a reload.
        getCartUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Defaults to 0 when advancedCart is absent; later purchase calls would then
                    // send 0.
                    amount = result.data.advancedCart?.payableAmount ?: 0
                    // The gift card error text is kept only when giftCardErrorMessageStatus is not
                    // true. cartIsActive is true only for the exact status "CART".
                    setState {
                        copy(
                            allPossibleInstallments = result.data.allPossibleInstallments,
                            allPossibleInstallmentsPos = result.data.allPossibleInstallmentsPos ?: 0,
                            giftCardBalance = result.data.giftCardBalance,
                            payableAmount = result.data.advancedCart?.payableAmount,
                            payAtTheDoor = result.data.advancedCart?.unactivateGiftBalance ?: false,
                            cartIsActive = result.data.orderStatus == "CART",
                            basketInstallmentCount = result.data.advancedCart?.installmentCount?.toString(),
                            basketId = result.data.advancedCart?.id,
                            basketAgreement = result.data.advancedCart?.agreements,
                            isAgreementAvailable = result.data.distanceSalesAgreement?.isActive ?: false,
                            page = Page.NONE,
                            giftCardErrorMessage = if (result.data.giftCardErrorMessageStatus == true) null else result.data.giftCardErrorMessage,
                            giftCardDoesntHaveEnoughBalance = null,
                            giftCardErrorMessageStatus = false,
                            useRetirementCoupon = null,
                            retirementCouponTitle = null,
                            retirementCouponNo = null,
                            retirementCouponPrice = null,
                            retirementCouponErrorMessage = null,
                            isRetirementCouponCanceled = false,
                            isPromoCodeCanceled = false,
                            priceAfterPromotions = result.data.advancedCart?.priceAfterPromotions ?: 0.0,
                            lastCheck = false,
                            alternativeProducts = null,
                            deliveryDate = null
                        )
                    }
                }

                is Resource.Error -> {
                    // Loading stops and the error is flagged. alternativeProducts and deliveryDate
                    // are reset the same way as on success.
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            lastCheck = false,
                            alternativeProducts = null,
                            deliveryDate = null,
                            isErrorProvided = true,
                            error = BaseError().apply { message = result.message }
                        )
                    }
                }

                is Resource.Loading -> setState { copy(lastCheck = false, loading = true, isLoadingProvided = false) }
                // Same reset as Error, but no new BaseError is built, so whatever error object is
                // already in state stays.
                Resource.NoNetwork -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            lastCheck = false,
                            alternativeProducts = null,
                            deliveryDate = null,
                            isErrorProvided = true
                        )
                    }
                }

                is Resource.Unauthorized -> {}
            }
        }.launchIn(viewModelScope)

        // The three checks are independent, so one message can update the error text, the error
        // count and the warning count together.
        Session.cartMessage.onEach { message ->
            if (message.isErrorProvided) {
                setState {
                    copy(
                        isErrorProvided = false,
                        loading = false,
                        isLoadingProvided = true,
                        error = BaseError().apply {
                            this.message = message.error
                        }
                    )
                }
            }
            // Counts are applied only when positive. A message with zero errors never clears a
            // count set earlier. A null errorKey is stored as an empty string.
            if (message.errorCount > 0) {
                setState {
                    copy(
                        errorCount = message.errorCount,
                        isErrorCountProvided = false,
                        cartWebErrorKey = message.errorKey ?: ""
                    )
                }
            }
            // Same rule as the error count: zero warnings leave the previous warning count in
            // place.
            if (message.warningCount > 0) {
                setState {
                    copy(
                        warningCount = message.warningCount,
                        isWarningCountProvided = false
                    )
                }
            }
        }.launchIn(viewModelScope)

        // Null profiles are ignored, so the last known profile stays in state after the flow emits
        // null.
        Session.userProfileStateFlow.onEach { userProfile ->
            if (userProfile != null) {
                setState { copy(userProfile = userProfile) }
            }
        }.launchIn(viewModelScope)

        // onStart marks the options as loading before the first emission. Any result other than
        // Success or Error, such as Loading, NoNetwork or Unauthorized, keeps loading true and
        // clears the list.
        availablePaymentsUseCase.invoke().onStart { setState { copy(paymentOptions = CheckoutState.PaymentOptions(loading = true)) } }
            .onEach { result ->
                when (result) {
                    is Resource.Error -> setState { copy(paymentOptions = CheckoutState.PaymentOptions(loading = false, error = result.message, payments = null)) }

                    is Resource.Success -> {
                        setState {
                            copy(
                                paymentOptions = CheckoutState.PaymentOptions(
                                    loading = false,
                                    payments = result.data.map {
                                        it.toPaymentOptionEntity()
                                    }
                                )
                            )
                        }
                    }

                    else -> setState { copy(paymentOptions = CheckoutState.PaymentOptions(loading = true, error = null, payments = null)) }
                }
            }.launchIn(viewModelScope)
    }

    // A success only emits an effect when shouldLink is true. Any other success leaves the screen
    // as it is.
    fun checkMasterPass() {
        checkMasterPassUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // The success payload may be null, which is handled the same as shouldLink
                    // being false.
                    if (result.data?.shouldLink == true) {
                        setEffect { CheckoutEffect.OnMasterPassTokenCHECK(shouldLink = result.data.shouldLink) }
                    }
                }

                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                is Resource.Loading -> {
                    setState { copy(loading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Only Loading and Error change state. A successful result is not stored here.
    fun getCards() {
        getCardsUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Error -> setState { copy(loading = false, isErrorProvided = true, error = BaseError().apply { message = result.message }) }
                is Resource.Loading -> setState { copy(loading = true) }
                is Resource.Success -> Unit
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    fun getOrder(showLoading: Boolean) {
        val isCraftgate = currentState.selectedPaymentOption?.isCraftgate() ?: false
        getOrderUseCase.invoke(orderId, true).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    setState { copy(loading = false, isSuccessProvided = true, orderId = orderId) }
                }

                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                is Resource.Loading -> {
                    if (showLoading) setState { copy(loading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Must run after the create-order success, because it uses the orderId and basketId stored
    // there. A null pin is sent as an empty string.
    fun giftCardCommitPayment(pin: String?) {
        // The loading flag is set before the call starts, so the spinner shows even when no
        // Loading emission comes first.
        setState { copy(loading = true, isLoadingProvided = false) }
        giftCardCommitPaymentUseCase.invoke(orderId, pin ?: "", basketId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    setState {
                        copy(
                            loading = false,
                            isSuccessProvided = true,
                            isLoadingProvided = false,
                            orderId = orderId
                        )
                    }
                }

                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun listenCards() {
        Session.selectedCard.onEach { card ->
            setState { copy(maskedCardNo = card?.maskedPan) }
        }.launchIn(viewModelScope)
    }

    fun personaSetProfile(userProfile: UserProfile) {
        val request = userProfile.toPersonaProfileSetRequest()
        personaSetProfileUseCase.invoke(request)
            .flowOn(Dispatchers.IO)
            .onEach { }
            .launchIn(viewModelScope)
    }

    fun purchase(token: String) {
        purchaseUseCase.invoke(token, amount, basketId, Session.installmentCount ?: 1).onEach { result ->
            when (result) {
                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                is Resource.Loading -> {
                    setState { copy(loading = true) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun resetInstallment() {
        if (Session.installmentCount != null) {
            Session.clearInstallment()
            Session.setRefreshAdvancedCart(viewModelScope, true)
        }
    }

    fun subscribeOrder() {
        subscribeOrderUseCase.invoke(orderId).onEach { result ->
            when (result) {
                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Every failure reason is sent to the billing endpoint with the current order and basket ids.
    // The result of that call is not read.
    private fun logPaymentFailure(failureReason: String) {
        // Option changes are reported to the backend but not counted as analytics errors
        if (!(failureReason.contains(
                "\u00f6deme se\u00e7ene\u011fi se\u00e7ildi",
                ignoreCase = true
            ) || failureReason.contains("\u00d6deme se\u00e7ene\u011fi de\u011fi\u015ftirildi", ignoreCase = true))
        ) {
            firebaseAnalyticsHelper.setEvent("payment_error")
        }
        // The endpoint takes a list, so a single reason is wrapped in a one-item list.
        val billingFailPaymentsRequestWrapper = listOf(
            BillingFailPaymentsRequest(
                basketId = basketId,
                failureReason = failureReason
            )
        )
        billingFailPaymentUseCase.invoke(orderId, billingFailPaymentsRequestWrapper)
            .onEach { }
            .launchIn(viewModelScope)
    }

    // The mediator is released once the ViewModel is cleared, so the WebView it holds is not kept
    // past the screen's lifetime.
    override fun onCleared() {
        super.onCleared()
        craftgateWebViewMediator.release()
    }

    // Starts a new Craftgate transaction. Checkout options come from savedStateHandle: missing
    // flags default to false, text fields to an empty string, and delivery date and slot stay
    // null.
    private fun initCraftgateOrder(type: String?) {
        setState { copy(uiType = CheckoutUiType.LOADING_WEB_VIEW) }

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
        // Uses the promoted price from the latest cart success, which defaults to 0.0 when the
        // cart had none.
        val price = state.value.priceAfterPromotions

        setState { copy(uiType = (CheckoutUiType.INSTALLMENT_OPTIONS)) }

        craftgateInitOrderUseCase.invoke(
            price = price,
            alternativeProducts = alternativeProducts,
            contactlessDelivery = contactlessDelivery,
            dontRingBell = dontRingBell,
            deliveryDate = deliveryDate,
            deliverySlot = deliverySlot,
            invoiceAddressId = invoiceAddressId,
            orderNote = orderNote,
            paymentType = "craftgate",
            craftgateType = type
        ).onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    // Loading only clears isLoadingProvided and leaves uiType untouched.
                    setState { copy(isLoadingProvided = false) }
                }

                is Resource.Success -> {
                    // Each new transaction resets the selected installment to 1. The frame URL is
                    // passed through Uri.decode before it is stored. A missing amount is stored as
                    // 0.0.
                    setState {
                        copy(
                            uiType = CheckoutUiType.WEB_VIEW,
                            isLoadingProvided = true,
                            craftgateTransactionId = result.data?.transactionId,
                            craftgateFrameUrl = Uri.decode(result.data?.transactionUiUrl),
                            craftgateSelectedInstallment = 1,
                            craftgatePaidPrice = result.data?.transactionAmount ?: 0.0
                        )
                    }
                    // Kept in the field as well as in state, because the 3D and OTP success events
                    // read the field.
                    transactionId = result.data?.transactionId ?: ""
                }

                is Resource.Error -> {
                    setState {
                        copy(
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                // Status is always ERROR here, whatever status the result carried.
                                status = Resource.Status.ERROR
                                message = result.message
                            }
                        )
                    }
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    // The WebView stays hidden until the mediator reports onReady.
    fun initCraftgateMediator(webView: WebView, iframeUrl: String) {
        webView.apply {
            visibility = View.GONE
        }

        setState { copy(uiType = (CheckoutUiType.LOADING_WEB_VIEW)) }

        val paymentOption = state.value.selectedPaymentOption
        // Captured once when the handler is set up. Later changes to the selected option do not
        // change how onPaymentFailed behaves for this WebView. A missing type becomes an empty
        // string, which matches no branch.
        val transactionType = paymentOption?.type ?: ""

        craftgateWebViewMediator.initWebViewWithFrameUrl(
            webView,
            iframeUrl,
            object : CraftgateWebViewEventHandler {
                override fun onReady(data: Bundle?) {
                    webView.apply {
                        // If Continue was already pressed, the frame stays hidden and the card
                        // info screen is shown instead of the WebView.
                        if (state.value.isContinueButtonClicked) {
                            visibility = View.GONE
                            setState { copy(uiType = (CheckoutUiType.CREDIT_CARD_INFO_NEW)) }
                        } else {
                            visibility = View.VISIBLE
                            setState { copy(uiType = (CheckoutUiType.WEB_VIEW)) }
                        }
                    }
                }

                override fun onPaymentCompleted(data: Bundle?) {
                }

                // Only SAVED_CARDS and NEW_CARD retry, by starting a fresh transaction with a null
                // craftgateType. All other types ignore the failure.
                override fun onPaymentFailed(data: Bundle?) {
                    when (transactionType) {
                        "SAVED_CARDS", "NEW_CARD" -> {
                            val alternativeProducts =
                                savedStateHandle.get<Boolean>("alternative_products")
                                    ?: false
                            val contactlessDelivery =
                                savedStateHandle.get<Boolean>("contactless_delivery")
                                    ?: false
                            val dontRingBell =
                                savedStateHandle.get<Boolean>("dont_ring_bell") ?: false
                            val orderNote =
                                savedStateHandle.get<String>("order_note") ?: ""
                            val deliveryDate =
                                savedStateHandle.get<String>("delivery_date")
                            val deliverySlot =
                                savedStateHandle.get<String>("delivery_slot")
                            val invoiceAddressId =
                                savedStateHandle.get<String>("invoice_address_id")
                                    ?: ""

                            val price = state.value.priceAfterPromotions

                            craftgateInitOrderUseCase.invoke(
                                price = price,
                                alternativeProducts = alternativeProducts,
                                contactlessDelivery = contactlessDelivery,
                                dontRingBell = dontRingBell,
                                deliveryDate = deliveryDate,
                                deliverySlot = deliverySlot,
                                invoiceAddressId = invoiceAddressId,
                                orderNote = orderNote,
                                paymentType = "craftgate",
                                craftgateType = null
                            ).onEach { result ->
                                when (result) {
                                    is Resource.Loading -> {
                                        setState { copy(isLoadingProvided = false) }
                                    }

                                    is Resource.Success -> {
                                        // Unlike the first transaction, the retry also stores
                                        // craftgateBinNumber, taken from
                                        // transactionCardUserFamily.
                                        setState {
                                            copy(
                                                isLoadingProvided = true,
                                                craftgateTransactionId = result.data?.transactionId,
                                                craftgateFrameUrl = Uri.decode(result.data?.transactionUiUrl),
                                                craftgatePaidPrice = result.data?.transactionAmount ?: 0.0,
                                                craftgateSelectedInstallment = 1,
                                                craftgateBinNumber = result.data?.transactionCardUserFamily,
                                                uiType = CheckoutUiType.WEB_VIEW
                                            )
                                        }
                                        // The retry's transaction id replaces the old one, so a
                                        // later commit uses the new transaction.
                                        transactionId = result.data?.transactionId ?: ""
                                    }

                                    is Resource.Error -> {
                                        setState {
                                            copy(
                                                isLoadingProvided = true,
                                                isErrorProvided = true,
                                                error = BaseError().apply {
                                                    status = Resource.Status.ERROR
                                                    message = result.message
                                                }
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }.launchIn(viewModelScope)
                        }

                        else -> {
                        }
                    }
                }

                // Only hides the frame; uiType is left unchanged.
                override fun onError(data: Bundle?) {
                    webView.isVisible = false
                }

                // Both callbacks hide the frame and go back to the card info screen.
                override fun onPaymentFAILEDWithNewCard(data: Bundle?) {
                    webView.visibility = View.GONE
                    setState { copy(uiType = (CheckoutUiType.CREDIT_CARD_INFO_NEW)) }
                }

                override fun onPaymentWithSavedCards(data: Bundle?) {
                    webView.visibility = View.GONE
                    setState { copy(uiType = (CheckoutUiType.CREDIT_CARD_INFO_NEW)) }
                }
            }
        )
        // Set right after the handler is registered. onReady switches uiType again once the frame
        // loads.
        setState { copy(uiType = (CheckoutUiType.INSTALLMENT_OPTIONS)) }
    }

    // Requests the form for the given action, using the stored invoice address and the option's
    // invoice name, each defaulting to an empty string. Success hands the URL to the view as an
    // effect rather than storing it in state.
    private fun openInfoForm(
        title: String,
        action: String
    ) {
        val selectedPaymentOption = currentState.selectedPaymentOption
        val invoiceAdressId = savedStateHandle.get<String>("invoice_address_id") ?: ""
        val nameForInvoice = selectedPaymentOption?.nameForInvoice ?: ""

        getInformationFormUseCase.invoke(action, invoiceAdressId, nameForInvoice)
            .onStart { setState { copy(loading = true) } }
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        setEffect {
                            CheckoutEffect.OnOpenInfoForm(
                                title = title,
                                action = action,
                                infoIframeUrl = result.data.toString()
                            )
                        }
                    }

                    is Resource.Error -> {
                        setState {
                            copy(
                                isErrorProvided = true,
                                error = BaseError().apply {
                                    message = result.message
                                    status = result.status
                                }
                            )
                        }
                    }

                    // Loading turns the spinner on. NoNetwork and Unauthorized turn it off through
                    // the else branch.
                    Resource.Loading -> {
                        setState { copy(loading = true) }
                    }

                    else -> {
                        setState { copy(loading = false) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Needs orderId and basketId from an earlier create-order response. isMasterPass is passed
    // through unchanged to the commit call.
    fun commitPayment(
        transactionId: String,
        userTransactionId: String,
        isMasterPass: Boolean
    ) {
        // Switches the screen to the commit loading view before the request starts.
        setState { copy(uiType = CheckoutUiType.COMMIT_PAYMENT_LOADING) }
        commitPaymentUseCase.invoke(
            orderId = orderId,
            transactionId = transactionId,
            basketId = basketId,
            isMasterPass = isMasterPass,
            userTransactionId = userTransactionId,
        ).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    setState {
                        copy(
                            loading = false,
                            isSuccessProvided = true,
                            isLoadingProvided = false,
                            orderId = orderId
                        )
                    }
                }

                is Resource.Error -> {
                    setState {
                        copy(
                            loading = false,
                            isLoadingProvided = true,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                is Resource.Loading -> {
                    setState { copy(loading = true) }
                }

                else -> {
                    setState { copy(loading = false) }
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun setInitialState(): CheckoutState = CheckoutState(true)

    override fun handleEvents(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.OnMpTermsClicked -> {
                // The policy call is a suspend call, so it is launched in viewModelScope. Its
                // return value is not used here.
                viewModelScope.launch {
                    getAgreementPolicyUseCase(event.title, "masterpassAgreement")
                }
            }

            is CheckoutEvent.OnPreLiminaryClicked -> {
                openInfoForm(event.title, "getInformationForm")
            }

            is CheckoutEvent.OnRightToWithdrawClicked -> {
                viewModelScope.launch {
                    getAgreementPolicyUseCase(event.title, "withdrawal")
                }
            }

            is CheckoutEvent.OnSalesContractClicked -> {
                openInfoForm(event.title, "getDistanceSalesAgreement")
            }

            CheckoutEvent.AcceptedLinkAccount -> {
                setState { copy(uiType = CheckoutUiType.SHOW_LINKED_CARD) }
                linkCardToClientUseCase.invoke().onEach { result ->
                    when (result) {
                        is Resource.Success -> setState { copy(uiType = CheckoutUiType.MasterPassCheckOut) }
                        is Resource.Error -> setState {
                            copy(uiType = CheckoutUiType.MasterPassLinkAccount)
                        }

                        Resource.Loading -> {

                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
            }

            CheckoutEvent.OnCardClicked -> {
                setEffect { CheckoutEffect.GoToSavedCards }
            }

            CheckoutEvent.BackClicked -> {
                // A failure is reported only when Craftgate is selected and an order already
                // exists; going back before any order logs nothing.
                if (currentState.selectedPaymentOption != null
                    && currentState.selectedPaymentOption?.id == PaymentType.CRAFTGATE.id
                    && orderId.isNotEmpty()
                ) {
                    logPaymentFailure(PaymentFailureReasons.reasons.getValue("BackButtonPressedOnCraftgatePayment"))
                }
                // The back effect is emitted in every case, after any failure report.
                setEffect { CheckoutEffect.GoBack }
            }

            CheckoutEvent.LinkedAccount -> {
                getCards()
            }

            is CheckoutEvent.ContinueClicked -> {
                // Craftgate path. Only TOMPAY and TOM_KREDI start a transaction on Continue.
                // SAVED_CARDS and NEW_CARD transactions are started when the option is selected.
                if (currentState.selectedPaymentOption != null
                    && currentState.selectedPaymentOption?.id == PaymentType.CRAFTGATE.id
                ) {
                    currentState.selectedPaymentOption?.let {
                        if (it.id == PaymentType.CRAFTGATE.id) {
                            if (it.type == "TOMPAY" || it.type == "TOM_KREDI") {
                                initCraftgateOrder(it.type)
                            }
                        } else {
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
                                setState { copy(isContinueButtonClicked = true, isLoadingProvided = false) }
                            }.onEach { result ->
                                when (result) {
                                    is Resource.Success -> {
                                        setState { copy(isSuccessProvided = true, isLoadingProvided = true) }
                                    }

                                    is Resource.Error -> {
                                        setState {
                                            copy(
                                                isLoadingProvided = true,
                                                isErrorProvided = true,
                                                error = BaseError().apply {
                                                    message = result.message
                                                    status = result.status
                                                }
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }.launchIn(viewModelScope)
                        }
                    }
                } else {

                    // MasterPass and gift card path. The same savedStateHandle keys and defaults
                    // as the Craftgate order are used.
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

                    // Every option that is not MasterPass is sent as a gift card order.
                    val isMasterPass = currentState.selectedPaymentOption?.id == PaymentType.MASTERPASS.id
                    val price = state.value.priceAfterPromotions
                    val paymentType: String
                    val nameOnCard: String?
                    val cardNumber: String?
                    val pin: String?
                    if (isMasterPass) {
                        paymentType = "masterpass"
                        // The card picked in Session wins over the values typed into the event.
                        // The typed values are used only when the selected card is not a
                        // MasterPassCard.
                        nameOnCard = (Session.selectedCard.value as? MasterPassCard)?.name
                            ?: event.cardName
                        cardNumber = (Session.selectedCard.value as? MasterPassCard)?.maskedPan
                            ?: event.cardNo
                        pin = null
                    } else {
                        paymentType = "a101GiftCard"
                        nameOnCard = Session.fullName
                        // Spaces are stripped, so "1234 5678" is sent as "12345678".
                        cardNumber = event.giftCardNumber?.replace(" ", "")
                        pin = event.pin
                    }
                    // The spinner is set before the call starts so the Continue tap shows loading
                    // right away.
                    setState { copy(loading = true, isLoadingProvided = false) }
                    createOrderUseCase.invoke(
                        price = price,
                        alternativeProducts = alternativeProducts,
                        contactlessDelivery = contactlessDelivery,
                        dontRingBell = dontRingBell,
                        deliveryDate = deliveryDate,
                        deliverySlot = deliverySlot,
                        invoiceAddressId = invoiceAddressId,
                        orderNote = orderNote,
                        paymentType = paymentType,
                        nameOnCard = nameOnCard,
                        cardNumber = cardNumber
                    ).onEach { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                val data = resource.data
                                // A success response still counts as a failure when data is null,
                                // when status is CART_ERROR or ERROR, or when any of errorCode,
                                // errorMessage or happyCodeMessage is set. The message shown is
                                // errorMessage, which may be null.
                                if (data == null || data.status == "CART_ERROR" || data.status == "ERROR" || data.errorCode != null || data.errorMessage != null || data.happyCodeMessage != null) {
                                    setState {
                                        copy(
                                            loading = false,
                                            isLoadingProvided = true,
                                            isErrorProvided = true,
                                            error = BaseError().apply {
                                                status = resource.status
                                                message = data?.errorMessage
                                            }
                                        )
                                    }
                                } else {
                                    // These ids must be stored before the next step, since
                                    // checkMasterPass and giftCardCommitPayment read them from the
                                    // fields.
                                    orderId = data.orderId ?: ""
                                    basketId = data.basketId ?: ""
                                    setState {
                                        copy(
                                            basketId = basketId,
                                            orderId = orderId
                                        )
                                    }
                                    // Branches on the option selected when the response arrives,
                                    // not on the isMasterPass value read before the request.
                                    if (currentState.selectedPaymentOption?.id == PaymentType.MASTERPASS.id) {
                                        checkMasterPass()
                                    } else {
                                        giftCardCommitPayment(pin)
                                    }
                                }
                            }

                            is Resource.Error -> {
                                setState {
                                    copy(
                                        loading = false,
                                        isLoadingProvided = true,
                                        isErrorProvided = true,
                                        error = BaseError().apply {
                                            message = resource.message
                                            status = resource.status
                                        }
                                    )
                                }
                            }

                            is Resource.Loading -> {
                                setState { copy(loading = true, isLoadingProvided = false) }
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                }

            }

            is CheckoutEvent.Payment3DSuccess -> {
                // 3D success commits with isMasterPass true; OTP success below commits with
                // isMasterPass false.
                commitPayment(event.token, transactionId, true)
            }

            is CheckoutEvent.PaymentOtpSuccess -> {
                commitPayment(event.token, transactionId, false)
            }

            is CheckoutEvent.PaymentOtpFail -> {
                // The order subscription is stopped before the failure is reported.
                subscribeOrderUseCase.unSubscribe(orderId)
                logPaymentFailure(PaymentFailureReasons.reasons.getValue("PaymentMethodMasterPassMasterpassOtpFail"))
            }

            is CheckoutEvent.Payment3DFail -> {

                // The fail effect is emitted before unsubscribing and reporting, so the view
                // reacts first.
                setEffect { CheckoutEffect.Payment3DFailEffect(event) }
                subscribeOrderUseCase.unSubscribe(orderId)
                logPaymentFailure(PaymentFailureReasons.reasons.getValue("Masterpass3DFailure"))
            }

            is CheckoutEvent.GetCardInfos -> {
                // A checked terms box goes through register-and-purchase, an unchecked one through
                // direct purchase. Both default to one installment when none is chosen.
                if (event.chkTerms.isChecked) {
                    val installmentCount = Session.installmentCount ?: 1

                    registerAndPurchaseUseCase.invoke(
                        event.cardNumber,
                        event.month,
                        event.year,
                        event.cvv,
                        event.chkTerms,
                        event.cardName,
                        amount,
                        basketId,
                        installmentCount
                    ).onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                setState {
                                    copy(
                                        uiType = CheckoutUiType.NONE,
                                        sessionId = result.data?.sessionId,
                                        isExistingCardPayment = false
                                    )
                                }
                            }

                            is Resource.Error -> {
                                setState {
                                    copy(
                                        loading = false,
                                        isLoadingProvided = true,
                                        isErrorProvided = true,
                                        error = BaseError().apply {
                                            message = result.message
                                            status = result.status
                                        }
                                    )
                                }
                            }

                            is Resource.Loading -> {
                                setState { copy(loading = true) }
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                } else {
                    val installmentCount = Session.installmentCount ?: 1

                    directPurchaseUseCase.invoke(
                        event.cardNumber,
                        event.month,
                        event.year,
                        event.cvv,
                        event.chkTerms,
                        amount,
                        basketId,
                        installmentCount
                    ).onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                setState {
                                    copy(
                                        uiType = CheckoutUiType.NONE,
                                        requires3D = result.data?.requires3D,
                                        sessionId = result.data?.sessionId,
                                        isExistingCardPayment = true
                                    )
                                }
                                // Only the direct-purchase path opens 3D, and only when requires3D
                                // is exactly true.
                                if (result.data?.requires3D == true) {
                                    setEffect { CheckoutEffect.GoTo3D }
                                }
                            }

                            is Resource.Error -> {
                                setState {
                                    copy(
                                        loading = false,
                                        isLoadingProvided = true,
                                        isErrorProvided = true,
                                        error = BaseError().apply {
                                            message = result.message
                                            status = result.status
                                        }
                                    )
                                }
                            }

                            is Resource.Loading -> {
                                setState { copy(loading = true) }
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                }
            }

            is CheckoutEvent.CheckGiftCardBalance -> {
                // Only an error changes state after the balance check. A success leaves the
                // loading view set above.
                setState { copy(uiType = CheckoutUiType.SHOW_CARD_BALANCE_LOADING) }
                checkGiftCardBalanceUseCase.invoke(
                    event.carNo,
                    event.pin
                ).onEach { result ->
                    when (result) {
                        is Resource.Success -> {}
                        is Resource.Error -> {
                            setState {
                                copy(
                                    loading = false,
                                    isLoadingProvided = true,
                                    isErrorProvided = true,
                                    error = BaseError().apply {
                                        message = result.message
                                        status = result.status
                                    }
                                )
                            }
                        }

                        is Resource.Loading -> {

                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
            }

            CheckoutEvent.AllInstallmentsClicked -> {
                // Nothing happens when no installment list has been loaded yet.
                currentState.allPossibleInstallments?.let {
                    setEffect { CheckoutEffect.GoToAllInstallments(it) }
                }
            }

            CheckoutEvent.Required3D -> {
                setState { copy(uiType = CheckoutUiType.THREE_D_PAYMENT) }
                setEffect { CheckoutEffect.GoTo3D }
            }

            is CheckoutEvent.InstallmentCountChanged -> {
                // The previous position is read before the session count changes. A null count
                // resets the position to 0.
                selectedInstallmentPos = currentState.selectedCardInstallmentCountPos
                Session.installmentCount = event.installmentCount
                val maskedPan = ((Session.selectedCard.value as? MasterPassCard)?.maskedPan
                    ?: event.maskedCardNo)
                Session.maskedCardNo = maskedPan
                // Raising the refresh flag triggers the handler at the top of init, and the cart
                // reload follows from that.
                Session.setRefreshAdvancedCart(viewModelScope, true)
                setState {
                    copy(
                        selectedCardInstallmentCountPos = if (event.installmentCount == null) 0 else selectedInstallmentPos
                    )
                }


            }

            is CheckoutEvent.RequestInstallment -> {
                // An existing installment choice is cleared and the cart refreshed. The
                // installment spinner is requested only when there was no earlier choice, because
                // hasInstallment.not() is passed on.
                setState { copy(uiType = CheckoutUiType.INSTALLMENT_OPTIONS) }
                val hasInstallment = Session.installmentCount != null
                if (hasInstallment) {
                    Session.clearInstallment()
                    Session.setRefreshAdvancedCart(viewModelScope, true)
                }
                // A null masked card number skips the fetch, while the installment view is still
                // shown.
                event.maskedCardNo?.let {
                    getInstallments(it, hasInstallment.not())
                }

            }

            is CheckoutEvent.OnPaymentOptionSelected -> {

                // Matches on id only. Unknown ids fall to the else branch, but the selection is
                // still stored below.
                val selectedPaymentType =
                    PaymentType.values().find { event.paymentOption.id == it.id }
                when (selectedPaymentType) {
                    PaymentType.MASTERPASS -> {
                        // The check reads the previous selection, because the new option is stored
                        // only after this when block. Here it reports a switch away from
                        // Craftgate.
                        if (PaymentType.CRAFTGATE.id == currentState.selectedPaymentOption?.id) {
                            logPaymentFailure(PaymentFailureReasons.reasons.getValue("PaymentMethodChangedFromMasterPassKapida"))
                        }
                        getMasterPassTokenUseCase.invoke().onEach { result ->
                            when (result) {
                                is Resource.Success -> {
                                    // The token is handed to the view together with the option; no
                                    // state changes on success.
                                    setEffect { CheckoutEffect.OnMasterPassTokenFetched(event.paymentOption, token = result.data) }
                                }

                                is Resource.Error -> setState { copy(loading = false) }
                                is Resource.Loading -> setState { copy(loading = true) }
                                else -> {}
                            }
                        }.launchIn(viewModelScope)
                    }

                    PaymentType.A101_GIFT_CARD -> {
                        if (PaymentType.CRAFTGATE.id == currentState.selectedPaymentOption?.id) {
                            logPaymentFailure(PaymentFailureReasons.reasons.getValue("PaymentMethodChangedFromGiftCardKapida"))
                        }
                    }

                    PaymentType.CRAFTGATE -> {
                        val selectedPaymentOption = currentState.selectedPaymentOption
                        // Moving between Craftgate options: the same type does nothing,
                        // SAVED_CARDS or NEW_CARD start a new transaction, and any other type
                        // opens its tab in the existing frame. Coming from another payment type,
                        // only the card types start a transaction here.
                        if (selectedPaymentOption?.id != null && PaymentType.CRAFTGATE.id == selectedPaymentOption.id) {
                            if (event.paymentOption.type != selectedPaymentOption.type) {
                                if (event.paymentOption.type == "SAVED_CARDS" || event.paymentOption.type == "NEW_CARD") {
                                    initCraftgateOrder(null)
                                } else {
                                    craftgateWebViewMediator.openTab(event.paymentOption.type)
                                }
                            }
                        } else if (event.paymentOption.type == "SAVED_CARDS" || event.paymentOption.type == "NEW_CARD") {
                            initCraftgateOrder(null)
                        }
                    }

                    else -> {}
                }

                // Runs for every selected option, including unknown ones. Gift card inputs are
                // cleared each time the option changes.
                setState {
                    copy(
                        giftCardPin = null,
                        giftCardNumber = null,
                        selectedPaymentOption = event.paymentOption
                    )
                }
            }

            is CheckoutEvent.TomPayDismiss -> {
                logPaymentFailure(PaymentFailureReasons.reasons.getValue("TompayPaymentScreenClosed"))
            }
        }
    }

    // The second argument only controls whether the installment spinner flag is set before the
    // request.
    fun getInstallments(maskedCardNo: String, isLoadingProvided: Boolean) {
        if (isLoadingProvided) setState { copy(isInstallmentLoading = true) }
        getPossibleInstallmentsUseCase.invoke(maskedCardNo).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Success resets the selected position to 0 and replaces the installment list.
                    // The button label is a fixed masked prefix followed by the returned
                    // maskedCardNo.
                    setState {
                        copy(
                            isInstallmentLoading = false,
                            maskedCardNo = result.data.maskedCardNo,
                            installmentButtonText = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ${result.data.maskedCardNo}",
                            selectedCardInstallmentCountPos = 0,
                            allPossibleInstallments = result.data.bankInstallments
                        )
                    }

                }

                is Resource.Error -> {
                    setState {
                        copy(
                            isInstallmentLoading = false,
                            isErrorProvided = true,
                            error = BaseError().apply {
                                message = result.message
                                status = result.status
                            }
                        )
                    }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
