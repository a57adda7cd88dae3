/*
 * Changes a state object using a Uri, with an integer mode that selects which screen's state is
 * changed. The caller must pass the state type that matches the mode, because each branch casts
 * its input and a mismatch throws a ClassCastException.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import android.net.Uri
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewState

class ViewStateUpdater(
    val uri: Uri?,
    val mode: Int
) : Function1<Any, Any> {
    override fun invoke(state: Any): Any {
        // Mode 0 fills the campaign list state from the link's query parameters; any other mode updates the camera state
        return when (mode) {
            0 -> {
                val campaignState: CampaignListViewState = state as CampaignListViewState
                // A null Uri or a missing parameter gives an empty string, so these fields are
                // never null. For example, a link with only query=x sets query to x and leaves
                // field and title empty.
                val query = uri?.getQueryParameter("query") ?: ""
                val field = uri?.getQueryParameter("field") ?: ""
                val title = uri?.getQueryParameter("title") ?: ""
                campaignState.copy(
                    title = title,
                    query = query,
                    field = field
                )
            }

            else -> {
                val cameraState: CameraViewState = state as CameraViewState
                // A null uri clears photoUri.
                cameraState.copy(
                    photoUri = uri
                )
            }
        }
    }
}
