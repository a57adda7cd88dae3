package com.cyrizo.a101.app.ui.home

// Shared setState reducers of the home screen.
object HomeStateReducers {
    // A failed products call leaves no products to show, so the products component hides.
    val productsError: HomeUIState.() -> HomeUIState = {
        copy(visibleProductList = emptyList(), productList = emptyList())
    }
}
