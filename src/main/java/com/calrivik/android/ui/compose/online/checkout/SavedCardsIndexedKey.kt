package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.data.MasterPassCard

/**
 * Kayıtlı kart listesi için her indekste null döndüren sarmalayıcı.
 *
 * @property items Gösterilecek kart listesi.
 */
internal class SavedCardsIndexedKey(
    private val items: List<MasterPassCard?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before the null key is returned.
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}
