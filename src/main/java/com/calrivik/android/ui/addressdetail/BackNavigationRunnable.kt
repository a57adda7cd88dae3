/*
 * Runs a back-navigation step picked by caseIndex, passing an AddressDetailDelayedAction with 300L
 * to handler. Any exception is logged under a per-case tag and not rethrown.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.common.extensions.handler
import com.calrivik.android.data.util.Session
import timber.log.Timber

class BackNavigationRunnable(private val fragment: AddressDetailFragment, private val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> try {
                // A new address schedules action 2, and an existing address schedules action 3.
                if (fragment.args.isNewAddress) { handler(300L, AddressDetailDelayedAction(fragment, 2)) } else { handler(300L, AddressDetailDelayedAction(fragment, 3)) }
            } catch (e: Exception) {
                Timber.tag("backMapScreen").d("Exception : $e")
            }
            else -> try {
                // Any index other than 0 schedules action 1 only when this session flag is set,
                // and does nothing otherwise.
                if (Session.isAddressCreationComingFromEkstra) {
                    handler(300L, AddressDetailDelayedAction(fragment, 1))
                }
            } catch (e: Exception) {
                Timber.tag("backAfterSuccess").d("Exception : $e")
            }
        }
    }
}
