/*
 * Turns a store pick, given as a name and an id, into an OnSelectedStore event passed to the
 * screen's event callback.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

class SelectStoreLambda(
    private val onEvent: (KurbanStoreInformationScreenEvent) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(name: String, id: String) {
        return onEvent(KurbanStoreInformationScreenEvent.OnSelectedStore(name, id))
    }
}
