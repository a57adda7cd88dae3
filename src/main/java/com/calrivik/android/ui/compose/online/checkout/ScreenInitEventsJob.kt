/*
 * Sends the checkout view model its start-up events in a fixed order. An Adjust tracking event
 * goes first, then any MasterPass 3D outcome and Kurban store selection passed into the screen,
 * and finally ScreenInit and the screen analytics event.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.FriendlyMessage

class ScreenInitEventsJob(
    private val masterPassSuccessCode: String?,
    private val masterPassFailTitle: String?,
    private val masterPassFailMessage: String?,
    private val viewModel: OnlineCheckoutViewModel,
    private val selectedStoreId: String?,
    private val selectedStoreName: String?,
    private val selectedCity: String?,
    private val selectedDistrict: String?,
    private val selectedNeighborhood: String?,
) {

    suspend fun run() {
        AdjustHelper.trackEvent(eventToken = "ogksbz")

        // The success check and the fail check are independent, so both events are sent, success
        // first, when a code and a full title and message are all present. A fail event needs both
        // title and message.
        if (masterPassSuccessCode != null) {
            viewModel.setEvent(
                OnlineCheckoutEvent.MasterPass3DSuccess(orderCode = masterPassSuccessCode),
            )
        }
        if (masterPassFailTitle != null && masterPassFailMessage != null) {
            viewModel.setEvent(
                OnlineCheckoutEvent.MasterPass3DFail(
                    friendlyMessage = FriendlyMessage(
                        title = masterPassFailTitle,
                        message = masterPassFailMessage,
                    ),
                ),
            )
        }

        // Only the store id decides whether the Kurban event is sent; the other store fields fall
        // back to empty strings when null.
        if (selectedStoreId.isNotNull()) {
            viewModel.setEvent(
                OnlineCheckoutEvent.KurbanSelectedStoreInformation(
                    storeName = selectedStoreName.orEmpty(),
                    storeId = selectedStoreId.orEmpty(),
                    city = selectedCity.orEmpty(),
                    district = selectedDistrict.orEmpty(),
                    neighborhood = selectedNeighborhood.orEmpty(),
                ),
            )
        }

        // ScreenInit is sent after the optional events above, so the view model receives those
        // first.
        viewModel.setEvent(OnlineCheckoutEvent.ScreenInit)
        viewModel.setEvent(OnlineCheckoutEvent.FirebaseSendScreenEvent)
    }
}
