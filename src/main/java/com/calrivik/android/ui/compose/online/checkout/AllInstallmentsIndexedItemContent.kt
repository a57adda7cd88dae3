package com.calrivik.android.ui.compose.online.checkout

/**
 * Verilen indeksi ve o indeksteki öğeyi [itemContent]'e ileten sarmalayıcı.
 *
 * @property itemContent İndeks ve öğe ile çağrılan fonksiyon
 * @property items Ürün taksit listesi
 */
internal class AllInstallmentsIndexedItemContent(
    private val itemContent: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    /**
     * Belirtilen dizindeki öğe için [itemContent]'in sonucunu döner.
     *
     * @param index Liste indeksi
     */
    override fun invoke(index: Int): Any {
        // items[index] throws IndexOutOfBoundsException for an index outside the list, so callers
        // must pass indices below items.size.
        return itemContent(index, items[index])
    }
}
