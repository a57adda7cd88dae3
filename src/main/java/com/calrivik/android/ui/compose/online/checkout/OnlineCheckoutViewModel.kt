/*
 * Drives the online checkout screen: it loads payment options, the basket and addresses, tracks
 * the chosen delivery address, invoice address and payment option, and carries an order through
 * creation and payment. UI events enter through handleEvents, which replaces the immutable view
 * state with setState { copy(...) } and sends one-off navigation through setEffect. Completing an
 * order branches by payment type. Gift card orders are created, watched through subscribeOrder and
 * paid with the hashed PIN. MasterPass orders are created and then paid by saved card, new card,
 * OTP or 3D before commitPayment, while Craftgate orders either start a hosted payment or commit
 * directly. The shared Session object carries the selected address, card, installment and coupon
 * between these calls, and several flows both read and write it.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.R
import com.calrivik.android.common.Constant
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.md5
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.BillingFailPaymentsRequest
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase
import com.calrivik.android.domain.usecase.CheckMasterPassUseCase
import com.calrivik.android.domain.usecase.CommitPaymentUseCase
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase
import com.calrivik.android.domain.usecase.CraftgateWebViewMediator
import com.calrivik.android.domain.usecase.CreateOnlineOrderUseCase
import com.calrivik.android.domain.usecase.DeleteCardUseCase
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase
import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase
import com.calrivik.android.domain.usecase.GetCMSContentTypeUseCase
import com.calrivik.android.domain.usecase.GetCardsUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase
import com.calrivik.android.domain.usecase.GetInformationFormUseCase
import com.calrivik.android.domain.usecase.GetLastOrderAddressUseCase
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase
import com.calrivik.android.domain.usecase.GetMyLocationUseCase
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase
import com.calrivik.android.domain.usecase.LinkCardToClientUseCase
import com.calrivik.android.domain.usecase.PurchaseUseCase
import com.calrivik.android.domain.usecase.ReSendOtpUseCase
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase
import com.calrivik.android.domain.usecase.SubscribeOnlineOrderUseCase
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlin.concurrent.fixedRateTimer
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the use cases. getUserStatusUseCase and getAvailablePaymentsUseCase are plain
 * constructor parameters, so only init can use them. The base class is typed by the screen's
 * event, state and effect types. Every handler below reads currentState and replaces it through
 * copy rather than changing fields in place.
 */
@HiltViewModel
class OnlineCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val stringProvider: StringProvider,
    getUserStatusUseCase: GetUserStatusUseCase,
    internal val getMyLocationUseCase: GetMyLocationUseCase,
    internal val getAddressesUseCase: GetAddressesUseCase,
    internal val getLastOrderAddressUseCase: GetLastOrderAddressUseCase,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val saveSelectedAddressUseCase: SaveSelectedAddressUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val checkGiftCardBalanceUseCase: CheckGiftCardBalanceUseCase,
    private val getGiftCardBalanceUseCase: GetGiftCardBalanceUseCase,
    private val createOnlineOrderUseCase: CreateOnlineOrderUseCase,
    private val giftCardCommitPaymentUseCase: GiftCardCommitPaymentUseCase,
    internal val subscribeOnlineOrderUseCase: SubscribeOnlineOrderUseCase,
    private val getOnlineOrderUseCase: GetOnlineOrderUseCase,
    private val getMasterPassTokenUseCase: GetMasterPassTokenUseCase,
    private val masterPassProvider: MasterPassProvider,
    private val checkMasterPassUseCase: CheckMasterPassUseCase,
    private val getCardsUseCase: GetCardsUseCase,
    private val registerAndPurchaseUseCase: RegisterAndPurchaseUseCase,
    private val directPurchaseUseCase: DirectPurchaseUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val commitPaymentUseCase: CommitPaymentUseCase,
    private val billingFailPaymentUseCase: BillingFailPaymentUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val validateTransactionUseCase: ValidateTransactionUseCase,
    private val reSendOtpUseCase: ReSendOtpUseCase,
    private val craftgateInitOrderUseCase: CraftgateInitOnlineOrderUseCase,
    private val craftgateWebViewMediator: CraftgateWebViewMediator,
    private val getPossibleInstallmentsUseCase: GetPossibleInstallmentsUseCase,
    private val getInformationFormUseCase: GetInformationFormUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    private val getCMSContentTypeUseCase: GetCMSContentTypeUseCase,
    getAvailablePaymentsUseCase: GetAvailablePaymentsUseCase,
    private val rioRepository: RioRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<OnlineCheckoutEvent, OnlineCheckoutViewState, OnlineCheckoutEffect>() {

    private var orderJob: Job? = null
    private var cardsJob: Job? = null

    // Three independent flows start when the view model is created. The payment options flow turns
    // loading on at start and turns it off only on a Success result. Any other result leaves the
    // flag for a later update to clear, and errors are only logged.
    init {
        getAvailablePaymentsUseCase.invoke()
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                if (result is GetAvailablePaymentsUseCase.GetAvailablePaymentsState.Success) {
                    setState {
                        copy(
                            availablePaymentOptionList = result.paymentOptions.toImmutableList(),
                            isLoading = false
                        )
                    }
                }
            }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)

        Timber.tag("address_selection").i("get user status")
        // Every emission of the user status flow reloads the addresses and starts another
        // collector of the selected card, so a status change refreshes both.
        getUserStatusUseCase.invoke()
            .onEach {
                subscribeAddresses()
                listenCards()
            }
            .launchIn(viewModelScope)
        // The basket loads right away, in parallel with the flows above, so their loading flag
        // updates interleave in the order the results arrive.
        loadBasket()
    }

    internal fun checkMasterPass() {
        Timber.tag("online_checkout").i("check masterpass")
        // A successful check leads to the card list. Any other answer clears the loading flag set by
        // the token request here (an account that can be linked shows the link).
        checkMasterPassUseCase.invoke()
            .onEach { result ->
                when (result) {
                    // getCards sets loading itself, so this branch leaves the flag as it is.
                    CheckMasterPassUseCase.CheckMasterPassState.GetCards -> getCards()
                    is CheckMasterPassUseCase.CheckMasterPassState.Fail -> setState {
                        copy(isLoading = false)
                    }

                    CheckMasterPassUseCase.CheckMasterPassState.CanLinkAccount -> setState {
                        copy(isLoading = false, masterPassState = masterPassState.copy(showLinkAccount = true))
                    }

                    CheckMasterPassUseCase.CheckMasterPassState.NoCard -> setState { copy(isLoading = false) }
                }
            }
            .launchIn(viewModelScope)
    }

    // Fetches the MasterPass card list into masterPassState.cardList. A Fail only clears loading
    // and keeps the old list, and other results are ignored. checkMasterPass, deleteCard and
    // masterPassOtpSetup all come back here to refresh the list.
    internal fun getCards() {
        Timber.tag("online_checkout").i("masterpass getCards")
        getCardsUseCase.invoke()
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    is GetCardsUseCase.GetCardsState.GetCards -> setState {
                        copy(isLoading = false, masterPassState = masterPassState.copy(cardList = result.cards))
                    }

                    is GetCardsUseCase.GetCardsState.Fail -> setState {
                        copy(isLoading = false)
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    // Loads the installment choices for a card by its masked PAN. With shouldResetInstallment
    // true, the selected installment is cleared before the request and again when the result
    // lands, so a choice made in between does not survive. With false, the selection read at
    // result time is kept. Non-success results change nothing.
    internal fun getInstallments(maskedPan: String, shouldResetInstallment: Boolean) {
        if (shouldResetInstallment) {
            setState { copy(masterPassState = masterPassState.copy(selectedInstallment = null)) }
        }
        getPossibleInstallmentsUseCase.invoke(maskedPan)
            .onEach { result ->
                if (result is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Success) {
                    setState {
                        copy(
                            masterPassState = masterPassState.copy(
                                allPossibleInstallments = result.allCardsPossibleInstallments,
                                selectedBankCardInstallment = result.selectedCardInstallments,
                                selectedInstallment = if (shouldResetInstallment) null else masterPassState.selectedInstallment
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Second step of the gift card payment, reached from subscribeOrder. On success it pays with
    // the transactionId held in orderState at the moment the result arrives and passes the hashed
    // PIN on unchanged. Fail and error results go to the fail sheet.
    internal fun getOrder(orderId: String, md5Pin: String?) {
        Timber.tag("online_checkout").i("get order orderId: $orderId")
        getOnlineOrderUseCase.invoke(orderId)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { order ->
                when (order) {
                    is GetOnlineOrderUseCase.GetOnlineOrderState.Success -> giftCardCommitPayment(
                        orderId,
                        currentState.orderState.transactionId,
                        md5Pin
                    )

                    is GetOnlineOrderUseCase.GetOnlineOrderState.Fail -> showFail(order.title, order.message)

                    is GetOnlineOrderUseCase.GetOnlineOrderState.Error -> showFail(null, order.throwable?.message)

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    internal fun giftCardCommitPayment(
        orderId: String,
        paymentReference: String,
        md5Pin: String?
    ) {
        // The gift card's PIN (its MD5) pays the order; a null PIN is sent as an empty string.
        giftCardCommitPaymentUseCase
            .invoke(orderId, md5Pin.orEmpty(), paymentReference)
            .onStart { setState { copy(isLoading = true) } }
            .onEach {
                // Only success ends loading and navigates to the order summary for the orderId
                // passed in. Any unlisted result leaves the loading flag on.
                when (it) {
                    is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Success -> {
                        setState { copy(isLoading = false) }
                        setEffect { OnlineCheckoutEffect.NavigateToOrderSummary(orderId) }
                    }

                    is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Fail -> showFail(it.title, it.message)

                    is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Error -> showFail(null, it.throwable?.message)

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    // Mirrors Session.selectedCard into state. A card with a masked PAN reloads its installments
    // with the reset flag, so switching to such a card drops the earlier installment choice. A
    // null card only clears selectedCard. OnMasterPassSavedCardsClick and OnMasterPassCardSelect
    // change the card through Session and rely on this collector.
    internal fun listenCards() {
        Session.selectedCard
            .onEach { card ->
                setState { copy(masterPassState = masterPassState.copy(selectedCard = card)) }
                card?.maskedPan?.let { getInstallments(it, true) }
            }
            .launchIn(viewModelScope)
    }

    internal fun onSelectInvoiceAddress(address: AddressOutput?) =
        setState { copy(invoiceAddress = address) }

    // Pays an existing order with a saved MasterPass card; createOrder calls it with the card name
    // as token. Amount and transactionId come from orderState, so the order must already be
    // created. With no installment chosen, the count sent is 1.
    internal fun purchase(token: String) {
        val orderState = currentState.orderState
        val masterPassState = currentState.masterPassState
        purchaseUseCase.invoke(
            token,
            orderState.amount,
            orderState.transactionId,
            masterPassState.selectedInstallment?.installmentCount ?: 1
        )
            .onEach { result ->
                when (result) {
                    // A one-time password is required: the OTP sheet opens and its countdown
                    // starts. The code is checked later by validateTransaction.
                    PurchaseUseCase.PurchaseState.OpenOtp -> {
                        setState { copy(masterPassState = masterPassState.copy(showOtpBottomSheet = true)) }
                        startMasterCardOtpTimer()
                    }

                    PurchaseUseCase.PurchaseState.Open3D -> setEffect { OnlineCheckoutEffect.NavigateToMasterPass3D }

                    is PurchaseUseCase.PurchaseState.Success -> commitPayment(result.token, false)

                    is PurchaseUseCase.PurchaseState.Fail -> {
                        // A failed purchase clears any installment in Session and records the
                        // failure message through the billing fail call. Loading is not touched
                        // here.
                        resetInstallment()
                        logSubmitResult(result.message.orEmpty())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Runs only when Session holds an installment count. It then clears the count and asks for the
    // advanced cart to be refreshed. With no count stored it does nothing.
    internal fun resetInstallment() {
        if (Session.installmentCount != null) {
            Session.clearInstallment()
            Session.setRefreshAdvancedCart(viewModelScope, true)
        }
    }

    // Counts the OTP window down once a second into otpRemainingSeconds. If OTP_DURATION were 3,
    // the state would receive 3, 2, 1 and 0, the first immediately, and the timer cancels itself
    // on the tick that publishes 0. Each call starts its own timer.
    internal fun startMasterCardOtpTimer() {
        var duration = Constant.OTP_DURATION
        // fixedRateTimer runs the block on its own non-daemon thread, not on the main thread, so
        // setState is called from that thread. duration is a local captured by the block and is
        // decremented after each publish.
        fixedRateTimer("otp_timer", false, 0L, 1.seconds.inWholeMilliseconds) {
            setState { copy(masterPassState = masterPassState.copy(otpRemainingSeconds = duration)) }
            if (duration <= 0) {
                cancel()
            }
            duration--
        }
    }

    // Only forwards to loadAddresses and drops the returned Job.
    internal fun subscribeAddresses() {
        loadAddresses()
    }

    // Creates the order on the server for gift card and MasterPass payments. token is the gift
    // card number or a card's masked PAN. md5MaskedPan is passed on to subscribeOrder, where the
    // gift card path uses it as the hashed PIN, and md5SecurityCode goes with the create request.
    fun createOrder(token: String, md5MaskedPan: String? = null, md5SecurityCode: String? = null) {
        Timber.tag("online_checkout").i("createOrder")
        val kurbanDonationName = currentState.kurbanDonationInfo?.donationOrganizationName
        // The delivery id is chosen in a fixed order: a donation organization name, then a
        // selected store id, then the literal "supplier" for a basket that needs an identity
        // number, and otherwise the delivery address id. A non-empty store id with no donation
        // info gives the store id even when the basket needs an identity number. With nothing set,
        // the id is empty.
        val deliveryAddressId = if (kurbanDonationName.isNotNull()) {
            kurbanDonationName.orEmpty()
        } else if (currentState.selectedStoreId.isNotEmpty()) {
            currentState.selectedStoreId
        } else if (currentState.basketItemRequiresTcId) {
            "supplier"
        } else {
            Session.selectedAddress?.addressId
            currentState.deliveryAddress?.addressId.orEmpty()
        }

        // The amount sent is priceAfterPromotions from state. The invoice address id and payment
        // option id become empty strings when unset.
        createOnlineOrderUseCase(
            currentState.priceAfterPromotions,
            deliveryAddressId,
            currentState.invoiceAddress?.addressId.orEmpty(),
            currentState.selectedPaymentOption?.id.orEmpty(),
            token,
            md5SecurityCode
        )
            .onStart { setState { copy(isLoading = true) } }
            .onEach {
                when (it) {
                    is CreateOnlineOrderUseCase.CreateEOrderState.Success -> {
                        // The reducer is applied before the MasterPass branch reads currentState,
                        // so that branch and subscribeOrder work on the updated state.
                        setState(CreateEOrderSuccessReducer(it))
                        // MasterPass pays only now that the order exists: a saved card by its name, a
                        // new card once its form hands it on (MasterPassCardInfo sends GetCardInfo).
                        if (currentState.selectedPaymentOption?.id == PaymentType.MASTERPASS.id) {
                            when (currentState.masterPassState.masterPassTab) {
                                MasterPassTab.SAVED_CARDS -> currentState.masterPassState.selectedCard?.name?.let { name -> purchase(name) }
                                MasterPassTab.NEW_CARD -> setState { copy(masterPassState = masterPassState.copy(getCardInfo = true)) }
                            }
                        }
                        // Every successful create is watched, but only gift card orders go on to
                        // getOrder from there.
                        subscribeOrder(it.orderId, md5MaskedPan)
                    }

                    is CreateOnlineOrderUseCase.CreateEOrderState.Fail -> showFail(it.title, it.message)

                    is CreateOnlineOrderUseCase.CreateEOrderState.FailRemovedItems -> showFail(it.title, it.message)

                    is CreateOnlineOrderUseCase.CreateEOrderState.Error -> showFail(null, it.throwable?.message)
                }
            }
            .launchIn(viewModelScope)
    }

    // Reports a failed or abandoned payment. The payment_error analytics event is skipped when the
    // message contains the listed phrase, in any letter case. The billing fail request is always
    // sent, with the orderId and transactionId current at call time and the message as its single
    // entry.
    fun logSubmitResult(message: String) {
        if (!message.contains("ödeme seçeneği seçildi", ignoreCase = true)) {
            firebaseAnalyticsHelper.setEvent("payment_error", "a101_online")
        }
        val orderState = currentState.orderState
        billingFailPaymentUseCase(
            orderState.orderId,
            listOf(BillingFailPaymentsRequest(orderState.transactionId, message))
        )
            .onEach { Timber.tag("online_checkout").i("billing fail payment: $it") }
            .launchIn(viewModelScope)
    }

    fun commitPayment(token: String, is3DSecure: Boolean) {
        // orderState is captured here, so the success navigation uses the orderId from the moment
        // of the call.
        val orderState = currentState.orderState
        commitPaymentUseCase(
            orderState.orderId,
            token,
            orderState.transactionId,
            is3DSecure,
            orderState.commitPaymentToken
        )
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    is CommitPaymentUseCase.CommitPaymentState.Success -> {
                        setState { copy(isLoading = false) }
                        setEffect { OnlineCheckoutEffect.NavigateToOrderSummary(orderState.orderId) }
                    }

                    is CommitPaymentUseCase.CommitPaymentState.Fail -> {
                        // Fail and error share one path: loading ends, any Session installment is
                        // cleared and the message, or an empty string, is logged through
                        // logSubmitResult. No fail sheet is shown from here.
                        setState { copy(isLoading = false) }
                        resetInstallment()
                        logSubmitResult(result.message.orEmpty())
                    }

                    is CommitPaymentUseCase.CommitPaymentState.Error -> {
                        setState { copy(isLoading = false) }
                        resetInstallment()
                        logSubmitResult(result.throwable?.message.orEmpty())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Starts a hosted Craftgate payment for the types that completeOrder routes here. Unlike
    // createOrder, the delivery id falls back to Session.selectedAddress rather than state, and
    // the supplier literal moves to the invoice side.
    fun initCraftgateOrder(paymentType: String?) {
        val kurbanDonationName = currentState.kurbanDonationInfo?.donationOrganizationName
        val deliveryAddressId = if (kurbanDonationName.isNotNull()) {
            kurbanDonationName.orEmpty()
        } else if (currentState.selectedStoreId.isNotEmpty()) {
            currentState.selectedStoreId
        } else {
            Session.selectedAddress?.addressId.orEmpty()
        }
        // For a basket that needs an identity number, the invoice id is the chosen invoice
        // address, or "supplier" when none is set. Otherwise it is the invoice address id, or
        // empty. For example, with no invoice address, such a basket sends "supplier" and any
        // other basket sends an empty string.
        val invoiceAddressId = if (currentState.basketItemRequiresTcId) {
            currentState.invoiceAddress?.addressId ?: "supplier"
        } else {
            currentState.invoiceAddress?.addressId
        }.orEmpty()
        val priceAfterPromotions = currentState.priceAfterPromotions
        // The payment option id in this call is the literal "craftgate", and paymentType carries
        // the specific type. On success InitOrderSuccessReducer updates state, and no effect is
        // sent here.
        craftgateInitOrderUseCase(
            priceAfterPromotions,
            deliveryAddressId,
            invoiceAddressId,
            "craftgate",
            paymentType
        )
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    is CraftgateInitOnlineOrderUseCase.InitOrderState.Success -> setState(InitOrderSuccessReducer(result))

                    is CraftgateInitOnlineOrderUseCase.InitOrderState.Fail -> showFail(result.title, result.message)

                    is CraftgateInitOnlineOrderUseCase.InitOrderState.FailRemovedItems -> showFail(result.title, result.message)

                    is CraftgateInitOnlineOrderUseCase.InitOrderState.Error -> showFail(null, result.throwable?.message)
                }
            }
            .launchIn(viewModelScope)
    }

    // Deletes a MasterPass card. On success it reloads the list through getCards, which ends the
    // loading set here. Only the two listed results are handled.
    fun deleteCard(card: MasterPassCard) {
        deleteCardUseCase
            .invoke(card)
            .onStart {
                setState { copy(isLoading = true) }
            }.onEach { resultState ->
                when (resultState) {
                    DeleteCardUseCase.DeleteCardState.Success -> getCards()

                    is DeleteCardUseCase.DeleteCardState.Fail -> showFail(resultState.title, resultState.message)
                }
            }.launchIn(viewModelScope)
    }

    // Pays a new card without saving it to MasterPass. The card number and CVV are handed over as
    // MasterPass input views rather than strings. The log records only whether the number field is
    // empty, by checking its length.
    fun directPurchase(
        cardNo: MasterPassEditText,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: MasterPassEditText,
        saveCardCheckBox: CheckBox
    ) {
        Timber.tag("online_checkout")
            .i("directPurchase, cardnumber empty = ${cardNo.length == 0}")
        // Amount, transactionId and installment are read when this runs. With no installment
        // chosen, the count is 1.
        val orderState = currentState.orderState
        val masterPassState = currentState.masterPassState
        directPurchaseUseCase.invoke(
            cardNo,
            expiryMonth,
            expiryYear,
            cvv,
            saveCardCheckBox,
            orderState.amount,
            orderState.transactionId,
            masterPassState.selectedInstallment?.installmentCount ?: 1
        ).onEach { result ->
            when (result) {
                is DirectPurchaseUseCase.DirectPurchaseState.Success -> commitPayment(result.token, false)

                is DirectPurchaseUseCase.DirectPurchaseState.Fail -> showFail(result.title, result.message)

                // The OTP, 3D and success branches match purchase. A Fail here only opens the fail
                // sheet; unlike purchase, it neither clears the installment nor logs a billing
                // failure.
                DirectPurchaseUseCase.DirectPurchaseState.OpenOtp -> {
                    setState { copy(isLoading = false, masterPassState = masterPassState.copy(showOtpBottomSheet = true)) }
                    startMasterCardOtpTimer()
                }

                DirectPurchaseUseCase.DirectPurchaseState.Open3D -> setEffect { OnlineCheckoutEffect.NavigateToMasterPass3D }
            }
        }.launchIn(viewModelScope)
    }

    // Same flow as directPurchase, but it also saves the card under cardTitle, which GetCardInfo
    // takes from saveCardName. GetCardInfo picks this path when saveCardChecked is set.
    fun registerAndPurchase(
        cardNo: MasterPassEditText,
        cvv: MasterPassEditText,
        saveCardCheckBox: CheckBox,
        expiryMonth: Int,
        expiryYear: Int,
        cardTitle: String
    ) {
        Timber.tag("online_checkout").i("registerAndPurchase")
        val orderState = currentState.orderState
        val masterPassState = currentState.masterPassState
        registerAndPurchaseUseCase.invoke(
            cardNo,
            expiryMonth,
            expiryYear,
            cvv,
            saveCardCheckBox,
            cardTitle,
            orderState.amount,
            orderState.transactionId,
            masterPassState.selectedInstallment?.installmentCount ?: 1
        ).onEach { result ->
            when (result) {
                is RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Success -> commitPayment(result.token, false)

                is RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Fail -> showFail(result.title, result.message)

                RegisterAndPurchaseUseCase.RegisterAndPurchaseState.OpenOtp -> {
                    setState { copy(isLoading = false, masterPassState = masterPassState.copy(showOtpBottomSheet = true)) }
                    startMasterCardOtpTimer()
                }

                RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Open3D -> setEffect { OnlineCheckoutEffect.NavigateToMasterPass3D }
            }
        }.launchIn(viewModelScope)
    }

    // Loads the basket into productList, totalDiscountedPrice and the insurance fields. Any
    // non-success result only ends loading and keeps the previous basket. A null product list
    // becomes empty, and a null insurance flag becomes false.
    fun loadBasket() {
        getCartUseCase.invoke()
            .onStart { setState { copy(isLoading = true) } }
            .onEach { resultState ->
                when (resultState) {
                    is GetCartUseCase.GetBasketState.Success -> setState {
                        copy(isLoading = false, productList = resultState.productList.orEmpty(), totalDiscountedPrice = resultState.totalDiscountedPriceStr,
                            showInsuranceInformationArea = resultState.showInsuranceInformationArea ?: false, identityInfoForInsurance = resultState.identityInfoForInsurance)
                    }

                    else -> setState { copy(isLoading = false) }
                }
            }
            .launchIn(viewModelScope)
    }

    // Fetches a contract text and shows it in the privacy dialog. storeId is sent only for kurban
    // orders: the selected store for sales, and the donation organization name (or empty) for
    // donations. It is null for any other delivery type and for every non-kurban order.
    fun getInformationForm(apiName: String, addressId: String, paymentType: String) {
        val storeId = when {
            (currentState.isKurban == true) -> {
                when (currentState.deliveryType) {
                    KurbanDeliveryType.SALES -> currentState.selectedStoreId
                    KurbanDeliveryType.DONATION -> currentState.kurbanDonationInfo?.donationOrganizationName
                        .orEmpty()

                    else -> null
                }
            }

            else -> null
        }
        getInformationFormUseCase.invoke(apiName, addressId, paymentType, storeId)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { resultState ->
                when (resultState) {
                    is GetInformationFormUseCase.GetInformationFormState.ContentState -> showContract(resultState.content)

                    else -> setState { copy(isLoading = false) }
                }
            }.launchIn(viewModelScope)
    }

    fun getCmsContent(contentType: String) {
        // flowOn moves only the upstream use case flow to the IO dispatcher. onStart, onEach and
        // the state updates still run in viewModelScope.
        getCMSContentTypeUseCase.invoke(contentType)
            .flowOn(Dispatchers.IO)
            .onStart { setState { copy(isLoading = true) } }
            .onEach {
                when (it) {
                    is GetCMSContentTypeUseCase.GetCMSContentTypeState.Content -> showContract(it.content)

                    else -> setState { copy(isLoading = false) }
                }
            }.launchIn(viewModelScope)
    }

    // Builds one analytics product bundle per basket item for the add payment info and add
    // shipping info events. Missing metadata becomes empty strings or an empty category list.
    fun productBundles(): Array<Bundle> {
        val list = ArrayList<Bundle>()
        for (item in currentState.productList) {
            val sku = item.sku.orEmpty()
            val brandLabel = item.metadata?.attributes?.brandLabel.orEmpty()
            val name = item.metadata?.attributes?.name.orEmpty()
            val categories = item.metadata?.categories ?: emptyList()
            val unitOfMeasure = item.metadata?.attributes?.baseUnitOfMeasure.orEmpty()
            val quantity = item.qty.toString()
            // The promotion price is parsed and multiplied by 1000, so a parsed 1.5 gives 1500.0.
            // An item with no price gives 0.0.
            val price = item.totalPriceStr?.priceAfterPromotions?.let { it.priceToDouble() * 1000 } ?: 0.0
            list.add(firebaseAnalyticsHelper.product(sku, name, categories.toMutableList(), unitOfMeasure, quantity, price, brandLabel))
        }
        return list.toTypedArray()
    }

    // Collects addresses for as long as the flow emits. Each emission replaces addressList and
    // selects the stored Session.selectedAddress, else the first address, else null. Returning the
    // Job lets ScreenInit wait for the collection to finish before it picks a saved address.
    fun loadAddresses(): Job {
        return viewModelScope.launch {
            getAddressesUseCase.invoke().collect { result ->
                setState { copy(addressList = result.toImmutableList()) }
                // A stored Session address is kept even if the new list does not contain it. With
                // an empty list and nothing stored, null is selected, which also clears
                // Session.selectedAddress and its coordinates.
                selectDeliveryAddress(Session.selectedAddress ?: result.firstOrNull())
            }
        }
    }

    // Loads an agreement policy by API name and shows its content. A success with no policy opens
    // the dialog with empty text.
    private fun agreementPolicyUseCase(apiName: String) {
        getAgreementPolicyUseCase.invoke(apiName)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { resultState ->
                when (resultState) {
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success ->
                        showContract(resultState.agreementPolicy?.content)

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail -> showFail(resultState.title, resultState.message)

                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> showFail(null, resultState.throwable?.message)
                }
            }.launchIn(viewModelScope)
    }

    fun initCraftgateMediator(
        webView: WebView,
        iframeUrl: String
    ) {
        Timber.tag("online_checkout").i("initCraftgateMediator")
        // The WebView stays hidden until the mediator reports that the frame loaded. A frame that
        // fails to load keeps it hidden.
        webView.visibility = View.GONE
        setState { copy(isLoading = true) }
        // Any event type other than LoadCompleted changes nothing, including the loading flag set
        // above.
        craftgateWebViewMediator.initWebViewWithFrameUrl(webView, iframeUrl) { event ->
            if (event is CraftgateEvent.LoadCompleted) {
                webView.visibility = View.VISIBLE
                setState { copy(isLoading = false) }
            }
        }
    }

    // Links the user's MasterPass account; OnMasterPassLink starts it. If an OTP is required, the
    // sheet and countdown open. A Fail shows the fail sheet, and any other result reloads the
    // cards.
    fun masterPassOtpSetup() {
        linkCardToClientUseCase.invoke()
            .onStart { setState { copy(isLoading = true) } }
            .onEach { resultState ->
                when (resultState) {
                    LinkCardToClientUseCase.LinkCardToClientState.OtpRequired -> {
                        setState { copy(isLoading = false, masterPassState = masterPassState.copy(showOtpBottomSheet = true)) }
                        startMasterCardOtpTimer()
                    }

                    is LinkCardToClientUseCase.LinkCardToClientState.Fail -> showFail(resultState.title, resultState.message)

                    else -> getCards()
                }
            }.launchIn(viewModelScope)
    }

    // Applies a payment option choice. The empty-address warning, the other-options flag and the
    // installment reset are handled before the enablePaymentOptionSelection check, so they change
    // even when selection is disabled. The choice itself is stored only when selection is enabled.
    fun selectPaymentOption(paymentOption: PaymentOption?) {
        val state = currentState
        // Kurban orders need an invoice address, and other orders a delivery address. The warning
        // shows only when no addresses exist at all, that address is missing and the basket does
        // not need an identity number. For example, an empty list and no delivery address for a
        // normal basket shows it.
        val isAddressMissing = if (currentState.isKurban == true) {
            state.invoiceAddress.isNull()
        } else {
            state.deliveryAddress.isNull()
        }
        val showEmptyAddressWarning =
            state.addressList.isEmpty() && isAddressMissing && !state.basketItemRequiresTcId
        // The flag is cleared first and set again below, so a choice that no longer meets the
        // condition hides the dialog.
        setState { copy(showEmptyAddressWarningDialog = false) }
        if (showEmptyAddressWarning) {
            setState { copy(showEmptyAddressWarningDialog = true) }
        }
        // Options in the "direct" group mark other options as checked, except the two listed
        // types, which have their own events.
        if (paymentOption.isNotNull() && paymentOption?.group == "direct" &&
            paymentOption.type != "TOMPAY" && paymentOption.type != "TOM_KREDI"
        ) {
            setState { copy(otherPaymentOptionsChecked = true) }
        }
        // Any choice other than MasterPass, null included, drops the MasterPass installment
        // selection.
        if (paymentOption?.id != PaymentType.MASTERPASS.id) {
            setState { copy(masterPassState = masterPassState.copy(selectedInstallment = null)) }
        }
        // The previous choice is read before any update below, so a switch away from Craftgate can
        // be detected and logged.
        val selectedPaymentOption = currentState.selectedPaymentOption
        if (currentState.enablePaymentOptionSelection) {
            when (val id = paymentOption?.id) {
                PaymentType.A101_GIFT_CARD.id -> {
                    // Leaving Craftgate for the gift card is recorded as a failed payment with a
                    // fixed reason.
                    if (selectedPaymentOption?.id == PaymentType.CRAFTGATE.id) {
                        logSubmitResult(
                            PaymentFailureReasons.getReasons().getValue("PaymentMethodChangedFromGiftCardCraftgate")
                        )
                    }
                    setState { copy(selectedPaymentOption = paymentOption) }
                }

                // Choosing Craftgate reloads the addresses and stores the selection from inside a
                // launched coroutine rather than directly.
                PaymentType.CRAFTGATE.id -> {
                    loadAddresses()
                    viewModelScope.launch {
                        setState { copy(selectedPaymentOption = paymentOption) }
                    }
                }

                // Leaving Craftgate for MasterPass is logged unless the Craftgate close button was
                // used or the payment summary screen was closed.
                PaymentType.MASTERPASS.id -> {
                    if (selectedPaymentOption?.id == PaymentType.CRAFTGATE.id &&
                        !currentState.craftgateState.closeButtonClicked &&
                        !currentState.craftgateState.isTomPayPaymentScreenClosed
                    ) {
                        logSubmitResult(
                            PaymentFailureReasons.getReasons().getValue("PaymentMethodChangedFromMasterPassCraftgate")
                        )
                    }
                    // The closed-screen flag suppresses only one such log. It is reset here, so a
                    // later switch is logged again.
                    if (currentState.craftgateState.isTomPayPaymentScreenClosed) {
                        setState {
                            copy(craftgateState = craftgateState.copy(isTomPayPaymentScreenClosed = false))
                        }
                    }
                    // Members fetch a MasterPass token, initialise the provider with their msisdn
                    // and then check the account, which leads to the card list or the link prompt.
                    // Non-members initialise with their phone number and an empty token and skip
                    // the check.
                    if (!Session.isNonMemberUser) {
                        Timber.tag("online_checkout").i("get masterpass token")
                        getMasterPassTokenUseCase.invoke()
                            .onStart { setState { copy(isLoading = true) } }
                            .onEach { result ->
                                when (result) {
                                    is GetMasterPassTokenUseCase.GetMasterPassTokenState.GetToken -> {
                                        masterPassProvider.init(Session.msisdn, result.token)
                                        checkMasterPass()
                                    }

                                    else -> setState {
                                        copy(isLoading = false)
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                    } else {
                        masterPassProvider.init(Session.phoneNumber.orEmpty(), "")
                    }
                    // The selection is stored at once, before the token request answers.
                    setState { copy(selectedPaymentOption = paymentOption) }
                }

                // A null option clears the selection. An unlisted id leaves the previous choice in
                // place.
                null -> setState { copy(selectedPaymentOption = null) }

                else -> Unit
            }
        }
    }

    // Entry for the continue button. It does nothing when no option is selected; otherwise it
    // starts the payment path for that option's id. Unlisted ids do nothing.
    fun completeOrder() {
        val selectedPaymentOption = currentState.selectedPaymentOption ?: return
        when (selectedPaymentOption.id) {
            // For gift cards, the card number is sent as the token and the MD5 of the PIN as the
            // second argument, which later reaches giftCardCommitPayment.
            PaymentType.A101_GIFT_CARD.id -> {
                createOrder(
                    currentState.giftCardState.giftCardNumber,
                    currentState.giftCardState.giftCardPin.md5
                )
            }

            PaymentType.MASTERPASS.id -> {
                when (currentState.masterPassState.masterPassTab) {
                    // A saved card sends its masked PAN and, as md5SecurityCode, the saveCardName
                    // held in state. The card name used for the actual purchase is read later, in
                    // createOrder.
                    MasterPassTab.SAVED_CARDS -> {
                        createOrder(
                            currentState.masterPassState.selectedCard?.maskedPan.orEmpty(),
                            md5SecurityCode = currentState.masterPassState.saveCardName
                        )
                    }

                    // A new card sends the masked PAN of the card in state, or empty. The card
                    // details follow after the order exists, through GetCardInfo.
                    MasterPassTab.NEW_CARD -> {
                        createOrder(currentState.masterPassState.selectedCard?.maskedPan.orEmpty())
                    }

                    else -> Unit
                }
            }

            PaymentType.CRAFTGATE.id -> {
                // The three listed types first need an order initialised for a hosted payment. Any
                // other Craftgate type is committed at once with the data already in
                // craftgateState.
                when (selectedPaymentOption.type) {
                    "GARANTI_PAY", "TOMPAY", "TOM_KREDI" -> {
                        initCraftgateOrder(selectedPaymentOption.type)
                    }

                    else -> {
                        // The address ids are derived the same way as in initCraftgateOrder. The
                        // commit uses the orderId already held in orderState, the installment
                        // defaults to 1, and both coupon codes come from Session.
                        setState { copy(isLoading = true) }
                        val kurbanDonationName = currentState.kurbanDonationInfo?.donationOrganizationName
                        val deliveryAddressId = if (kurbanDonationName.isNotNull()) {
                            kurbanDonationName.orEmpty()
                        } else if (currentState.selectedStoreId.isNotEmpty()) {
                            currentState.selectedStoreId
                        } else {
                            Session.selectedAddress?.addressId.orEmpty()
                        }
                        val invoiceAddressId = if (currentState.basketItemRequiresTcId) {
                            currentState.invoiceAddress?.addressId ?: "supplier"
                        } else {
                            currentState.invoiceAddress?.addressId
                        }.orEmpty()
                        val craftgateState = currentState.craftgateState
                        craftgateInitOrderUseCase.commitPayment(
                            currentState.orderState.orderId,
                            craftgateState.paidPrice,
                            craftgateState.selectedInstallment ?: 1,
                            craftgateState.binNumber,
                            Session.couponCode,
                            deliveryAddressId,
                            invoiceAddressId,
                            Session.retirementCouponCode
                        )
                            .onStart { setState { copy(isLoading = true) } }
                            .onEach { order ->
                                when (order) {
                                    // Success navigates with the orderId read when the result
                                    // arrives, not when the call started.
                                    CraftgateInitOnlineOrderUseCase.CraftGateCommitState.Success -> {
                                        setState { copy(isLoading = false) }
                                        setEffect {
                                            OnlineCheckoutEffect.NavigateToOrderSummary(currentState.orderState.orderId)
                                        }
                                    }

                                    is CraftgateInitOnlineOrderUseCase.CraftGateCommitState.Fail -> {
                                        // Failures take the same path as in commitPayment: loading
                                        // ends, the Session installment is cleared and the message
                                        // is logged.
                                        setState { copy(isLoading = false) }
                                        resetInstallment()
                                        logSubmitResult(order.message.orEmpty())
                                    }

                                    is CraftgateInitOnlineOrderUseCase.CraftGateCommitState.Error -> {
                                        setState { copy(isLoading = false) }
                                        resetInstallment()
                                        logSubmitResult(order.throwable?.message.orEmpty())
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                    }
                }
            }

            else -> Unit
        }
    }

    // Sets the delivery address and keeps the invoice address in step. For kurban orders the
    // invoice address always follows delivery and the different-invoice option is unchecked.
    // Otherwise it follows only while that option is unchecked; for example, with it unchecked,
    // picking address A also makes A the invoice address.
    fun selectDeliveryAddress(address: AddressOutput?) {
        setState { copy(deliveryAddress = address) }
        if (currentState.isKurban == true) {
            // deliveryAddress here is read from the state produced by the update above, so it is
            // the address just passed in.
            setState { copy(invoiceAddress = deliveryAddress, isCheckedDifferentInvoiceAddress = false) }
        } else if (currentState.isCheckedDifferentInvoiceAddress.not()) {
            setState { copy(invoiceAddress = deliveryAddress) }
        }
        // The Session copy and the saved selection are updated last, also when the address is
        // null.
        selectAddressSideEffects(address)
    }

    // Asks for a new OTP, and on success the countdown starts again. A Fail shows the fail sheet.
    fun reSendOtp() {
        reSendOtpUseCase.invoke()
            .onStart {
                setState { copy(isLoading = true) }
            }.onEach { result ->
                when (result) {
                    ReSendOtpUseCase.ReSendOtpState.Success -> {
                        setState { copy(isLoading = false) }
                        startMasterCardOtpTimer()
                    }

                    is ReSendOtpUseCase.ReSendOtpState.Fail -> showFail(result.title, result.message)
                }
            }.launchIn(viewModelScope)
    }

    fun findMyLocation() {
        viewModelScope.launch {
            // With a location at hand the addresses are loaded again and the selection follows them.
            if (getMyLocationUseCase.invoke() != null) {
                subscribeAddresses()
            }
        }
    }

    fun generalErrorEvent() {
        firebaseAnalyticsHelper.setEvent("general_error", "a101_online")
    }

    // Writes the chosen address and its coordinates into Session, so other calls that read
    // Session.selectedAddress see it. A null address clears all three. Only a non-null address is
    // saved through the save use case, whose result is not observed.
    fun selectAddressSideEffects(address: AddressOutput?) {
        Session.lat = address?.location?.lat
        Session.lng = address?.location?.lng
        Session.selectedAddress = address
        if (address != null) {
            saveSelectedAddressUseCase.invoke(address).launchIn(viewModelScope)
        }
    }

    // Watches the state of a created order. Only a success with isSuccess true, while the gift
    // card option is selected, continues to getOrder. Every other success, a MasterPass order for
    // example, just ends loading, and other result types are ignored.
    fun subscribeOrder(orderId: String, md5Pin: String?) {
        Timber.tag("online_checkout").i("subscribe order, id: $orderId")
        subscribeOnlineOrderUseCase.invoke(orderId)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { result ->
                when (result) {
                    is SubscribeOnlineOrderUseCase.OnlineOrderState.Success -> if (result.isSuccess == true && currentState.selectedPaymentOption?.id == PaymentType.A101_GIFT_CARD.id) {
                        getOrder(orderId, md5Pin)
                    } else {
                        setState { copy(isLoading = false) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Checks the OTP typed into the MasterPass pin view. Success closes the sheet and commits the
    // payment with the returned token, and a 3D requirement moves to the 3D screen. A wrong
    // password flags the sheet and keeps it open.
    fun validateTransaction(pinEditText: MasterPassEditText) {
        validateTransactionUseCase
            .invoke(pinEditText)
            .onStart {
                setState { copy(isLoading = true) }
            }.onEach { result ->
                when (result) {
                    is ValidateTransactionUseCase.ValidateTransactionState.Success -> {
                        setState {
                            copy(isLoading = false, masterPassState = masterPassState.copy(showOtpBottomSheet = false))
                        }
                        commitPayment(result.token, false)
                    }

                    ValidateTransactionUseCase.ValidateTransactionState.Required3D -> setEffect { OnlineCheckoutEffect.NavigateToMasterPass3D }

                    is ValidateTransactionUseCase.ValidateTransactionState.WrongPassword -> setState {
                        copy(isLoading = false, masterPassState = masterPassState.copy(isOtpWrongPassword = true))
                    }

                    is ValidateTransactionUseCase.ValidateTransactionState.Fail -> showFail(result.title, result.message)
                }
            }.launchIn(viewModelScope)
    }

    // Single entry point for screen events. Events not matched here fall through to
    // handleRemainingEvents.
    override fun handleEvents(event: OnlineCheckoutEvent) {
        // Runs for every event before dispatch, but it acts only on expiry date text changes.
        // Those events then reach handleRemainingEvents and are ignored there.
        objectsCannotBeRefactored(event)
        when (event) {
            OnlineCheckoutEvent.Back -> setEffect { OnlineCheckoutEffect.Back }

            OnlineCheckoutEvent.ScreenInit -> {
                Timber.tag("onlineCheckout_route").i("Screen Init")
                val state = currentState
                // Without a pending add-address flag, the addresses just reload. After the user
                // adds an address on the map and comes back, the list is reloaded first. Then the
                // address with the saved id is chosen as invoice or delivery address, depending on
                // which flag is set.
                if (!state.addInvoiceAddressFlag && !state.addDeliveryAddressFlag) {
                    loadAddresses()
                } else {
                    // The saved id is read before the reload starts. If no loaded address has that
                    // id, null is passed on.
                    val savedAddressId = Session.onlineSelectedAddress.value
                    Timber.tag("onlineCheckout_route").i("updateSelectedAddress")
                    viewModelScope.launch {
                        // join waits until the address collection completes, so the lookup below
                        // sees the reloaded list.
                        loadAddresses().join()
                        val address = currentState.addressList.firstOrNull { it.addressId == savedAddressId }
                        if (currentState.addInvoiceAddressFlag) {
                            onSelectInvoiceAddress(address)
                        } else {
                            selectDeliveryAddress(address)
                        }
                    }
                }
            }

            // The flag tells ScreenInit, on return from the map, that a new delivery address
            // should be selected.
            OnlineCheckoutEvent.OnAddNewAddress -> {
                setState { copy(addDeliveryAddressFlag = true) }
                setEffect { OnlineCheckoutEffect.NavigateToMap }
            }

            OnlineCheckoutEvent.OnAddNewAddressForInvoice -> {
                setState { copy(addInvoiceAddressFlag = true) }
                setEffect { OnlineCheckoutEffect.NavigateToMap }
            }

            OnlineCheckoutEvent.OnClickDeliveryAddress -> setState {
                copy(showBottomSheet = true, bottomSheetState = OnlineCheckoutBottomSheetState.DELIVERY_ADDRESS)
            }

            OnlineCheckoutEvent.OnBottomSheetDismiss -> setState {
                copy(showBottomSheet = false)
            }

            OnlineCheckoutEvent.OnClickDifferentInvoiceAddress -> setState {
                copy(showBottomSheet = true, bottomSheetState = OnlineCheckoutBottomSheetState.INVOICE_ADDRESS)
            }

            OnlineCheckoutEvent.OnClickShowAllIstallment -> setState {
                copy(showBottomSheet = true, bottomSheetState = OnlineCheckoutBottomSheetState.ALL_INSTALLMENT_OPTIONS)
            }

            // The order is started before the analytics call. That call uses the discounted total
            // and is sent only when the basket gives at least one bundle. An empty or null coupon
            // is reported as "no-coupon".
            OnlineCheckoutEvent.OnContinueCheckout -> {
                setState { copy(isContinueButtonClicked = true) }
                completeOrder()
                val price = currentState.totalDiscountedPrice.priceToDouble()
                val bundles = productBundles()
                if (bundles.isNotEmpty()) {
                    val coupon = if (!Session.couponCode.isNullOrEmpty()) Session.couponCode.orEmpty() else "no-coupon"
                    val paymentLabel = currentState.selectedPaymentOption?.label.orEmpty()
                    firebaseAnalyticsHelper.addPaymentInfo(price, paymentLabel, coupon, "", bundles)
                }
            }

            is OnlineCheckoutEvent.OnSelectInvoiceAddress -> {
                setState { copy(showBottomSheet = false) }
                onSelectInvoiceAddress(address = event.address)
            }

            is OnlineCheckoutEvent.OnSelectDeliveryAddress -> {
                // Selecting a delivery address also reports shipping info to analytics, even when
                // there are no bundles.
                selectDeliveryAddress(event.address)
                val bundles = productBundles()
                val coupon = if (!Session.couponCode.isNullOrEmpty()) Session.couponCode.orEmpty() else "no-coupon"
                firebaseAnalyticsHelper.addShippingInfo(
                    currentState.totalDiscountedPrice.priceToDouble(),
                    "",
                    coupon,
                    bundles
                )
            }

            is OnlineCheckoutEvent.OnSelectDifferentInvoiceAddress -> {
                // Ignored for kurban orders, whose invoice address always follows delivery.
                // Unchecking copies the delivery address into the invoice address.
                if (currentState.isKurban != true) {
                    val isChecked = event.isChecked
                    setState { copy(isCheckedDifferentInvoiceAddress = isChecked) }
                    if (!isChecked) setState { copy(invoiceAddress = deliveryAddress) }
                }
            }

            is OnlineCheckoutEvent.OnCheckChangeAgreement -> {
                val isChecked = event.isChecked
                setState { copy(isCheckedAgreements = isChecked) }
            }

            is OnlineCheckoutEvent.OnCheckChangePaymentOption -> selectPaymentOption(
                paymentOption = event.paymentOption
            )

            is OnlineCheckoutEvent.OnCheckGiftCardBalance -> {
                // Non-members and members check the balance through different use cases with the
                // same inputs: the card number and the MD5 of the PIN.
                val isNonMemberUser = event.isNonMemberUser
                val giftCardNumber = currentState.giftCardState.giftCardNumber
                val giftCardPin = currentState.giftCardState.giftCardPin
                if (isNonMemberUser) {
                    getGiftCardBalanceUseCase.invoke(giftCardNumber, giftCardPin.md5)
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .onEach { resultState ->
                            when (resultState) {
                                is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Success -> setState {
                                    // The number and PIN written back are the ones captured before
                                    // the request, so anything typed while it ran is replaced by
                                    // them.
                                    copy(
                                        isLoading = false,
                                        giftCardState = giftCardState.copy(
                                            giftCardNumber = giftCardNumber,
                                            giftCardPin = giftCardPin,
                                            giftCardBalance = resultState.checkGiftCardBalanceOutput?.balanceStr.orEmpty(),
                                            showGiftCardBalanceBubble = true
                                        )
                                    )
                                }

                                is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Fail -> showFail(resultState.title, resultState.message)

                                is GetGiftCardBalanceUseCase.GetGiftCardBalanceState.Error -> showFail(null, resultState.throwable?.message)
                            }
                        }
                        .launchIn(viewModelScope)
                } else {
                    checkGiftCardBalanceUseCase.invoke(giftCardNumber, giftCardPin.md5)
                        .onStart {
                            setState { copy(isLoading = true) }
                        }
                        .onEach { resultState ->
                            when (resultState) {
                                is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Success -> setState {
                                    copy(
                                        isLoading = false,
                                        giftCardState = giftCardState.copy(
                                            giftCardNumber = giftCardNumber,
                                            giftCardPin = giftCardPin,
                                            giftCardBalance = resultState.checkGiftCardBalanceOutput?.balanceStr.orEmpty(),
                                            showGiftCardBalanceBubble = true
                                        )
                                    )
                                }

                                is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Fail -> showFail(resultState.title, resultState.message)

                                is CheckGiftCardBalanceUseCase.CheckGiftCardBalanceState.Error -> showFail(null, resultState.throwable?.message)
                            }
                        }.launchIn(viewModelScope)
                }
            }

            is OnlineCheckoutEvent.OnCloseButtonSelected -> setState {
                copy(craftgateState = craftgateState.copy(closeButtonClicked = true))
            }

            // When craftgateState.navigateBack is set, closing the fail sheet also leaves the
            // screen by sending the Back event again.
            OnlineCheckoutEvent.OnFailModalDismiss -> {
                Timber.tag("online_checkout").i("OnMasterPassLink")
                setState { copy(showFail = false) }
                if (currentState.craftgateState.navigateBack) {
                    setEvent(OnlineCheckoutEvent.Back)
                }
            }

            OnlineCheckoutEvent.OnMasterPassLink -> {
                Timber.tag("online_checkout").i("OnMasterPassLink")
                masterPassOtpSetup()
            }

            is OnlineCheckoutEvent.GetCardInfo -> {
                Timber.tag("online_checkout").i("event -> GetCardInfo")
                // The request is handed on, so the next order can switch it on again.
                setState { copy(isLoading = true, masterPassState = masterPassState.copy(getCardInfo = false)) }
                val masterPassState = currentState.masterPassState
                val cardNoMasterPassEditText = event.cardNoMasterPassEditText
                val cvvMasterPassEditText = event.cvvMasterPassEditText
                // expiryDate is split into two-character chunks. "0827" gives ["08", "27"], so
                // month 8 and year 27. dateList[1] exists only when at least three characters were
                // stored. A missing chunk, or one that is not a number, becomes 0.
                val dateList = masterPassState.expiryDate.chunked(2)
                val expiryMonth = dateList.getOrNull(0)?.toIntOrNull().orZero()
                val expiryYear = dateList.getOrNull(1)?.toIntOrNull().orZero()
                // A checked save box registers the card under saveCardName and pays. Otherwise the
                // card is paid once without saving.
                if (masterPassState.saveCardChecked) {
                    registerAndPurchase(
                        cardNo = cardNoMasterPassEditText,
                        cvv = cvvMasterPassEditText,
                        saveCardCheckBox = event.termsCheckBox,
                        expiryMonth = expiryMonth,
                        expiryYear = expiryYear,
                        cardTitle = masterPassState.saveCardName
                    )
                } else {
                    directPurchase(
                        cardNo = cardNoMasterPassEditText,
                        expiryMonth = expiryMonth,
                        expiryYear = expiryYear,
                        cvv = cvvMasterPassEditText,
                        saveCardCheckBox = event.termsCheckBox
                    )
                }
            }

            OnlineCheckoutEvent.OnMasterPassSavedCardsClick -> {
                Timber.tag("online_checkout").i("OnMasterPassSavedCardsClick")
                setState { copy(masterPassState = masterPassState.copy(masterPassTab = MasterPassTab.SAVED_CARDS)) }
                // Switching to saved cards selects the first card in the list through Session, and
                // listenCards then updates state and installments. An empty list sets null.
                Session.setCard(currentState.masterPassState.cardList.firstOrNull())
            }

            OnlineCheckoutEvent.OnMasterPassTermsOfServiceClick -> {
                Timber.tag("online_checkout").i("OnMasterPassTermsOfServiceClick")
                setEffect {
                    OnlineCheckoutEffect.NavigateToInAppBrowser(
                        title = stringProvider.getString(R.string.terms_of_use),
                        type = "masterpassAgreement"
                    )
                }
            }

            OnlineCheckoutEvent.KurbanStoreInformationClick -> {
                Timber.tag("online_checkout").i("KurbanStoreInformationClick")
                setEffect {
                    OnlineCheckoutEffect.NavigateToKurbanStoreInformation(
                        currentState.selectedStoreName,
                        currentState.selectedStoreId,
                        currentState.selectedCity,
                        currentState.selectedDistrict,
                        currentState.selectedNeighborhood
                    )
                }
            }

            OnlineCheckoutEvent.OnKurbanInfoCLick -> {
                Timber.tag("online_checkout").i("OnKurbanInfoCLick")
                setState { copy(isKurbanInfoExpand = true) }
            }

            OnlineCheckoutEvent.OnMasterPassSelectedCardClick -> {
                Timber.tag("online_checkout").i("OnMasterPassSelectedCardClick")
                setState { copy(showMasterPassCardSelectBottomSheet = true) }
            }

            is OnlineCheckoutEvent.OnMasterPassCardSelect -> {
                Timber.tag("online_checkout").i("OnMasterPassCardSelect")
                // Only Session changes here; the state follows through listenCards.
                Session.setCard(event.card)
            }

            is OnlineCheckoutEvent.MasterPassCardDeleteRequest -> {
                Timber.tag("online_checkout").i("MasterPassCardDeleteRequest")
                // The card stays in deleteRequestedCard until the dialog is confirmed or
                // dismissed.
                setState { copy(masterPassState = masterPassState.copy(deleteRequestedCard = event.card)) }
            }

            OnlineCheckoutEvent.OnMasterPassNewCardClick -> {
                Timber.tag("online_checkout").i("OnMasterPassNewCardClick")
                setState { copy(masterPassState = masterPassState.copy(masterPassTab = MasterPassTab.NEW_CARD)) }
            }

            OnlineCheckoutEvent.OnMasterPassSavedCardsBottomSheetDismiss -> {
                Timber.tag("online_checkout").i("OnMasterPassSavedCardsBottomSheetDismiss")
                setState { copy(showMasterPassCardSelectBottomSheet = false) }
            }

            is OnlineCheckoutEvent.MasterPass3DSuccess -> commitPayment(event.token, true)

            is OnlineCheckoutEvent.MasterPass3DFail -> {
                // A failed 3D step shows the message and records a fixed failure reason. The
                // installment is not cleared here.
                showFail(event.friendlyMessage.title, event.friendlyMessage.message)
                logSubmitResult(PaymentFailureReasons.getReasons().getValue("Masterpass3DFailure"))
            }

            is OnlineCheckoutEvent.MasterPassSaveCardCheckChange -> setState {
                copy(masterPassState = masterPassState.copy(saveCardChecked = event.checked))
            }

            is OnlineCheckoutEvent.MasterPassSaveCardTextChange -> setState {
                copy(masterPassState = masterPassState.copy(saveCardName = event.value))
            }

            // Dismissing the dialog drops the pending card without deleting it.
            OnlineCheckoutEvent.OnMasterPassDeleteCardDialogDismiss -> {
                Timber.tag("online_checkout").i("OnMasterPassDeleteCardDialogDismiss")
                setState { copy(masterPassState = masterPassState.copy(deleteRequestedCard = null)) }
            }

            OnlineCheckoutEvent.OnMasterPassDeleteCardDialogDismiss -> setState {
                copy(masterPassState = masterPassState.copy(showDeleteCardDialog = false))
            }

            // The pending card, if set, is deleted, and the request is cleared right away while
            // the deletion runs.
            OnlineCheckoutEvent.OnMasterPassDeleteCardDialogConfirm -> {
                currentState.masterPassState.deleteRequestedCard?.let { deleteCard(card = it) }
                setState { copy(masterPassState = masterPassState.copy(deleteRequestedCard = null)) }
            }

            OnlineCheckoutEvent.OnMasterPassOtpBottomSheetDismiss -> setState {
                copy(masterPassState = masterPassState.copy(showOtpBottomSheet = false))
            }

            is OnlineCheckoutEvent.MasterPassOtpVerify -> validateTransaction(event.masterPassPinEditText)

            OnlineCheckoutEvent.MasterPassResendOtpCode -> reSendOtp()

            OnlineCheckoutEvent.OnEmptyAddressWarningDialogDismiss -> setState { copy(showEmptyAddressWarningDialog = false) }

            is OnlineCheckoutEvent.OnLocationPermissionCheck -> {
                setState { copy(hasLocationPermission = event.hasPermission) }
                findMyLocation()
            }

            is OnlineCheckoutEvent.OnGuestClarificationClicked -> {
                setState { copy(isLoading = true) }
                // Shows the guest clarification text through the agreement policy loader.
                agreementPolicyUseCase("clarificationTextGuest")
            }

            else -> handleRemainingEvents(event)
        }
    }

    // Keeps only valid MMYY prefixes in masterPassState.expiryDate as the user types. Each stage
    // checks one length and throws to reject the value. A rejected value is logged, and the stored
    // date keeps its previous value. Values of any other length pass unchanged.
    private fun objectsCannotBeRefactored(event: OnlineCheckoutEvent) {
        when (event) {
            is OnlineCheckoutEvent.MasterPassExpiryDateTextChange -> {
                // Validates the MMYY input step by step as it is typed
                Result.success(event.value)
                    .mapCatching { value ->
                        if (value.length == 1) {
                            // With one character, the month digit must be 0 or 1, so "2" is
                            // rejected and "1" is kept.
                            val month = event.value.toIntOrNull()
                            if (month != null && month > 1) {
                                throw Exception("month cannot start with value larger than 1")
                            }
                        }
                        value
                    }
                    .mapCatching { value ->
                        if (value.length == 2) {
                            // With two characters, the month may not exceed 12: "13" is rejected
                            // and "12" is kept.
                            val month = event.value.toIntOrNull()
                            if (month != null && month > 12) {
                                throw Exception("month value cannot be larger than 12")
                            }
                        }
                        value
                    }
                    .mapCatching { value ->
                        if (value.length == 3) {
                            // currentYear keeps the last three digits of the calendar year. With
                            // currentYear 25 the decade digit is 2, so "121" is rejected and "122"
                            // is kept.
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 1000
                            if (event.value.takeLast(1).toIntOrNull().orZero() < currentYear / 10) {
                                throw Exception("year cannot start earlier than current decade")
                            }
                        }
                        value
                    }
                    .mapCatching { value ->
                        var date = value
                        if (value.length == 4) {
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 1000
                            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                            val year = event.value.takeLast(2).toIntOrNull().orZero()
                            // A year below currentYear is rejected: with currentYear 25, "1224"
                            // fails and "1226" passes. A month over 12 is rejected as well.
                            if (year < currentYear) {
                                throw Exception("year cannot start earlier than current year")
                            }
                            val month = event.value.take(2).toIntOrNull().orZero()
                            if (month > 12) {
                                throw Exception("month cannot be greater than 12")
                            }
                            // A month already past in the current year is moved forward: with
                            // currentYear 25 and current month 6, "0325" is stored as "0625".
                            if (year == currentYear && month < currentMonth) {
                                date = currentMonth.toString().padStart(2, '0') + currentYear
                            }
                        }
                        date
                    }
                    .onSuccess { date ->
                        setState { copy(masterPassState = masterPassState.copy(expiryDate = date)) }
                    }
                    .onFailure { error ->
                        Timber.e("expiry date setting failed $error")
                    }
            }

            else -> Unit
        }
    }

    // Continues the dispatch for events that handleEvents does not match. Unlisted events do
    // nothing.
    private fun handleRemainingEvents(event: OnlineCheckoutEvent) {
        when (event) {
            is OnlineCheckoutEvent.OnPreliminaryClicked -> {
                // Non-members with no address for the order (the invoice address for kurban, the
                // delivery address otherwise) get the empty-address warning instead of the form.
                // The form itself uses the invoice address id and the selected option's invoice
                // name.
                val currentAddress = if (currentState.isKurban == true) {
                    currentState.invoiceAddress
                } else {
                    currentState.deliveryAddress
                }
                if (currentAddress.isNull() && Session.isNonMemberUser) {
                    setState { copy(showEmptyAddressWarningDialog = true) }
                } else {
                    setState { copy(isLoading = true) }
                    getInformationForm(
                        apiName = "getInformationForm",
                        addressId = currentState.invoiceAddress?.addressId.orEmpty(),
                        paymentType = currentState.selectedPaymentOption?.nameForInvoice.orEmpty()
                    )
                }
            }

            is OnlineCheckoutEvent.OnDistanceSalesContractClicked -> {
                val currentAddress = if (currentState.isKurban == true) {
                    currentState.invoiceAddress
                } else {
                    currentState.deliveryAddress
                }
                if (currentAddress.isNull() && Session.isNonMemberUser) {
                    setState { copy(showEmptyAddressWarningDialog = true) }
                } else {
                    setState { copy(isLoading = true) }

                    // The fallback payment name is the invoice name of the first option in the
                    // "other" group, or empty. For example, with no option selected and an "other"
                    // option named X, X is sent. A selected option with a non-empty invoice name
                    // takes precedence.
                    val defaultDistancePaymentOption = currentState
                        .availablePaymentOptionList
                        .groupBy { it.group }["other"]
                        ?.firstOrNull()
                        ?.nameForInvoice
                        .orEmpty()

                    val addressId = currentState.invoiceAddress?.addressId.orEmpty()

                    val currentPaymentOptionName =
                        currentState.selectedPaymentOption?.nameForInvoice

                    val finalPaymentOptionValue =
                        if (currentPaymentOptionName.isNullOrEmpty()) {
                            defaultDistancePaymentOption
                        } else {
                            currentState.selectedPaymentOption?.nameForInvoice.orEmpty()
                        }
                    getInformationForm(
                        apiName = "getDistanceSalesAgreement",
                        addressId = addressId,
                        paymentType = finalPaymentOptionValue
                    )
                }
            }

            OnlineCheckoutEvent.OnGiftCardBubbleDismiss -> setState {
                copy(giftCardState = giftCardState.copy(showGiftCardBalanceBubble = false))
            }

            is OnlineCheckoutEvent.NavigateToInsurance -> {
                val identity = currentState.identityInfoForInsurance
                setEffect {
                    OnlineCheckoutEffect.NavigateToInsurance(
                        identity?.tckn.orEmpty(),
                        identity?.birthDate.orEmpty(),
                        identity?.taxNo.orEmpty()
                    )
                }
            }

            is OnlineCheckoutEvent.OnInsuranceRefresh -> loadBasket()

            is OnlineCheckoutEvent.MasterPassCardNumberCallback -> {
                Timber.tag("online_checkout").i("event -> masterpass card valid")
                setState { copy(masterPassState = masterPassState.copy(isCardNumberValid = true)) }
                // This must be read before the clear below. When an installment had been chosen,
                // it is dropped from Session and state alike; otherwise the selection is reset.
                val isInstallmentSelected = Session.installmentCount != null
                if (isInstallmentSelected) {
                    Session.clearInstallment()
                    Session.setRefreshAdvancedCart(viewModelScope, true)
                    setState { copy(masterPassState = masterPassState.copy(selectedInstallment = null)) }
                }
                if (!event.maskedPan.isBlank()) {
                    // When an installment was chosen, state was already cleared above, so the new
                    // list loads with reset false. Otherwise reset true clears the selection. A
                    // blank masked PAN loads nothing.
                    getInstallments(event.maskedPan, !isInstallmentSelected)
                }
            }

            is OnlineCheckoutEvent.CraftgateWebViewInit -> {
                Timber.tag("online_checkout").i("event -> craftgate webview init")
                initCraftgateMediator(event.webView, event.iframeUrl)
            }

            is OnlineCheckoutEvent.MasterPassCardNumberValid -> setState {
                copy(masterPassState = masterPassState.copy(isCardNumberValid = event.isValid))
            }

            is OnlineCheckoutEvent.MasterPassCvvValid -> setState {
                copy(masterPassState = masterPassState.copy(isCvvValid = event.isValid))
            }

            is OnlineCheckoutEvent.OnGiftCardNumberChange -> setState {
                copy(giftCardState = giftCardState.copy(giftCardNumber = event.cardNumber))
            }

            is OnlineCheckoutEvent.OnGiftCardPasswordChange -> setState {
                copy(giftCardState = giftCardState.copy(giftCardPin = event.pin))
            }

            is OnlineCheckoutEvent.MasterPassInstallmentSelect -> {
                // Choosing an installment stores its count and the selected card's masked PAN in
                // Session, asks for the advanced cart refresh and reloads the basket. The
                // selection itself is set only after the reload has been launched.
                setState { copy(isLoading = true) }
                Session.installmentCount = event.installment.installmentCount
                Session.maskedCardNo = currentState.masterPassState.selectedCard?.maskedPan
                Session.setRefreshAdvancedCart(viewModelScope, true)
                loadBasket()
                setState { copy(masterPassState = masterPassState.copy(selectedInstallment = event.installment)) }
            }

            is OnlineCheckoutEvent.OnWithdrawalContractClicked -> {
                val address = if (currentState.isKurban == true) {
                    currentState.invoiceAddress
                } else {
                    currentState.deliveryAddress
                }
                if (address.isNull() && Session.isNonMemberUser) {
                    setState { copy(showEmptyAddressWarningDialog = true) }
                } else {
                    setState { copy(isLoading = true) }
                    agreementPolicyUseCase("withdrawal")
                }
            }

            is OnlineCheckoutEvent.onInsuranceInformationClicked -> {
                setState { copy(isLoading = true) }
                getCmsContent("insuranceInformationText")
            }

            is OnlineCheckoutEvent.onInsuranceClarificationClicked -> {
                setState { copy(isLoading = true) }
                getCmsContent("insuranceClarificationText")
            }

            // Dismissing the Craftgate dialog this way counts as a failed payment, while the
            // WithoutFail variant below only closes it.
            OnlineCheckoutEvent.OnCraftgateDialogDismiss -> {
                setState { copy(craftgateState = craftgateState.copy(showDialog = false)) }
                logSubmitResult(PaymentFailureReasons.getReasons().getValue("GarantiPayBonusPageClosed"))
            }

            OnlineCheckoutEvent.OnCraftgateDialogDismissWithoutFail -> setState {
                copy(craftgateState = craftgateState.copy(showDialog = false))
            }

            is OnlineCheckoutEvent.OnOtherPaymentOptionsChecked -> {
                if (currentState.enablePaymentOptionSelection) {
                    setState { copy(otherPaymentOptionsChecked = true) }
                    // Checking other options clears the payment selection through the null branch,
                    // which also drops the MasterPass installment.
                    selectPaymentOption(paymentOption = null)
                }
            }

            is OnlineCheckoutEvent.OnTomPayPaymentOptionChecked -> {
                // These two types clear the other-options flag before selecting, and
                // selectPaymentOption does not set it again for them.
                if (currentState.enablePaymentOptionSelection) {
                    setState { copy(otherPaymentOptionsChecked = false) }
                    selectPaymentOption(paymentOption = event.paymentOption)
                }
            }

            is OnlineCheckoutEvent.OnTomKrediPaymentOptionChecked -> {
                if (currentState.enablePaymentOptionSelection) {
                    setState { copy(otherPaymentOptionsChecked = false) }
                    selectPaymentOption(paymentOption = event.paymentOption)
                }
            }

            is OnlineCheckoutEvent.KurbanSelectedStoreInformation -> setState {
                copy(
                    selectedStoreName = event.selectedStoreName,
                    selectedStoreId = event.selectedStoreId,
                    selectedCity = event.selectedCity,
                    selectedDistrict = event.selectedDistrict,
                    selectedNeighborhood = event.selectedNeighborhood
                )
            }

            OnlineCheckoutEvent.OnPrivacyPolicyDialogDismiss -> setState { copy(isShowPrivacyDialog = false) }

            // Empties the stored expiry date directly, without the MMYY checks.
            OnlineCheckoutEvent.ClearExpireDate -> setState {
                copy(masterPassState = masterPassState.copy(expiryDate = ""))
            }

            OnlineCheckoutEvent.OnTomPaySummaryBottomSheetDismiss -> {
                setState { copy(craftgateState = craftgateState.copy(showTomPayBottomSheet = false)) }
                // This flag suppresses the Craftgate-to-MasterPass switch log once, and
                // selectPaymentOption resets it.
                setState { copy(craftgateState = craftgateState.copy(isTomPayPaymentScreenClosed = true)) }
                logSubmitResult(PaymentFailureReasons.getReasons().getValue("TompayPaymentScreenClosed"))
            }

            is OnlineCheckoutEvent.OnCheckoutFailPayments -> {
                // Clears the installment the same way resetInstallment does, then ends loading and
                // logs the message sent with the event.
                if (Session.installmentCount != null) {
                    Session.clearInstallment()
                    Session.setRefreshAdvancedCart(viewModelScope, true)
                }
                setState { copy(isLoading = false) }
                logSubmitResult(message = event.message)
            }

            OnlineCheckoutEvent.OnTomKrediSummaryBottomSheetDismiss -> {
                setState { copy(craftgateState = craftgateState.copy(showTomPayKrediBottomSheet = false)) }
                logSubmitResult(PaymentFailureReasons.getReasons().getValue("TompayPaymentScreenClosed"))
            }

            is OnlineCheckoutEvent.FirebaseSendScreenEvent -> {
                // The same suffixed name is sent as both the screen name and the screen class.
                val screenClass = "Ödeme Bilgileri".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(
                    "Ödeme Bilgileri".addAnalyticAppSuffix(),
                    screenClass
                )
            }

            is OnlineCheckoutEvent.FirebaseGeneralErrorEvent -> generalErrorEvent()

            else -> Unit
        }
    }

    // A failed call ends loading and shows the fail sheet with its title and message.
    private fun showFail(title: String?, message: String?) = setState {
        copy(isLoading = false, friendlyMessage = FriendlyMessage(title, message), showFail = true)
    }

    // A contract or policy text ends loading and opens the privacy dialog with that text.
    private fun showContract(content: String?) = setState {
        copy(isLoading = false, isShowPrivacyDialog = true, privacyContent = content.orEmpty())
    }

    // The screen starts from the defaults of OnlineCheckoutViewState.
    override fun setInitialState(): OnlineCheckoutViewState = OnlineCheckoutViewState()
}
