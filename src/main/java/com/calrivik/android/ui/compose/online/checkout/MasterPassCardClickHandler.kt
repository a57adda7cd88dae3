/*
 * Click action bound to one MasterPass card; invoking it hands that card to the selection
 * callback.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.data.MasterPassCard

class MasterPassCardClickHandler(
    private val onSelect: (MasterPassCard) -> Unit,
    private val card: MasterPassCard,
    @Suppress("unused") private val type: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(card)
    }
}
