/*
 * Routes values from unrelated flows through one FlowCollector. The integer a picks the branch,
 * and c and b hold the objects that branch casts and acts on. Each emit call casts the incoming
 * value, c and b to the types its branch expects, so a wrong pairing fails at that cast with a
 * ClassCastException. Branches 0 and 1 move an offset, 2 and 4 go through the suspend method a, 3
 * handles ripple interactions, and 5 and 6 feed paging. The others push state into screens, a
 * Compose int state or a view model, and most of the login branches cancel the scope in b once a
 * logged-in state arrives.
 */
package androidx.compose.foundation.text.input.internal.selection

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingLogger
import androidx.paging.g1
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCollectionsBinding
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding
import com.calrivik.android.ui.collections.CollectionsFragment
import com.calrivik.android.ui.collections.CollectionsState
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.home.HomeStateUpdater
import com.calrivik.android.ui.home.HomeUIEffect
import com.calrivik.android.ui.home.HomeViewModel
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoState
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment
import com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsUIState
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment
import com.cyrizo.a101.app.ui.home.fragments.profile.ProfileUIState
import com.cyrizo.a101.app.ui.home.fragments.qrcode.A101PlusQrCodeFragment
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeUIState
import com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.A101PlusCommunicationPreferencesFragment
import com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesUIState
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.utils.ConsentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shared collector: [a] selects the behaviour, [c] and [b] are the two values it works on.
class e(val a: Int, val c: Any?, val b: Any?) : FlowCollector<Any?> {

    // Animates the swipeable state in [b] to the anchor of [c] and makes [c] its current value.
    suspend fun a(map: Map<Float, Any?>) {
        // Only a == 2 takes the material path. Every other a, including the 4 that emit also sends
        // here, takes the carousel path.
        when (a) {
            2 -> {
                // getOffset looks up the anchor key mapped to c. A null result means c has no
                // anchor, so the call throws before the state is touched.
                val floatOffset = androidx.compose.material.getOffset(map, c)
                    ?: throw IllegalArgumentException("The target value must have an associated anchor.")
                val state = b as SwipeableState<Any?>
                // The state's a is called with the anchor before currentValue is set, so the value
                // is committed only after that call returns without throwing.
                state.a(floatOffset)
                state.currentValue = c
            }
            else -> {
                // Same lookup as the material branch, but against the carousel's own getOffset and
                // state type.
                val floatOffset = androidx.constraintlayout.compose.carousel.getOffset(map, c)
                    ?: throw IllegalArgumentException("The target value must have an associated anchor.")
                val state = b as CarouselSwipeableState<Any?>
                state.a(floatOffset)
                state.currentValue = c
            }
        }
    }

    /**
     * Each value is handled inline, and emit suspends until its branch finishes.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                val v = value as Offset
                (c as TextFieldMagnifierNodeImpl28).let {
                    // Animation is launched only when both offsets are specified and their y
                    // values differ. For example, moving from (10, 20) to (40, 20) snaps straight
                    // to the new offset. Moving from (10, 20) to (10, 30) launches d in the scope
                    // held in b. An unspecified offset on either side also snaps.
                    if (it.u.value.isSpecified && v.isSpecified && it.u.value.y != v.y) {
                        (b as CoroutineScope).launch(block = d(it, v, null))
                    } else {
                        // snapTo covers a first or unspecified value and same-line moves, so the
                        // target is set without waiting on an animation.
                        it.u.snapTo(v)
                    }
                }
            }
            // Same rule as branch 0, but c is the Animatable itself and the launched block is T.
            1 -> {
                val v = value as Offset
                (c as Animatable<Offset, *>).let {
                    if (it.value.isSpecified && v.isSpecified && it.value.y != v.y) {
                        (b as CoroutineScope).launch(
                            block = androidx.compose.foundation.text.selection.T(it, v, null)
                        )
                    } else {
                        it.snapTo(v)
                    }
                }
            }
            // Shares method a with branch 4. Here a is 2, so the material SwipeableState path
            // runs.
            2 -> {
                a(value as Map<Float, Any?>)
            }
            // Press interactions are routed on the node's v_2 flag. When the flag is false they
            // are added to the list w instead of being handed to a. Every other interaction
            // updates the state layer in the scope held in b.
            3 -> {
                val v = value as Interaction
                (c as RippleNode).let {
                    if (v is PressInteraction) {
                        if (it.v_2) {
                            it.a(v)
                        } else {
                            it.w.add(v)
                        }
                    } else {
                        it.updateStateLayer(v, b as CoroutineScope)
                    }
                }
            }
            // Here a is 4, so method a takes its else path and treats b as a
            // CarouselSwipeableState.
            4 -> {
                a(value as Map<Float, Any?>)
            }
            // Each viewport hint starts a load of the LoadType stored in b on the snapshot held in
            // c.
            5 -> {
                val v = value as GenerationalViewportHint
                (c as PageFetcherSnapshot<*, *>).doLoad(b as LoadType, v)
            }
            6 -> {
                val v = value as PageEvent<*>
                // The event is logged before it is handed on, and only when verbose logging is
                // enabled.
                if (PagingLogger.isLoggable(Log.VERBOSE)) {
                    PagingLogger.log(Log.VERBOSE, "Collected ${value}", null)
                }
                (c as PagingDataPresenter<*>).let {
                    // The suspending work runs in the context held in the presenter's field a. The
                    // collector waits for g1 to finish with this event, the presenter and the
                    // PagingData in b before taking the next value.
                    withContext(it.a, g1(v, it, b as PagingData<*>, null))
                }
            }
            7 -> {
                // The loading flag and toolbar title are applied for every state. The list content
                // is applied only when the data below is present.
                val isLoading = (value as CollectionsState).isLoading
                (c as CollectionsFragment).let { fragment ->
                    fragment.setLoadingState(isLoading)
                    (b as FragmentCollectionsBinding).toolbar.setTitleText(value.content?.title)
                    // Products are shown only when both productList and basketMap are non-null. A
                    // missing total count is passed as 0.
                    if (value.productList != null && value.basketMap != null) {
                        // The popup flag is true if any one of these holds: the default store, no
                        // saved address, or a user who is not logged in.
                        fragment.productsAdapter.shouldShowPopup = Session.isDefaultStore() || !Session.hasAddress() || !Session.isLoggedIn()
                        fragment.setData(value.productList!!, value.basketMap!!, value.productTotalCount ?: 0)
                        fragment.handleContentImage(value)
                        fragment.handleFaqList(value.faqList)
                    }
                }
            }
            // Handles any Number and truncates it to an Int, so 4.9 is stored as 4.
            8 -> {
                val offset = (value as Number).toInt()
                (c as MutableIntState).let {
                    // Flag whether the new value is past the stored one, then store it
                    (b as MutableState<Boolean>).value = offset > it.intValue
                    it.intValue = offset
                }
            }
            // Here b is the view model and c is the address list, so the incoming value is only
            // the address that was last removed.
            9 -> {
                val latestRemovedAddress = value as AddressOutput?
                (b as HomeViewModel).let {
                    // Matches the removed address by id. It stays null if the list is null or no
                    // address shares that id.
                    val addressList = c as List<AddressOutput>?
                    val session = addressList?.firstOrNull { it.addressId == latestRemovedAddress?.addressId }
                    // The session list is replaced before any choice is made, even when the list
                    // is null or empty.
                    Session.setAddressList(addressList)
                    if ((addressList ?: listOf()).isEmpty().not()) {
                        // Precedence is the session's selected address, then the address matching
                        // the removed one, then the last address. For example, with two addresses,
                        // no selection and no match, the second one is selected.
                        val selectedAddress = Session.selectedAddress ?: session ?: addressList?.last()
                        selectedAddress?.let(it::selectAddress)
                    } else {
                        // With a null or empty list, the user's coordinates are requested and the
                        // state is rebuilt from the list instead of selecting an address.
                        it.setEffect(HomeUIEffect.RequestUserCoordinate)
                        it.setState(HomeStateUpdater(it, addressList, 1))
                    }
                }
            }
            10 -> {
                // Smart-casts value so the fields below can be read. The view bindings come from
                // b.
                value as MyDeliveryInfoState
                (c as MyDeliveryInfoFragment).let { fragment ->
                    fragment.setLoadingState(value.isLoading)
                    (b as FragmentMyDeliveryInfoBinding).let {
                        // The change-slot button is shown only when isInstantService is exactly
                        // false, and a null value hides it.
                        it.btnChangeSlot.visibleIf(value.isInstantService == false)
                        value.isInstantService?.let { isInstantService ->
                            it.tvDeliveryTime.text = if (isInstantService) fragment.resString(R.string.delivery_arrive_time) else fragment.resString(R.string.delivery_time)
                        }
                        value.deliveryAddress?.let { addressOutput ->
                            it.tvDeliveryAddress.text = "${addressOutput.title}; ${addressOutput.formattedAddress}"
                        }
                        // The icon setters run even when the address is null, so they receive a
                        // null type.
                        fragment.setAddressIcon(value.deliveryAddress?.type)
                        value.invoiceAddress?.let { addressOutput ->
                            it.tvInvoiceAddress.setInputText("${addressOutput.title}; ${addressOutput.formattedAddress}")
                        }
                        fragment.setInvoiceAddressIcon(value.invoiceAddress?.type)
                        // Invoice address visibility and the checkbox both follow
                        // isSelectedInvoice. Both are left unchanged when it is null.
                        value.isSelectedInvoice?.let { isSelected ->
                            it.tvInvoiceAddress.visibleIf(isSelected)
                            it.chkUseDifferentAddress.setState(isSelected)
                        }
                        // Both buttons are primary only when a non-empty nearest delivery time
                        // exists. Otherwise they are secondary.
                        it.btnContinue.setType(if (value.nearestDeliveryTime.isNullOrEmpty().not()) ButtonType.PRIMARY else ButtonType.SECONDARY)
                        it.btnChangeSlot.setType(if (value.nearestDeliveryTime.isNullOrEmpty().not()) ButtonType.PRIMARY else ButtonType.SECONDARY)
                        // Falls back from the nearest delivery time to the home-slot message, then
                        // to an empty string.
                        it.tvDelivery.text = (value.nearestDeliveryTime ?: value.friendlyMessagesHomeSlot?.deliveryTime?.message) ?: ""
                        it.tvDiscountPrice.text = value.totalDiscountedPriceStr
                        // The fragment's price is overwritten only by a non-null string. The text
                        // view, by contrast, also accepts null.
                        value.totalDiscountedPriceStr?.let { price -> fragment.price = price }
                    }
                }
            }
            // The binding always mirrors the login flag. On a logged-in state the scope in b is
            // cancelled after the logged-in view is set up, while guest states leave it active.
            11 -> {
                (c as A101PlusCampaignsFragment).let { fragment ->
                    value as CampaignsUIState
                    fragment.dataBinding.isLogin = value.isUserLoggedIn
                    if (value.isUserLoggedIn) {
                        fragment.adjustLoggedInView()
                        (b as CoroutineScope).cancel()
                    } else
                        fragment.adjustGuestView()
                }
            }
            // Same login handling as branch 11, applied to the profile fragment.
            12 -> {
                (c as A101PlusProfileFragment).let { fragment ->
                    value as ProfileUIState
                    fragment.dataBinding.isLogin = value.isUserLoggedIn
                    if (value.isUserLoggedIn) {
                        fragment.adjustLoggedInView()
                        (b as CoroutineScope).cancel()
                    } else
                        fragment.adjustGuestView()
                }
            }
            // Same login handling as branch 11, applied to the QR code fragment.
            13 -> {
                (c as A101PlusQrCodeFragment).let { fragment ->
                    value as QrCodeUIState
                    fragment.dataBinding.isLogin = value.isUserLoggedIn
                    if (value.isUserLoggedIn) {
                        fragment.adjustLoggedInView()
                        (b as CoroutineScope).cancel()
                    } else
                        fragment.adjustGuestView()
                }
            }
            14 -> {
                (c as A101PlusCommunicationPreferencesFragment).let { fragment ->
                    value as CommunicationPreferencesUIState
                    // Loading is forwarded to the view model on every state, whatever the consent
                    // data holds.
                    fragment.viewModel.toggleFragmentLoading(value.loading)
                    if (value.userConsentDefinitionResponse != null) {
                        // A switch is checked only when its consent entry is exactly true. A
                        // missing or false entry leaves it unchecked.
                        fragment.dataBinding.swEmail.isChecked = value.consents[ConsentType.EMAIL] == true
                        fragment.dataBinding.swSms.isChecked = value.consents[ConsentType.SMS] == true
                        fragment.dataBinding.swCall.isChecked = value.consents[ConsentType.CALL] == true
                        fragment.dataBinding.clRoot.visible()
                    } else {
                        // The content root stays hidden until a consent definition response
                        // arrives.
                        fragment.dataBinding.clRoot.gone()
                    }
                }
            }
            // Unlike the other login branches, no isLogin binding is set here. Only the view is
            // adjusted, and the scope is cancelled once the user is logged in.
            15 -> {
                val userLoggedIn = (value as TransactionUIState).isUserLoggedIn
                (c as A101PlusTransactionHistoryFragment).let { fragment ->
                    if (userLoggedIn) {
                        fragment.adjustLoggedInView()
                        (b as CoroutineScope).cancel()
                    } else
                        fragment.adjustGuestView()
                }
            }
            else -> {
                (c as A101PlusRecipesActivity).let { activity ->
                    value as RecipesUIState
                    // Reached for any a not listed above. Here c must be the recipes activity, and
                    // the same login handling as branch 11 applies.
                    activity.dataBinding.isLogin = value.isUserLoggedIn
                    if (value.isUserLoggedIn) {
                        activity.adjustLoggedInView()
                        (b as CoroutineScope).cancel()
                    } else
                        activity.adjustGuestView()
                }
            }
        }
    }
}
