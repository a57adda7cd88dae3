package com.calrivik.android.ui.compose.online.checkout

/**
 * Verilen indeksi ve o indeksteki kartı [itemContent]'e ileten sarmalayıcı.
 *
 * @property itemContent İndeks ve öğe ile çağrılan fonksiyon
 * @property items Gösterilecek kart listesi
 */
internal class SavedCardsIndexedItemContent(
    private val itemContent: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws IndexOutOfBoundsException, and the card is handed on
        // untyped as Any?.
        return itemContent(index, items[index])
    }
}
