package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.BankInstallment

/**
 * Bireysel taksit seçeneği kartları için her indekste null döndüren sarmalayıcı.
 *
 * @property items Ürün taksit listesi.
 */
internal class AllInstallmentsIndexedKey(
    private val items: List<BankInstallment?>,
) : (Int) -> Any? {

    /**
     * İndeksteki öğeye erişir ve null döner.
     *
     * @param index Sorgulanan liste indeksi.
     * @return Daima null
     */
    override fun invoke(index: Int): Any? {
        // The element is still read so that an out-of-range index throws here instead of quietly
        // yielding a null key.
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}
