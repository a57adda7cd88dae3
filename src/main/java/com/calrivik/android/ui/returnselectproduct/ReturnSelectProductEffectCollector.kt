/*
 * Turns each effect from the return product selection view model into a fragment-side action: a
 * navigation, an error or info display, or the return popup. Arguments come partly from the effect
 * and partly from the view model's currentState at the moment the effect is handled. The reason
 * and photo branches also register fragment result listeners, so that the next screen's result
 * reaches the fragment's selected reason fields.
 */
package com.calrivik.android.ui.returnselectproduct

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.orZero
import android.os.Parcelable
import com.calrivik.android.ui.returnselectreason.SelectedReasonModel
import com.calrivik.android.ui.ordersummary.SummaryType
import kotlinx.coroutines.flow.FlowCollector

class ReturnSelectProductEffectCollector(
    val fragment: ReturnSelectProductFragment,
) : FlowCollector<ReturnSelectProductEffect> {

    override suspend fun emit(value: ReturnSelectProductEffect) {
        when (value) {
            ReturnSelectProductEffect.GoToBack -> {
                fragment.onBackClicked()
            }

            is ReturnSelectProductEffect.GoToDeliveryInfo -> {
                // Gathers the images of every non-null return item into one list, and an item with
                // null images adds nothing; for example, items with 2 and 1 images give 3 paths.
                val returnImages = arrayListOf<String>()
                fragment.viewModel.currentState.returnItems?.map { return@map it?.images?.let { images -> returnImages.addAll(images) } }
                // Both counts fall back to 0 when their list is null; a productList of 5 and a
                // selectedItems of 2 pass 5 and 2.
                val productListSize = fragment.viewModel.currentState.productList?.size ?: 0
                val selectedItemSize = fragment.viewModel.currentState.selectedItems?.size ?: 0
                val action =
                    ReturnSelectProductFragmentDirections.returnSelectProductToReturnDeliveryInfo(
                        value.records.toTypedArray(),
                        value.items.toTypedArray(),
                        value.addressOutput,
                        value.orderId,
                        value.storeId,
                        returnImages.toTypedArray(),
                        productListSize,
                        selectedItemSize,
                        value.providerType
                    )
                fragment.findNavController().navigateSafe(action)
            }

            is ReturnSelectProductEffect.GoToSelectReason -> {
                // The listener is registered before navigating, so the reason page's
                // SELECTED_REASON result is received. A missing value, or one that is not a
                // SelectedReasonModel, is ignored. Otherwise the reason is applied to its product
                // and then kept as selectedReason.
                fragment.setFragmentResultListener("REASON_SELECT_PAGE") { _, bundle ->
                    @Suppress("DEPRECATION")
                    (bundle.getParcelable<Parcelable>("SELECTED_REASON") as? SelectedReasonModel)?.let {
                        fragment.setReasonByProductId(it)
                        fragment.selectedReason = it
                    }
                }
                // reasonList must be non-null at this point, because the !! throws otherwise; the
                // product id is set on the action as a separate argument.
                fragment.findNavController().navigateSafe(
                    ReturnSelectProductFragmentDirections.returnSelectProductToReturnSelectReason(
                        value.reasonType,
                        fragment.reasonList?.toTypedArray()!!
                    ).setProductId(value.productId)
                )
            }

            is ReturnSelectProductEffect.GoToPicker -> {
                // After navigating, the product id and reason key are written into
                // selectedReasonModelField in place, so any later reader of that object sees this
                // product and reason.
                fragment.findNavController()
                    .navigate(
                        ReturnSelectProductFragmentDirections.goToPhotoPicker()
                    )
                fragment.selectedReasonModelField.run {
                    productId = value.productId
                    reasonModel.key = value.reasonType
                }
                fragment.setFragmentResultListener("PHOTO", PhotoSourcePermissionHandler(fragment))
            }

            is ReturnSelectProductEffect.ShowError -> {
                fragment.handleError(value.throwable)
            }

            is ReturnSelectProductEffect.GoToInAppBrowser -> {
                // Logs a screen event with two fixed labels before the browser opens; each label
                // first goes through addAnalyticAppSuffix.
                fragment.firebaseAnalyticsHelper.setScreenEvent("Üyelik Sözleşmesi".addAnalyticAppSuffix(), "Üye Ol".addAnalyticAppSuffix())
                // The first browser argument is always null, the effect's content is passed
                // second, and the title is set on the action afterwards.
                fragment.findNavController().navigate(
                    ReturnSelectProductFragmentDirections.actionReturnSelectProductFragmentToInAppBrowserFragment(
                        null,
                        value.content
                    ).setTitle(value.title)
                )
            }

            is ReturnSelectProductEffect.ShowFail -> {
                fragment.showInfo(
                    title = value.title, desc = value.message
                )
            }

            is ReturnSelectProductEffect.PhotoFullScreen -> {
                // Uses the first product whose sku equals the effect's productId. If productList
                // is null or nothing matches, an empty array is sent; each image entry is
                // converted with toString.
                val imagePaths = ((fragment.viewModel.currentState.productList?.find { it.sku == value.productId }?.imgList
                    ?: emptyList())).map {
                    it.toString()
                }
                val action =
                    ReturnSelectProductFragmentDirections.actionReturnSelectProductFragmentToFullScreenImageFragment(imagePaths.toTypedArray())
                fragment.findNavController().navigateSafe(action)
            }

            is ReturnSelectProductEffect.GoToSummary -> {
                // A null summaryList or reasonTypeList stays null rather than becoming an empty
                // array, and the summary always opens with SummaryType.RETURN.
                val action =
                    ReturnSelectProductFragmentDirections.returnSelectProductToOrderSummary(
                        value.orderId,
                        value.title,
                        value.message,
                        value.summaryList?.toTypedArray(),
                        value.reasonTypeList?.toTypedArray()
                    ).setSummaryType(SummaryType.RETURN)
                fragment.findNavController().navigate(action)
            }

            is ReturnSelectProductEffect.ShowReturnPopup -> {
                // When every item is selected, the total-return popup is shown. Otherwise the
                // delivery info popup is shown. A null itemSelectedCount is passed as 0.
                if (value.isAllItemsSelected) {
                    // Only this branch reads provideType from currentState; the other branch
                    // always sends false and a null provider type.
                    fragment.showReturnPopup(
                        isAllProductSelectForTotal = value.isAllItemsSelected,
                        itemSelectedCount = value.itemSelectedCount.orZero(),
                        providerType = fragment.viewModel.currentState.provideType
                    )
                } else {
                    fragment.showReturnPopup(
                        isAllProductSelectForTotal = false,
                        itemSelectedCount = value.itemSelectedCount.orZero(),
                        providerType = null,
                    )
                }

            }
        }
    }
}
