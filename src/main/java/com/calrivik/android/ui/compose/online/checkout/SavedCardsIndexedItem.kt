package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cardtek.masterpass.data.MasterPassCard

import kotlinx.collections.immutable.ImmutableList

/**
 * Kayıtlı kart listesindeki tekil öğeyi çizen composable öğesi.
 *
 * @property items Gösterilecek kart listesi.
 * @property selectedCard Şu anda seçili bulunan kart.
 * @property cards Kartları içeren ImmutableList.
 * @property onCardSelect Seçim aksiyonu.
 * @property onCardDelete Silme aksiyonu.
 */
internal class SavedCardsIndexedItem(
    private val items: List<MasterPassCard>,
    private val selectedCard: MasterPassCard?,
    private val cards: ImmutableList<MasterPassCard?>,
    private val onCardSelect: (MasterPassCard) -> Unit,
    private val onCardDelete: (MasterPassCard) -> Unit,
) {

    /**
     * Kaydedilmiş bir kartı ve bir sonraki öğeyle arasındaki boşluğu çizer.
     *
     * @param scope Lazy liste öğe kapsamı
     * @param index Öğe indeksi
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val savedCard = items[index]
        // A null or blank uniqueId on the selected card never matches, so cards without ids are
        // never shown as selected.
        val isCardSelected = selectedCard?.uniqueId.isNullOrBlank().not() &&
                selectedCard?.uniqueId == savedCard.uniqueId
        SavedCardListItem(
            name = savedCard.name,
            maskedPan = savedCard.maskedPan,
            onCardSelect = { onCardSelect(savedCard) },
            onCardDelete = { onCardDelete(savedCard) },
            modifier = Modifier.fillMaxWidth(),
            isCardSelected = isCardSelected
        )
        // The spacer goes only between cards, judged by cards rather than items. With 3 cards,
        // indices 0 and 1 get 16dp and index 2 gets none.
        if (index < cards.lastIndex) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
