/*
 * Runs one navigation step chosen by actionKind. Kinds 0 to 3 pop the back stack in different
 * ways. Kinds 4 and up check Session.isAddressCreationComingFromEkstra to decide whether
 * backAfterResponse runs.
 */
package com.calrivik.android.ui.addressdetail

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.findNavControllerSafely
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.data.util.Session

class AddressDetailNavigationAction(private val fragment: AddressDetailFragment, private val actionKind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (actionKind) {
            // findNavControllerSafely can return null, and in that case nothing is popped.
            0 -> { fragment.findNavControllerSafely()?.popBackStack() }
            // Pops the back stack after a short delay
            1 -> { handler(300L, AddressDetailNavigationAction(fragment, 0)) }
            // Pops back to the map destination and removes it as well, because inclusive is true.
            2 -> { fragment.findNavControllerSafely()?.popBackStack(R.id.mapFragment, true) }
            // Unlike kind 0, this uses findNavController directly, which throws if the fragment
            // has no NavController.
            3 -> { fragment.findNavController().popBackStack() }
            // Kinds 4 and 5 do nothing when the flag is false, while kinds 6 and above fall back
            // to backMapScreen.
            4 -> { if (Session.isAddressCreationComingFromEkstra) fragment.backAfterResponse() }
            5 -> { if (Session.isAddressCreationComingFromEkstra) fragment.backAfterResponse() }
            6 -> { if (Session.isAddressCreationComingFromEkstra) fragment.backAfterResponse() else fragment.backMapScreen() }
            else -> { if (Session.isAddressCreationComingFromEkstra) fragment.backAfterResponse() else fragment.backMapScreen() }
        }
    }
}
