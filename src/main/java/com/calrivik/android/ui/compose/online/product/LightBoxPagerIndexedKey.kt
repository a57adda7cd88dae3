package com.calrivik.android.ui.compose.online.product

class LightBoxPagerIndexedKey(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws, because the lookup runs before the return.
     */
    override fun invoke(index: Int): Any? {
        // Only the index lookup happens here; the result is always null.
        this.items[index]
        return null
    }
}
