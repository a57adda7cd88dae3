/*
 * Chooses where editing an address leads. Addresses that are not migrated and have a latitude go
 * to the detail screen; all others go to the map after being stored in the session.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

class EditAddressEffectProvider(private val event: MyAddressesEvent) : () -> MyAddressesEffect? {
    override fun invoke(): MyAddressesEffect {
        // This cast throws if the provider was built with any other event type.
        val e = event as MyAddressesEvent.EditAddressClicked
        // Migrated addresses or ones without coordinates are edited on the map first
        if (!e.addressOutput.isMigrated && !e.addressOutput.location?.lat.isNull()) {
            // The detail path leaves no migrated address in the session.
            if (Session.migratedAddress.isNotNull())
                Session.migratedAddress = null
            return MyAddressesEffect.GoToAddressDetail(e.addressOutput)
        }
        // Both session slots receive the same address before the map effect is returned.
        Session.apply {
            migratedAddress = e.addressOutput
            createdAddress = e.addressOutput
        }
        return MyAddressesEffect.GoToMap
    }
}
