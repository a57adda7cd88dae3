/*
 * Handles each product-detail load result for the view model. On success it sets the reduced state
 * and emits tab content (description, video, installments, return conditions). It then tracks a
 * persona product view once and reports a product view through wawLabsProductView unless the state
 * is in add-to-basket mode. It also sends the Facebook view event, and logs no_stock when stock is
 * zero. A fail state becomes a fail effect and an error state becomes a ShowError effect, while
 * any other state is ignored.
 */
package com.calrivik.android.ui.productdetail

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.clearTurkishChars
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetProductDetailUseCase
import kotlinx.coroutines.flow.launchIn

class ProductDetailStateCollector(
    private val viewModel: ProductDetailViewModel
) {

    suspend operator fun invoke(state: GetProductDetailUseCase.GetProductDetailState) {
        when (state) {
            is GetProductDetailUseCase.GetProductDetailState.Success -> {
                viewModel.setState(ProductDetailSuccessReducer(viewModel, state))
                viewModel.mutableTabState.emit(
                    ProductDetailTabState(
                        state.desc,
                        state.video,
                        state.installments,
                        state.returnConditions
                    )
                )

                // The product view is tracked only once per view model
                if (!viewModel.pendingFlag) {
                    // The flag is set before the tracking flow is launched, so later Success
                    // results in the same view model skip tracking; nothing here resets it.
                    viewModel.pendingFlag = true
                    viewModel.personaRepository.personaTrackEvent(
                        PersonaEventFactory.createProductView(
                            state.id,
                            viewModel.recommenderCode
                        )
                    ).launchIn(viewModel.viewModelScope)
                }

                // Only spaces become hyphens after cleaning and lowercasing. For example, a
                // cleaned title "red shoe" with resolved id 42 ends the URL with red-shoe-P42.
                val productUrl = "https://shop.example/store/" +
                    state.title?.clearTurkishChars()?.lowercase()?.replace(
                        " ",
                        "-"
                    ) + "-P" + viewModel.resolveProductId().toString()

                // The view is not reported while currentState.isAddToBasket is true. A searchValue
                // equal to the literal string "null" is sent as empty, and the user id goes
                // through toMD5, yielding null when Session.userId is null.
                if (!viewModel.currentState.isAddToBasket) {
                    viewModel.wawLabsProductView(
                        ViewProductReq(
                            viewModel.resolveProductId(),
                            if (viewModel.searchValue != "null") viewModel.searchValue else "",
                            Session.userId?.toMD5(),
                            productUrl,
                            "YOUR_WAWLABS_APP_ID",
                            "android"
                        )
                    )
                }

                // A missing discountedStr from the current state is passed on as an empty string.
                viewModel.facebookProductViewEvent(state, viewModel.currentState.discountedStr ?: "")

                // Only an exact stock of 0 logs no_stock; any other value, negative included, logs
                // nothing.
                if (state.stock == 0) {
                    viewModel.firebaseAnalyticsHelper.setEvent("no_stock")
                }
            }

            is GetProductDetailUseCase.GetProductDetailState.FailState -> {
                // Failures and errors only raise one-shot effects and leave the current view state
                // as it is.
                viewModel.setEffect(ShowFailEffectFactory(state))
            }

            is GetProductDetailUseCase.GetProductDetailState.ErrorState -> {
                viewModel.setEffect { ProductDetailEffect.ShowError(state.throwable, true) }
            }

            else -> {}
        }
    }
}
