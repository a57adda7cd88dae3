/*
 * Forwards a persona add-to-cart callback to the view model as PersonaAddedToCartEvent, turning a
 * null product id into an empty string.
 */
package com.calrivik.android.ui.search

internal class PersonaAddedToCartHandler(
    private val fragment: SearchFragment,
) : (String?, String) -> Unit {
    override fun invoke(productId: String?, recommenderCode: String) {
        fragment.viewModel.setEvent(
            SearchEvent.PersonaAddedToCartEvent(
                productId = productId ?: "",
                recommenderCode = recommenderCode,
            ),
        )
    }
}
