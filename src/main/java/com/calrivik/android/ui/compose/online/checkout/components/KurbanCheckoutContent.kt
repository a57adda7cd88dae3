/*
 * Replays one of four composables with the same title, description, modifier, checked state and
 * click handler, chosen by variant: 0 calls KurbanStoreDeliveryCard, 1 KurbanTypeInfoArea, 2
 * SettingsQuestionItem, and any other value KurbanFaqItem.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.faq.settings.SettingsQuestionItem
import com.calrivik.android.ui.compose.online.kurban.landing.KurbanFaqItem

class KurbanCheckoutContent(
    private val title: String,
    private val description: String,
    private val modifier: Modifier,
    private val checked: Boolean?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlagsExtra: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Takes onClick before checked and fixes variant at 1, so an instance built this way always
     * renders KurbanTypeInfoArea.
     */
    constructor(
        title: String,
        description: String,
        modifier: Modifier,
        onClick: () -> Unit,
        checked: Boolean?,
        changedFlags: Int,
        changedFlagsExtra: Int
    ) : this(title, description, modifier, checked, onClick, changedFlags, changedFlagsExtra, 1)

    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of changedFlags before updateChangedFlags; every branch receives
        // changedFlagsExtra unchanged.
        val flags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> KurbanStoreDeliveryCard(title, description, modifier, checked, onClick, composer, flags, changedFlagsExtra)
            // This branch alone passes onClick before checked, matching KurbanTypeInfoArea's
            // parameter order.
            1 -> KurbanTypeInfoArea(title, description, modifier, onClick, checked, composer, flags, changedFlagsExtra)
            2 -> SettingsQuestionItem(title, description, modifier, checked, onClick, composer, flags, changedFlagsExtra)
            else -> KurbanFaqItem(title, description, modifier, checked, onClick, composer, flags, changedFlagsExtra)
        }
    }
}
