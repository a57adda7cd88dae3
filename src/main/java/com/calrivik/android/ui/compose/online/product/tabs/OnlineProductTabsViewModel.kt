/*
 * Drives a tabbed product detail screen. On creation it reads a tab id and product id, turns the
 * detail use case's section list into tabs, picks the selected one and pushes each section's
 * content into state. With a product id it also requests installments, whose loading, result or
 * failure lands in the same state. Dismissing the fail modal clears it and requests again.
 */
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

/**
 * The injected Context is the application context; the lint suppression covers holding it in a
 * view model.
 */
@HiltViewModel
@SuppressLint("StaticFieldLeak")
class OnlineProductTabsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOnlineProductDetailUseCase: GetOnlineProductDetailUseCase,
    private val itemGetInstallmentUseCase: ItemGetInstallmentUseCase,
    @ApplicationContext val context: Context,
) : BaseViewModel<OnlineProductTabsEvent, OnlineProductTabsViewState, OnlineProductTabsEffect>() {

    /**
     * Wraps the saved state handle, which holds the route arguments, to expose tabId and
     * productId.
     */
    private val productTabsArgs = ProductTabsArgs(savedStateHandle)

    /**
     * A getter, so the title is read from the use case on each access, here once in init.
     */
    private val title
        get() = getOnlineProductDetailUseCase.getProductTitle()

    init {
        // An empty product id skips the request, so no loading state is set.
        if (productTabsArgs.productId.isNotEmpty()) {
            loadInstallment(productTabsArgs.productId)
        }

        // Maps sections to tab types in the same order, so tab positions line up with the section
        // list.
        getOnlineProductDetailUseCase.getSectionDescList().map {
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
            // tabId is an ordinal into ProductDetailSectionType.values(); tabId 2 takes the third
            // constant and selects that constant's position in the tabs list, which need not be 2.
            val selectedIndex = if (sectionType != null) it.indexOf(sectionType) else 0
            setState { copy(tabs = it, currentTabPosition = selectedIndex, tabTitle = title) }
        }

        // A second pass over the same list; each section fills its own part of state, and the
        // shopping credit update also receives this view model.
        getOnlineProductDetailUseCase.getSectionDescList().forEach {
            when (it) {
                is GetOnlineProductDetailUseCase.ProductDetailTab.Campaigns -> setState(CampaignsStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.Delivery -> setState(DeliveryStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.Features -> setState(FeaturesStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.Installment -> setState(InstallmentTabStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.ReturnPolicy -> setState(ReturnPolicyTabStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.Video -> setState(VideoTabStateUpdate(it))
                is GetOnlineProductDetailUseCase.ProductDetailTab.ShoppingCredit -> setState(ShoppingCreditTabStateUpdate(this, it))
            }
        }

    }

    private fun loadInstallment(productId: String) {
        // Loading shows until a result arrives. Error and Fail both end it with the fail modal.
        setState(StateActionLambda.setShowing)
        // flowOn covers the operators above it, so the use case flow and onEach both run on
        // Dispatchers.IO; launchIn ties collection to viewModelScope, and each call starts a new
        // collection.
        itemGetInstallmentUseCase.invoke(productId)
            .onEach { installmentState ->
                when (installmentState) {
                    is ItemGetInstallmentUseCase.GetInstallmentState.Success -> {
                        setState(GetInstallmentSuccessStateUpdate(installmentState))
                    }

                    is ItemGetInstallmentUseCase.GetInstallmentState.Error -> {
                        setState(StateActionLambda.setPending)
                    }

                    is ItemGetInstallmentUseCase.GetInstallmentState.Fail -> {
                        setState(StateActionLambda.setPendingDefault)
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun setInitialState() = OnlineProductTabsViewState()

    override fun handleEvents(event: OnlineProductTabsEvent) {
        // Back is forwarded as a one-off effect rather than state.
        when (event) {
            is OnlineProductTabsEvent.Back -> setEffect { OnlineProductTabsEffect.Back }
            is OnlineProductTabsEvent.OnFailModalDismiss -> {
                // The fail modal is cleared first. loadInstallment then shows loading again.
                setState(StateActionLambda.clearPending)
                // Unlike init, this retry does not check whether productId is empty.
                loadInstallment(productTabsArgs.productId)
            }
        }
    }
}
