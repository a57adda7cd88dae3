package com.calrivik.android.ui.compose.online.order.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineInvoiceUrlsUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.kurban.KURBAN
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Maps screen events to state changes and one-off effects for a single online order, identified by
 * the "order_id" navigation argument.
 */
@HiltViewModel
class OnlineOrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onlineOrderDetailUseCase: GetOnlineOrderDetailUseCase,
    private val onlineInvoiceUrlsUseCase: GetOnlineInvoiceUrlsUseCase,
    private val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getOnlineOrderReturnIdUseCase: GetOnlineOrderReturnIdUseCase,
) : BaseViewModel<OnlineOrderDetailEvent, OnlineOrderDetailViewState, OnlineOrderDetailEffect>() {

    /**
     * Construction fails if "order_id" is absent from saved state.
     */
    internal val orderDetailArgs: OrderDetailArgs = OrderDetailArgs(savedStateHandle)

    init {
        // Seeds orderId so ScreenInit and the invoice and agreement calls have an id before the
        // detail response arrives.
        setState { copy(orderId = orderDetailArgs.id) }
    }

    override fun setInitialState(): OnlineOrderDetailViewState = OnlineOrderDetailViewState()

    override fun handleEvents(event: OnlineOrderDetailEvent) {
        when {
            // Back is matched by equality and every other event by type, so Back must stay a
            // single instance.
            event == OnlineOrderDetailEvent.Back -> {
                setEffect { OnlineOrderDetailEffect.Back }
            }

            event is OnlineOrderDetailEvent.OnLiveSupportClicked -> {
                setEffect { OnlineOrderDetailEffect.LiveSupportClick }
            }

            event is OnlineOrderDetailEvent.OnCancelOrderClicked -> {
                // Non-member users get live support instead of the cancel flow. Return orders
                // follow the same rule.
                if (Session.isNonMemberUser()) {
                    setEffect { OnlineOrderDetailEffect.LiveSupportClick }
                } else {
                    setEffect {
                        OnlineOrderDetailEffect.OnlineOrderCancel(
                            orderId = event.orderId,
                            totalProductPrice = event.totalProductPrice
                        )
                    }
                }
            }

            event is OnlineOrderDetailEvent.OnReturnOrderClicked -> {

                if (Session.isNonMemberUser()) {
                    setEffect { OnlineOrderDetailEffect.LiveSupportClick }
                } else {
                    // The return flow uses the navigation argument, not currentState.orderId,
                    // which ScreenInit may have replaced with the response's id.
                    val orderId = orderDetailArgs.id
                    val shipmentId = event.shipmentId

                    // Each click launches a new collection in viewModelScope. Nothing cancels a
                    // previous one.
                    getOnlineOrderReturnIdUseCase(orderId, shipmentId)
                        .onStart {
                            // This shares the loading flag with the detail load, so LoadingContent
                            // covers the content during the lookup.
                            setState { copy(loading = true) }
                        }
                        .onEach {
                            when (it) {
                                is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Success -> {
                                    setState { copy(loading = false) }
                                    setEffect {
                                        // The Success payload is not read. Navigation uses the ids
                                        // already in hand.
                                        OnlineOrderDetailEffect.NavigateToOnlineOrderReturn(
                                            orderId = orderId,
                                            shipmentId = shipmentId
                                        )
                                    }
                                }

                                is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Error -> {
                                    setState { copy(loading = false) }
                                    setEffect {
                                        OnlineOrderDetailEffect.ShowError(
                                            throwable = it.throwable,
                                            showFriendlyBottomSheet = true
                                        )
                                    }
                                }

                                is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Fail -> {
                                    // Fail shows the fail modal with the server's title and
                                    // message and also sets isShowAgreement.
                                    setState {
                                        copy(
                                            loading = false,
                                            friendlyMessage = FriendlyMessage(it.title, it.message),
                                            showFailModal = true,
                                            isShowAgreement = true
                                        )
                                    }
                                }
                            }
                        }
                        .catch {
                            // Upstream exceptions are only recorded. No state or effect follows
                            // from them.
                            recordException(it)
                        }
                        .launchIn(viewModelScope)
                }
            }

            else -> {
                // orEmpty covers the nullable state field, so a missing id is sent as an empty
                // string.
                val orderId  = currentState.orderId.orEmpty()
                when {
                    event == OnlineOrderDetailEvent.OnShowInvoiceClicked -> {
                        onlineInvoiceUrlsUseCase(orderId)
                            .onStart {
                                // The selection sheet opens at once with a loader and is filled
                                // when Success arrives.
                                setState {
                                    copy(
                                        invoiceLoading = true,
                                        showInvoiceSelectionSheet = true,
                                    )
                                }
                            }
                            .onEach {
                                when (it) {
                                    is GetOnlineInvoiceUrlsUseCase.OnlineInvoiceUrlsState.Success -> {
                                        setState {
                                            copy(
                                                invoiceLoading = false,
                                                orderInvoiceResponse = it.orderInvoiceResponse
                                            )
                                        }
                                    }

                                    is GetOnlineInvoiceUrlsUseCase.OnlineInvoiceUrlsState.Error -> {
                                        // Error and Fail close the sheet and drop any earlier
                                        // response. Error has no title and uses the throwable's
                                        // message, or an empty string.
                                        setState {
                                            copy(
                                                invoiceLoading = false,
                                                showInvoiceSelectionSheet = false,
                                                orderInvoiceResponse = null,
                                                friendlyMessage = FriendlyMessage(
                                                    title = "",
                                                    message = it.throwable.message.orEmpty(),
                                                )
                                            )
                                        }
                                    }

                                    is GetOnlineInvoiceUrlsUseCase.OnlineInvoiceUrlsState.Fail -> {
                                        setState {
                                            copy(
                                                invoiceLoading = false,
                                                showInvoiceSelectionSheet = false,
                                                orderInvoiceResponse =  null,
                                                friendlyMessage = FriendlyMessage(
                                                    title = it.title,
                                                    message = it.message,
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            .catch { throwable ->
                                recordException(throwable)
                            }
                            .launchIn(viewModelScope)
                    }

                    event is OnlineOrderDetailEvent.InvoiceModalDismiss -> {
                        // Clearing the response on dismiss means the next open starts from the
                        // loader. onStart does not reset it, so without this the old list would
                        // still be there.
                        setState { copy(showInvoiceSelectionSheet = false, orderInvoiceResponse = null) }
                    }

                    event is OnlineOrderDetailEvent.OnInvoiceSelected -> {
                        setEffect {
                            OnlineOrderDetailEffect.OpenInvoiceUrl(
                                invoiceUrl = event.invoiceUrl,
                                invoiceName = event.invoiceName
                            )
                        }
                    }

                    event is OnlineOrderDetailEvent.OnProductClicked -> {
                        setEffect {
                            OnlineOrderDetailEffect.NavigateToProductDetail(
                                productId = event.productId
                            )
                        }
                    }

                    event is OnlineOrderDetailEvent.OnRateOrderClicked -> {
                        // After ScreenInit succeeds, this is the id from the response, not the
                        // navigation argument.
                        setEffect { OnlineOrderDetailEffect.NavigateToOrderRate(orderId = currentState.orderId.orEmpty()) }
                    }

                    event is OnlineOrderDetailEvent.OnFailModalDismiss -> {
                        setState { copy(friendlyMessage = null) }
                    }

                    event is OnlineOrderDetailEvent.ScreenInit -> {
                        // On Success the whole detail state is replaced, including orderId, with
                        // the values from the response.
                        onlineOrderDetailUseCase(orderId)
                            .onStart { setState { copy(loading = true) } }
                            .onEach {
                                when (it) {
                                    is GetOnlineOrderDetailUseCase.OnlineOrderDetailState.Success -> {
                                        setState {
                                            copy(
                                                loading = false,
                                                orderId = it.response.orderId,
                                                recipientAddress = it.response.invoiceAddress,
                                                orderCode = it.response.orderCode,
                                                orderedProductList = it.response.onlineOrderedProductList,
                                                orderedTimeInfoMessageList = it.response.orderedTimeInfoMessageList,
                                                amountTotals = it.response.amountTotals,
                                                orderStatus = it.response.orderStatus,
                                                salesAgreementStatus = it.response.isSalesAgreement,
                                                invoiceList = it.response.orderInvoiceList,
                                                kurbanType = it.response.kurbanType,
                                                kurbanSalesInfo = it.response.kurbanSalesInfo,
                                                kurbnaDonationInfo = it.response.kurbanDonationInfo,
                                                isFirstOrderEver = it.response.isFirstOrderEver,
                                                recipient = it.response.recipient,
                                                recipientAddressInfo = it.response.recipientAddressInfo,
                                            )
                                        }
                                    }
                                    is GetOnlineOrderDetailUseCase.OnlineOrderDetailState.Error -> {
                                        // Error leaves the title empty and shows only the
                                        // throwable's message.
                                        setState {
                                            copy(
                                                loading = false,
                                                friendlyMessage = FriendlyMessage(
                                                    title = "",
                                                    message = it.throwable.message.orEmpty()
                                                )
                                            )
                                        }
                                    }
                                    is GetOnlineOrderDetailUseCase.OnlineOrderDetailState.Fail -> {
                                        setState {
                                            copy(
                                                loading = false,
                                                friendlyMessage = FriendlyMessage(
                                                    title = it.title,
                                                    message = it.message
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            .catch { throwable ->
                                recordException(throwable)
                            }
                            .launchIn(viewModelScope)
                    }

                    event is OnlineOrderDetailEvent.OnSalesAgreementClicked -> {
                        // No loading state is set here. An Error result is only recorded, so the
                        // user sees no change.
                        getSalesAgreementUseCase(orderId)
                            .onEach {
                                when (it) {
                                    is GetSalesAgreementUseCase.SalesAgreementState.Success -> {
                                        // The HTML stays in state until OnSalesAgreementDismiss
                                        // sets it back to null.
                                        setState { copy(salesAgreementHtml = it.agreement) }
                                    }

                                    is GetSalesAgreementUseCase.SalesAgreementState.Error -> {
                                        recordException(it.throwable)
                                    }
                                }
                            }
                            .catch { throwable -> recordException(throwable) }
                            .launchIn(viewModelScope)
                    }

                    event is OnlineOrderDetailEvent.OnSalesAgreementDismiss -> {
                        setState { copy(salesAgreementHtml = null) }
                    }

                    event is OnlineOrderDetailEvent.OnOTVDialogShown -> {
                        setState { copy(otvDialogShown = true) }
                    }

                    event is OnlineOrderDetailEvent.OnKurbanInfoClicked -> {
                        // The matching kurban info is written to Session before navigating. Any
                        // other type navigates without writing anything.
                        val kurbanType = currentState.kurbanType
                        when {
                            kurbanType == KURBAN.SHOP.type -> {
                                Session.setKurbanSalesInfo(currentState.kurbanSalesInfo)
                            }

                            kurbanType == KURBAN.DONATION.type -> {
                                Session.setKurbanDonationInfo(currentState.kurbnaDonationInfo)
                                // A missing donation info stores an empty organization name rather
                                // than null.
                                Session.setKurbanDonationOrganizationName(
                                    currentState.kurbnaDonationInfo?.donationOrganizationName.orEmpty()
                                )
                            }
                        }
                        setEffect {
                            OnlineOrderDetailEffect.NavigateToKurbanInfo
                        }
                    }

                    event is OnlineOrderDetailEvent.FirebaseSendScreenEvent -> {
                        // Screen names are fixed literals with the app suffix added. Changing them
                        // changes the names reported to analytics.
                        val previousScreenName = "Siparişlerim".addAnalyticAppSuffix()
                        val currentScreenName = "Sipariş Detay".addAnalyticAppSuffix()
                        firebaseAnalyticsHelper.setScreenEvent(
                            currentScreenName = currentScreenName,
                            previousScreenName = previousScreenName,
                        )
                    }
                }
            }
        }
    }

}
