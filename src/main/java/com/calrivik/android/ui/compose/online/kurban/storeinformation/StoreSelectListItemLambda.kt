/*
 * Wraps StoreSelectListInformation as a lazy-list item body for use inside a lazy list.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val StoreSelectListItemLambda: @Composable LazyItemScope.() -> Unit =
    {
        StoreSelectListInformation()
    }
