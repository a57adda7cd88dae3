package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

/**
 * Emits nothing on a call that starts collapsed. It then sets expanded, so the next call emits.
 */
internal fun FavoritesListEmitter(
    isExpanded: MutableState<Boolean>,
    hasAutoExpandedDuringSession: MutableState<Boolean>,
    items: State<List<Any?>>,
    onEmit: (List<Any?>) -> Unit
) {
    val expanded by isExpanded
    val alreadyExpandedThisSession by hasAutoExpandedDuringSession

    // First pass emits a copy of the list once; later passes re-emit only lists with more than four items.
    if (expanded && !alreadyExpandedThisSession) {
        onEmit(items.value.drop(0))
        // Set only after onEmit returns. If onEmit throws, the flag stays false and the next
        // expanded pass emits again.
        hasAutoExpandedDuringSession.value = true
    } else if (expanded && items.value.size > 4) {
        onEmit(items.value)
    }

    // After this line expanded is always true, whatever branch ran above.
    isExpanded.value = true
}
