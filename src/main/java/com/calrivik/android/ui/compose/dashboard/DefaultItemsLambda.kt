package com.calrivik.android.ui.compose.dashboard

// Default content type for list items: none.
private object DefaultItemsLambda : (Any?) -> Nothing? {
    /**
     * Returning null for every item gives all items the same content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
