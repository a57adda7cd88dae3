/*
 * Forwards a persona remove-from-cart callback as PersonaRemovedFromCartEvent, mapping a null
 * product id to an empty string.
 */
package com.calrivik.android.ui.search

internal class PersonaRemovedFromCartHandler(
    private val fragment: SearchFragment,
) : (String?) -> Unit {
    override fun invoke(productId: String?) {
        fragment.viewModel.setEvent(
            SearchEvent.PersonaRemovedFromCartEvent(
                productId = productId ?: "",
            ),
        )
    }
}
