package com.calrivik.android.ui.compose.online.product.tabs

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.ItemGetInstallmentUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class OnlineProductTabsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOnlineProductDetailUseCase: GetOnlineProductDetailUseCase,
    private val itemGetInstallmentUseCase: ItemGetInstallmentUseCase,
    @ApplicationContext val context: Context,
) : BaseViewModel<OnlineProductTabsEvent, OnlineProductTabsViewState, OnlineProductTabsEffect>() {

    /**
     * Holds the tab id and product id from the navigation route.
     */
    private val productTabsArgs = ProductTabsArgs(savedStateHandle)

    private val title
        get() = getOnlineProductDetailUseCase.productTitle

    init {
        // An empty product id skips the first installment request.
        if (productTabsArgs.productId.isNotEmpty()) {
            loadInstallment(productTabsArgs.productId)
        }

        // The order of sectionDescList sets the tab order.
        getOnlineProductDetailUseCase.sectionDescList.map {
            when (it) {
                is GetOnlineProductDetailUseCase.ProductDetailTab.Campaigns -> ProductDetailSectionType.CAMPAIGNS
                is GetOnlineProductDetailUseCase.ProductDetailTab.Delivery -> ProductDetailSectionType.DELIVERY
                is GetOnlineProductDetailUseCase.ProductDetailTab.Features -> ProductDetailSectionType.PRODUCT_FEATURES
                is GetOnlineProductDetailUseCase.ProductDetailTab.Installment -> ProductDetailSectionType.INSTALLMENT
                is GetOnlineProductDetailUseCase.ProductDetailTab.ReturnPolicy -> ProductDetailSectionType.RETURN_POLICY
                is GetOnlineProductDetailUseCase.ProductDetailTab.Video -> ProductDetailSectionType.PRODUCT_VIDEO
                is GetOnlineProductDetailUseCase.ProductDetailTab.ShoppingCredit -> ProductDetailSectionType.SHOPPING_CREDIT
            }
        }.also {
            // An unknown tab id selects the first tab
            val sectionType = ProductDetailSectionType.values().getOrNull(productTabsArgs.tabId)
            // tabId is read as a ProductDetailSectionType ordinal, so tabId 2 means values()[2],
            // at whatever position that type has in the list. A valid type not among the tabs
            // gives indexOf -1.
            val selectedIndex = if (sectionType != null) it.indexOf(sectionType) else 0
            // The tab list is set before the per-tab updates, so those updates build on it.
            setState { initialTabsStateUpdate(it, selectedIndex, title) }
        }

        // Each tab fills only its own part of the state. Only the shopping credit update takes the
        // context.
        getOnlineProductDetailUseCase.sectionDescList.forEach {
            when (it) {
                is GetOnlineProductDetailUseCase.ProductDetailTab.Campaigns -> setState {
                    campaignsStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.Delivery -> setState {
                    deliveryStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.Features -> setState {
                    featuresStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.Installment -> setState {
                    installmentTabStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.ReturnPolicy -> setState {
                    returnPolicyTabStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.Video -> setState {
                    videoTabStateUpdate(it)
                }
                is GetOnlineProductDetailUseCase.ProductDetailTab.ShoppingCredit -> setState {
                    shoppingCreditTabStateUpdate(it, context)
                }
            }
        }

    }

    private fun loadInstallment(productId: String) {
        // The pending modal shows until a result arrives. Error removes it, and Fail replaces it
        // with the default fail content.
        setState { copy(pending = PendingOrPopModel.Showing()) }
        itemGetInstallmentUseCase.invoke(productId)
            .onEach { installmentState ->
                when (installmentState) {
                    is ItemGetInstallmentUseCase.GetInstallmentState.Success -> {
                        setState { getInstallmentSuccessStateUpdate(installmentState) }
                    }

                    is ItemGetInstallmentUseCase.GetInstallmentState.Error -> {
                        setState { copy(pending = null) }
                    }

                    is ItemGetInstallmentUseCase.GetInstallmentState.Fail -> {
                        setState { copy(pending = doInstallmentDefaultTransform()) }
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun setInitialState() = OnlineProductTabsViewState()

    override fun handleEvents(event: OnlineProductTabsEvent) {
        when (event) {
            is OnlineProductTabsEvent.Back -> setEffect { OnlineProductTabsEffect.Back }
            is OnlineProductTabsEvent.OnFailModalDismiss -> {
                // The fail modal is cleared first. loadInstallment then shows the pending state
                // again.
                setState { copy(pending = null) }
                loadInstallment(productTabsArgs.productId)
            }
        }
    }
}
