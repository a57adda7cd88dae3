/*
 * Serves as one function object for many unrelated callbacks. The case index, fixed at
 * construction, picks the branch, and that branch casts the captured target, and often the
 * argument, to the types it expects. Reducer branches return a modified copy of a view state.
 * Semantics branches set an accessibility description. View branches configure a PreviewView,
 * PlayerView or WebView. Fragment branches navigate or send a result. The caller must pair each
 * index with matching target and argument types, or the cast throws ClassCastException. Any index
 * other than 0 through 28 takes the last branch, which treats the target as a MyOrdersFragment.
 */
package com.calrivik.android.ui.compose.online.kurban

import android.webkit.WebView
import androidx.camera.view.PreviewView
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationItem
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationNavigationArgs
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenViewState
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewState
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewState
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewState
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewState
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewState
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewState
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewState
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewState
import com.calrivik.android.ui.compose.online.search.barcode.BarCodeAnalyser
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewState
import com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment
import com.calrivik.android.ui.myaddresses.MyAddressesFragment
import com.calrivik.android.ui.myaddresses.MyAddressesFragmentDirections
import com.calrivik.android.ui.mycoupons.MyCouponsFragment
import com.calrivik.android.ui.mycoupons.MyCouponsViewModel
import com.calrivik.android.ui.myfavorites.MyFavoritesFragment
import com.calrivik.android.ui.myorders.MyOrdersFragment
import com.calrivik.android.ui.root.RootFragmentDirections

/**
 * Both properties are immutable, so one instance always runs the same branch against the same
 * captured target.
 */
class MultiCaseLambda(
    private val target: Any?,
    private val caseIndex: Int
) : (Any?) -> Any {

    /**
     * The argument is whatever the caller passes in, such as a current view state, a semantics
     * receiver, a view, a list or a flag. Branches 5, 9, 17, 23 to 26, 28 and the default branch
     * ignore it. Every branch returns a non-null value because the declared return type is Any.
     */
    override fun invoke(it: Any?): Any = when (caseIndex) {
        // Each attorney or organization field becomes an empty string when either the nested info
        // or the field itself is null. For example, an item with no kurbanDonationInfo still sets
        // kurbanItem and clears loading, with all four names set to empty strings.
        0 -> (it as KurbanInformationScreenViewState).copy(
            kurbanItem = target as KurbanDonationItem,
            isLoading = false,
            attorneyName = target.kurbanDonationInfo?.attorneyName ?: "",
            attorneySurname = target.kurbanDonationInfo?.attorneySurname ?: "",
            attorneyPhoneNumber = target.kurbanDonationInfo?.attorneyPhoneNumber ?: "",
            donationOrganizationName = target.kurbanDonationInfo?.donationOrganizationName
                ?: "",
            isButtonEnabled = true,
            isShowUpdateComponent = true,
        )

        // Unlike branch 0, kurbanItem is left untouched, so the item already held in state is
        // kept.
        1 -> (it as KurbanInformationScreenViewState).copy(
            isLoading = false,
            attorneyName = (target as KurbanDonationInfo).attorneyName ?: "",
            attorneySurname = target.attorneySurname ?: "",
            attorneyPhoneNumber = target.attorneyPhoneNumber ?: "",
            donationOrganizationName = target.donationOrganizationName ?: "",
            isButtonEnabled = true,
            isShowUpdateComponent = true,
        )

        // Receiver names replace the organization name here, so donationOrganizationName keeps its
        // earlier value.
        2 -> (it as KurbanInformationScreenViewState).copy(
            isLoading = false,
            attorneyName = (target as KurbanSalesInfo).attorneyName ?: "",
            attorneySurname = target.attorneySurname ?: "",
            attorneyPhoneNumber = target.attorneyPhoneNumber ?: "",
            kurbanReceiverName = target.receiveName ?: "",
            kurbanReceiverSurname = target.receiveSurname ?: "",
            isButtonEnabled = true,
            isShowUpdateComponent = true
        )

        // Only the three selection arguments change, and every other state field is carried over.
        3 -> (it as KurbanStoreInformationScreenViewState).copy(
            selectedCityArg = (target as KurbanStoreInformationNavigationArgs).selectedCityArg,
            selectedDistrictArg = target.selectedDistrictArg,
            selectedNeighborhoodArg = target.selectedNeighborhoodArg
        )

        // The id and displayName are joined with no separator, so id "12" and name "Lamb" give
        // "12Lamb", and both null give an empty description.
        4 -> {
            (it as SemanticsPropertyReceiver).contentDescription =
                ((target as LandingDetailItem).id ?: "") + (target.displayName ?: "")
            // Unit is returned explicitly so that the branch yields a non-null Any.
            Unit
        }

        // This branch clears focus on the captured FocusManager and does nothing with the
        // argument.
        5 -> {
            (target as FocusManager).clearFocus()
            Unit
        }

        // It marks the screen as loading and takes the order id from the view model's navigation
        // arguments.
        6 -> (it as OnlineOrderDetailViewState).copy(
            screenLoading = true,
            orderId = (target as OnlineOrderDetailViewModel).args.id
        )

        // This copy is positional, so false and the order go to the first two constructor
        // parameters of OnlinePreviousOrderDetailViewState. Reordering that class's properties
        // would change which fields receive them.
        7 -> (it as OnlinePreviousOrderDetailViewState).copy(false, target as PreviousOrder)
        // All four fields come from the same navigation arguments object on the view model.
        8 -> (it as OnlineOrderRateViewState).copy(
            id = (target as OnlineOrderRateViewModel).args.id,
            address = target.args.address,
            date = target.args.date,
            cost = target.args.cost
        )

        // It hands back the captured preview view unchanged.
        9 -> target as PreviewView
        10 -> (it as CameraViewState).copy(initialData = (target as CameraViewModel).args.initialData)
        11 -> (it as OrderSummaryViewState).copy(orderId = (target as OrderSummaryViewModel).orderSummaryArgs.orderId)
        12 -> (it as OtvInformationScreenViewState).copy(
            productId = (target as OtvInformationScreenViewModel).args.productId,
        )

        // The alert is shown even when the response message is null, and in that case its text is
        // an empty string.
        13 -> (it as OtvInformationScreenViewState).copy(
            isLoading = false,
            alertMessage = (target as AddIdentityInfoResponse).message ?: "",
            isAlertVisible = true
        )

        // The description is the selected variant's name, or empty when no variant is selected.
        14 -> {
            (it as SemanticsPropertyReceiver).contentDescription =
                (target as OnlineProductDetailViewState).selectedVariantItem?.name ?: ""
            Unit
        }

        15 -> (it as OnlineProductDetailViewState).copy(productId = (target as OnlineProductDetailViewModel).productDetailArgs.productId)
        // It looks up the variant by the path's id. A null path or an id missing from
        // variantItemMap sets selectedVariantItem to null.
        16 -> (it as OnlineProductDetailViewState).copy(
            selectedVariantItem = it.variantItemMap[(target as VariantPath?)?.id]
        )

        // The player view is set to fit-scaling with visible controls, and playback starts only if
        // a player is already attached. The configured view itself is returned.
        17 -> (target as PlayerView).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            useController = true
            player?.play()
        }

        18 -> {
            (it as SemanticsPropertyReceiver).contentDescription =
                (target as OnlineProfileViewState).fullName
            Unit
        }

        19 -> {
            // An empty list is skipped, so onBarcodeDetected only receives non-empty barcode
            // lists.
            val barcodes = it as List<String>
            if (barcodes.isNotEmpty()) {
                (target as BarCodeAnalyser).onBarcodeDetected(barcodes)
            }
            Unit
        }

        20 -> {
            (it as SemanticsPropertyReceiver).contentDescription = (target as FacetField).name
            Unit
        }

        21 -> {
            (it as WebView).apply {
                // JavaScript is enabled before anything is loaded, so the first page or HTML
                // content already runs with it.
                settings.javaScriptEnabled = true
                val urlState: InAppBrowserViewState = target as InAppBrowserViewState
                val urlCheck = urlState.url
                val htmlCheck = urlState.content

                // Without a URL the page is rendered from the HTML content instead
                if (urlCheck != null) {
                    loadUrl(urlCheck)
                } else {
                    // The HTML path passes fixed defaults for text colour, line height and padding
                    // to initWebViewWithHtml. Here it is the same WebView that apply is
                    // configuring.
                    initWebViewWithHtml(
                        webView = it,
                        content = htmlCheck,
                        defTextColor = "#333333",
                        defLineHeight = 14,
                        defPadding = 20
                    )
                }
            }
            Unit
        }

        // orderInfoArgs mirrors the content argument, falling back to an empty string when content
        // is null.
        22 -> (it as InAppBrowserViewState).copy(
            title = (target as InAppBrowserViewModel).args.title,
            url = target.args.url,
            content = target.args.content,
            invoiceAddressId = target.args.invoiceAddressId,
            paymentOption = target.args.paymentOption,
            orderInfoArgs = target.args.content ?: ""
        )

        23 -> {
            (target as FullScreenImageFragment).apply {
                // The result is set before the back stack is popped, so the previous screen
                // receives the image position under the FULL_SCREEN_IMAGE key.
                setFragmentResult(
                    "FULL_SCREEN_IMAGE",
                    bundleOf("IMAGE_POSITION" to currentPosition)
                )
            }.findNavController().popBackStack()
            Unit
        }

        24 -> {
            (target as MyAddressesFragment).apply {
                // When the screen below is composeFragment, it goes to sign-in without popping.
                // Otherwise it pops first and checks where it landed.
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.composeFragment) {
                    findNavController().navigateSafe(
                        directions = MyAddressesFragmentDirections.globalToSignIn(),
                    )
                } else {
                    findNavController().popBackStack()
                    // Landing on profileFragment pops that entry too and then opens sign-in from
                    // the root graph. Any other destination simply stays after the first pop.
                    if (findNavController().currentDestination?.id == R.id.profileFragment) {
                        findNavController().popBackStack()
                        findNavController().navigateSafe(
                            directions = RootFragmentDirections.rootToSignin(),
                        )
                    }
                }
            }
            Unit
        }

        25 -> {
            (target as MyCouponsFragment).handleSignInNavigation()
            Unit
        }

        // It returns a copy of the view model's current state with the loading request set, and
        // the argument plays no part.
        26 -> (target as MyCouponsViewModel).currentState.copy(requestShowLoading = true)
        27 -> {
            // A false flag does nothing. A true flag schedules, through handler with a 300 ms
            // delay, a scroll of the root view to the y value of its bottom edge.
            if (it as Boolean) {
                val binding = target as FragmentMyDeliveryInfoBinding
                handler(300L) {
                    binding.root.scrollTo(0, binding.root.bottom)
                }
            }
            Unit
        }

        28 -> {
            (target as MyFavoritesFragment).handleSignInNavigation()
            Unit
        }

        else -> {
            (target as MyOrdersFragment).apply {
                // The current entry is always popped first, and the sign-in route is then chosen
                // by the new destination. profileFragment is popped again and leads to the root
                // sign-in, composeFragment uses the compose sign-in, and any other destination
                // uses the root sign-in.
                findNavController().popBackStack()
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().popBackStack()
                    findNavController().navigateSafe(
                        directions = RootFragmentDirections.rootToSignin(),
                    )
                } else if (findNavController().currentDestination?.id == R.id.composeFragment) {
                    findNavController().navigateSafe(
                        directions = ComposeFragmentDirections.composeToSignin(),
                    )
                } else {
                    findNavController().navigateSafe(
                        directions = RootFragmentDirections.rootToSignin(),
                    )
                }
            }
            Unit
        }
    }
}
