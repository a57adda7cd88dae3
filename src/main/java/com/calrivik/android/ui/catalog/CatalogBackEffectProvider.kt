/*
 * Supplies CatalogEffect.Back, and one shared stateless instance can serve every caller.
 */
package com.calrivik.android.ui.catalog

class CatalogBackEffectProvider : Function0<CatalogEffect> {
    override fun invoke(): CatalogEffect = CatalogEffect.Back

    companion object {
        val instance = CatalogBackEffectProvider()
    }
}
