/*
 * Turns an effect from the order detail view model into a UI action on the fragment: a navigation,
 * a dialog, an opened URL, an analytics event or a change to the order note views. Some branches
 * send an event back to the view model, such as Back after an error or fail dialog, or Refresh
 * when the rate page returns a result. For invoices, the InvoiceBottomSheet fields are written
 * first, and NavigationAction reads them only when it runs later.
 */
package com.calrivik.android.ui.orderdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.common.extensions.setExpandOrCollapse
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.ui.ordersummary.SummaryType
import kotlinx.coroutines.flow.FlowCollector
import androidx.constraintlayout.widget.ConstraintLayout

class OrderDetailEffectCollector(
    private val fragment: OrderDetailFragment,
    private val viewModel: OrderDetailViewModel
) : FlowCollector<OrderDetailEffect> {

    override suspend fun emit(value: OrderDetailEffect) {
        val effect = value
        when (effect) {
            is OrderDetailEffect.GoToOrderCancelSummary -> {
                // The lists are turned into arrays for the generated navigation arguments, and the
                // summary screen is set to CANCEL.
                val action = OrderDetailFragmentDirections.orderDetailToOrderSummary(
                    effect.orderId,
                    effect.title,
                    effect.message,
                    effect.list.toTypedArray(),
                    effect.reasonTypeList.toTypedArray()
                ).setSummaryType(SummaryType.CANCEL)

                fragment.findNavController().navigateSafe(action)
            }

            is OrderDetailEffect.ShowError -> {
                // The callback sends Back through the view model instead of leaving the screen
                // directly.
                fragment.handleError(effect.throwable) { viewModel.onEvent(OrderDetailEvent.Back) }
            }

            is OrderDetailEffect.ShowFail -> {
                // Only a positive callback is given, and it sends Back to the view model.
                fragment.showInfo(
                    title = effect.title, desc = effect.message,
                    cancellable = true,
                    positiveCallback = {
                        viewModel.onEvent(OrderDetailEvent.Back)
                    }
                )
            }

            is OrderDetailEffect.GoToInAppBrowser -> {

                // The same fixed screen names are logged whatever content is opened.
                fragment.firebaseAnalyticsHelper.setScreenEvent(
                    "Üyelik Sözleşmesi".addAnalyticAppSuffix(),
                    "Üye Ol".addAnalyticAppSuffix()
                )
                // The first argument is null, and the page gets the effect's content and title.
                val action = OrderDetailFragmentDirections.actionOrderDetailFragmentToInAppBrowserFragment(
                    null,
                    effect.content
                ).setTitle(effect.title)
                fragment.findNavController().navigate(action)
            }

            is OrderDetailEffect.ShowOrderCancelPopup ->{
                fragment.firebaseAnalyticsHelper.setScreenEvent(
                    "Sipariş İptal".addAnalyticAppSuffix(),
                    "Sipariş İptal".addAnalyticAppSuffix()
                )
                // The dialog dismisses itself; its confirm button asks once more before cancelling.
                DialogFragmentWithSpinner().apply {
                    // The listener holds the fragment, the effect and the view model.
                    clickListener = OrderCancelDialogClickListener(fragment, effect, this@OrderDetailEffectCollector.viewModel)
                    show(fragment.childFragmentManager, "myDialog")
                }

            }

            is OrderDetailEffect.GoToOrderRate -> {
                // The listener is registered before navigating, so a result from the rate page
                // sends Refresh and its bundle is ignored. Registering again under the same key
                // replaces the earlier listener.
                fragment.setFragmentResultListener("ORDER_RATE_PAGE") { _, bundle ->
                    viewModel.onEvent(OrderDetailEvent.Refresh)
                }

                val action = OrderDetailFragmentDirections.orderDetailToOrderRate(effect.order)
                fragment.findNavController().navigateSafe(action)
            }

            is OrderDetailEffect.GoToReturnSelectProduct -> {
                val action = OrderDetailFragmentDirections.orderDetailToReturnSelectProduct(
                    effect.order,
                    effect.providerType
                )
                fragment.findNavController().navigateSafe(action)
            }

            is OrderDetailEffect.GoToInvoiceDetail -> {
                // Exactly one URL is opened with openUrl. Null, empty or longer lists go to the
                // sheet, so three URLs give three rows and an empty list gives none.
                if (effect.invoiceUrl?.size == 1) {
                    fragment.requireContext().openUrl(effect.invoiceUrl.first())
                } else {
                    InvoiceBottomSheet.order_no = effect.orderNo
                    // When invoiceUrl is null, invoiceList is emptied, so no earlier order's invoices stay.
                    InvoiceBottomSheet.invoiceList = effect.invoiceUrl.orEmpty()
                    // NavigationAction in mode 0 is handed to handler with 250 and reads the
                    // fields set just above when it runs.
                    handler(250, NavigationAction(fragment, 0))

                }
            }

            is OrderDetailEffect.GoToLiveSupport -> {
                fragment.requireContext().openUrl(effect.liveSupportUrl)
            }

            is OrderDetailEffect.GoToDetail -> {
                // The index is one-based, so a match at list index 2 gives 3. It is null when no
                // product has this SKU.
                val index = fragment.checkProductList.find { it.sku == effect.productId }?.let {
                    fragment.checkProductList.indexOf(
                        it
                    ) + 1
                }
                var categories =
                    fragment.checkProductList.find { it.sku == effect.productId }?.metadata?.categories

                // The result is only sent when a match exists and goes to the activity's fragment
                // manager. Navigation to product detail happens either way.
                if (index != null) {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "PRODUCT_SELECT_VIEW", bundleOf(
                            "PRODUCT_SELECT_INDEX" to index,
                            "PRODUCT_SELECT_CATEGORIES" to categories
                        )
                    )
                }
                OrderDetailFragmentDirections.orderDetailToProductDetail().setProductId(effect.productId).apply {
                    fragment.findNavController().navigateSafe(this)
                }
            }

            is OrderDetailEffect.ShowOrderNote -> {
                // Expanding rotates the arrow to 0, shows the divider, grows the note to
                // fragment.counter and adds 16 of bottom spacing. Collapsing uses 180, hides the
                // divider and uses 0 for both sizes.
                fragment.binding.apply {
                    ivOrderNoteArrow.animate().rotation(if (effect.isExpand) 0F else 180F)
                        .apply { duration = 300 }
                    dividerOrderNote.visibleIf(effect.isExpand)
                    tvOrderNote.setExpandOrCollapse(
                        300,
                        if (effect.isExpand) fragment.counter else 0
                    )
                    // The cast throws if the title's parent does not give it ConstraintLayout
                    // params.
                    tvOrderNoteTitle.layoutParams = (tvOrderNoteTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = (if (effect.isExpand) 16 else 0).dpToPx()
                    }
                    clOrderNote.setPadding(
                        0, 0, 0, (if (effect.isExpand) 16 else 0).dpToPx()
                    )
                }
            }

            is OrderDetailEffect.GoToNote -> {
                val action = OrderDetailFragmentDirections.orderDetailToNote("ORDER_DETAIL")
                    .setOrderDetailProductNote(effect.productNote)
                fragment.findNavController().navigate(action)
            }

            is OrderDetailEffect.ShowSalesAgreement -> {
                val action = OrderDetailFragmentDirections.orderDetailToSalesAgreement()
                    .setWvDesc(effect.salesAgreement)
                fragment.findNavController().navigateSafe(action)
            }

            is OrderDetailEffect.GoToBack ->{ fragment.onBack()}
        }
    }
}
