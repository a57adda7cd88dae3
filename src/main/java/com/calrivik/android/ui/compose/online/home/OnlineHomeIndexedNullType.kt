package com.calrivik.android.ui.compose.online.home

/** `(Int) -> null` content type for homogeneous lazy lists (all item rows share one type). */
internal class OnlineHomeIndexedNullType(
        private val items: List<Any?>,
    ) : (Int) -> Any? {
        /**
         * The item is still looked up, so an out-of-range index throws before null is returned.
         */
        override fun invoke(index: Int): Any? = items[index].let { null }
    }
