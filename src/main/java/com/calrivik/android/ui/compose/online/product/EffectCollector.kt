/*
 * Maps each product detail effect to a call on the matching callback: going back, one of the
 * navigation lambdas, or a share built from the selected variant. The view state is read only when
 * a share effect arrives, so the share uses the selection at that moment rather than the one at
 * construction.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context
import androidx.compose.runtime.State
import com.calrivik.android.data.local.model.NavigateStoreStockModel
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val onBack: () -> Unit,
    private val onTabsNavigate: (Int, String) -> Unit,
    private val onStoreStockNavigate: (NavigateStoreStockModel) -> Unit,
    private val onOtvNavigate: (String) -> Unit,
    private val onKurbanNavigate: (type: String, instanceId: String) -> Unit,
    private val onCategoriesNavigate: (String) -> Unit,
    private val onBasketNavigate: () -> Unit,
    private val context: Context,
    private val onBrandNavigate: (id: String, type: String) -> Unit,
    private val onProductDetailNavigate: (productId: String, recommendedCode: String) -> Unit,
    private val onSignInNavigate: () -> Unit,
    private val viewState: State<OnlineProductDetailViewState>,
) : FlowCollector<OnlineProductDetailEffect> {
    override suspend fun emit(value: OnlineProductDetailEffect) {
        when (value) {
            OnlineProductDetailEffect.Back -> {
                onBack()
            }

            is OnlineProductDetailEffect.NavigateToProductTabs -> {
                // The tab type is passed as its enum ordinal, so reordering that enum changes
                // which tab the receiver opens.
                onTabsNavigate(value.type.ordinal, value.productId)
            }

            is OnlineProductDetailEffect.NavigateToStoreStock -> {
                onStoreStockNavigate((value).navigateStoreStockModel)
            }

            is OnlineProductDetailEffect.NavigateToOtvInformation -> {
                onOtvNavigate(value.productId)
            }

            is OnlineProductDetailEffect.NavigateToKurbanForm -> {
                onKurbanNavigate(value.type, value.instanceId)
            }

            is OnlineProductDetailEffect.NavigateToCategories -> {
                onCategoriesNavigate(value.deepLinkUrl)
            }

            // The back callback always runs before the sign-in callback, so whatever onBack does
            // has finished before sign-in is opened.
            OnlineProductDetailEffect.NavigateToSignIn -> {
                onBack()
                onSignInNavigate()
            }

            OnlineProductDetailEffect.NavigateToBasket -> {
                onBasketNavigate()
            }

            // If there is no selected variant, name, id and url are sent as empty strings rather
            // than the share being skipped.
            OnlineProductDetailEffect.GoToShare -> {
                onShareClick(
                    viewState.value.selectedVariantItem?.name ?: "",
                    viewState.value.selectedVariantItem?.id ?: "",
                    viewState.value.selectedVariantItem?.url ?: "",
                    context = context
                )
            }

            is OnlineProductDetailEffect.NavigateToBrand -> {
                // The brand navigation type is always the fixed string "brands".
                onBrandNavigate(value.brandId, "brands")
            }

            is OnlineProductDetailEffect.NavigateToProductDetail -> {
                // A null recommended code is sent as an empty string.
                onProductDetailNavigate(value.productId, value.recommendedCode.orEmpty())
            }
        }
    }
}
