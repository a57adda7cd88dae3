// Stand-in for the unserved Compose scrollbars library (com.gigamole.composescrollbars.scrolltype.ScrollbarsScrollType).
package com.gigamole.composescrollbars.scrolltype

import androidx.compose.foundation.lazy.LazyListState

/** What the scrollbar follows. */
sealed interface ScrollbarsScrollType {
    object Lazy {
        object List {
            /** A lazy list whose items are all about the same size. */
            data class Static(val state: LazyListState) : ScrollbarsScrollType
        }
    }
}
