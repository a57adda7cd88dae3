/*
 * Adapters that fetch the item at an index and pass it to a callback: strings go through this
 * package's getItem, and Reason values go through the order component's getItem.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.online.order.component.getItem as getReasonItem

internal val setSelectedValueAndScrollTo: (List<String>, Int, (String) -> Unit) -> Unit =
    { gridItems, index, function ->
        function(getItem(gridItems, index))
    }

internal val setSelectedReason: (List<Reason>, Int, (Reason) -> Unit) -> Unit =
    { reasons, index, function ->
        function(getReasonItem(reasons, index))
    }
