package com.calrivik.android.ui.compose.online.home

/** Key lookup for indexed lazy-list rows: applies the key function to an index and its item. */
internal class OnlineHomeIndexedContent<T>(
    private val itemContent: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Passing the index as well lets equal items at different positions get different keys.
     */
    override fun invoke(
        index: Int,
    ): Any = itemContent(
        index,
        items[index],
    )
}
