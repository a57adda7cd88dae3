/*
 * Wraps a MasterPass card chosen for deletion in a delete request event and passes it to the
 * handler function.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.data.MasterPassCard

class MasterPassCardDeleteHandler(private val function: (OnlineCheckoutEvent.MasterPassCardDeleteRequest) -> Unit) :
    Function1<MasterPassCard, Unit> {
    override fun invoke(it: MasterPassCard) {
        function.invoke(
            OnlineCheckoutEvent.MasterPassCardDeleteRequest(
                card = it
            )
        )
    }

}
