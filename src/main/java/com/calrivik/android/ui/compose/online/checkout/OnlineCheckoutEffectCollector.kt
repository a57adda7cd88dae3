/*
 * Handles each one-off checkout effect from the view model. Depending on the effect, it calls the
 * matching navigation callback, opens a URL, or sends a new event back into the view model.
 * Navigation effects pass their fields straight through in the order the callback expects. The
 * close button and coordinate effects first read Compose UI state or permission state and then
 * reply with events. The collector writes the shared Session flag and the dialog visibility state
 * directly, and does everything else through callbacks or setEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.data.util.Session
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class OnlineCheckoutEffectCollector(
    private val onBackClick: () -> Unit,
    private val onNavigateToMap: () -> Unit,
    private val onNavigateToInsurance: (String, String, String) -> Unit,
    private val onNavigateToInAppBrowser: (String, String, String?, String?) -> Unit,
    private val onNavigateToOrderSummary: (String) -> Unit,
    private val onNavigateToKurbanStoreInformation: (String, String, String, String, String) -> Unit,
    private val onNavigateToMasterPass3D: () -> Unit,
    private val viewModel: OnlineCheckoutViewModel,
    private val context: Context,
    private val permissionsState: MultiplePermissionsState,
    private val dialogVisibilityState: MutableState<Boolean>,
    private val uiState: State<OnlineCheckoutViewState>,
) : FlowCollector<OnlineCheckoutEffect> {

    override suspend fun emit(value: OnlineCheckoutEffect) {
        when (value) {
            is OnlineCheckoutEffect.Back -> onBackClick()
            is OnlineCheckoutEffect.NavigateToMap -> {
                // The flag is set before navigating, so it is already true when the map callback
                // runs.
                Session.isAddressCreationComingFromEkstra = true
                onNavigateToMap()
            }
            is OnlineCheckoutEffect.NavigateToInsurance -> onNavigateToInsurance(
                value.tckn,
                value.birthDate,
                value.taxNo,
            )
            is OnlineCheckoutEffect.NavigateToInAppBrowser -> onNavigateToInAppBrowser(
                value.title,
                value.type,
                value.invoiceAddressId,
                value.paymentOption,
            )
            is OnlineCheckoutEffect.NavigateToOrderSummary -> onNavigateToOrderSummary(value.orderId)
            is OnlineCheckoutEffect.NavigateToKurbanStoreInformation -> onNavigateToKurbanStoreInformation(
                value.selectedStoreName,
                value.selectedStoreId,
                value.selectedCity,
                value.selectedDistrict,
                value.selectedNeighborhood,
            )
            OnlineCheckoutEffect.NavigateToMasterPass3D -> onNavigateToMasterPass3D()
            // The MasterPass OTP effect is consumed here and does nothing.
            OnlineCheckoutEffect.NavigateToMasterPassOTP -> Unit
            OnlineCheckoutEffect.OnCloseButtonClicked -> {
                // The dialog is hidden first. Then the view model is told the close button was
                // selected, and only after that is a default payment option picked.
                dialogVisibilityState.value = false
                viewModel.setEvent(OnlineCheckoutEvent.OnCloseButtonSelected(true))

                val paymentList = uiState.value.availablePaymentOptionList
                // Groups the available options by group id and keeps list order within each group.
                // For example, A(direct), B(card), C(direct) gives direct=[A, C] and card=[B].
                val orderedPaymentMap: MutableMap<String, ArrayList<PaymentOption>> = mutableMapOf()
                paymentList.forEach { nestedPaymentOption ->
                    val groupId = nestedPaymentOption.group
                    if (orderedPaymentMap[groupId] == null) {
                        orderedPaymentMap[groupId] = arrayListOf()
                    }
                    orderedPaymentMap[groupId]?.add(nestedPaymentOption)
                }
                // Only the first option in the direct group is used, so in the example above A is
                // chosen. If no option has group direct, no change payment event is sent.
                val selectedDirectPaymentOption =
                    orderedPaymentMap["direct"]
                        ?.firstOrNull()
                selectedDirectPaymentOption?.let { directPaymentOption ->
                    viewModel.setEvent(OnlineCheckoutEvent.OnCheckChangePaymentOption(directPaymentOption))
                }
            }
            is OnlineCheckoutEffect.OpenUrl -> context.openUrl(value.url)
            OnlineCheckoutEffect.RequestCoordinate -> {
                // all returns true for an empty permission list, so when there are no permissions
                // to check, the view model is told that location access is granted.
                val allGranted = permissionsState.permissions.all { permissionState ->
                    permissionState.status is PermissionStatus.Granted
                }
                Timber.tag("online_checkout")
                    .i("location permission has granted $allGranted")
                // The check result goes back to the view model as an event. No permission request
                // is launched here.
                viewModel.setEvent(
                    OnlineCheckoutEvent.OnLocationPermissionCheck(allGranted)
                )
            }
        }
    }
}
