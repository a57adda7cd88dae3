/*
 * Represents one lazy layout item as a pinnable container with counted pins. The first pin()
 * registers the item in the pinned list b and pins the parent container in f. Later pins only
 * raise the count, and the release that brings the count back to zero undoes both. The index and
 * key are exposed for the pinned list.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.PinnableContainer

class C(
    val a: Any?,
    val b: LazyLayoutPinnedItemList,
) : PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    // Item index.
    val c: MutableIntState = mutableIntStateOf(-1)

    // Number of active pins.
    val d: MutableIntState = mutableIntStateOf(0)

    // Handle obtained from pinning the parent container.
    val e: MutableState<PinnableContainer.PinnedHandle?> =
        mutableStateOf<PinnableContainer.PinnedHandle?>(value = null)

    // Parent container that is pinned along with this item.
    val f: MutableState<PinnableContainer?> =
        mutableStateOf<PinnableContainer?>(value = null)

    override val index: Int
        get() = c.intValue

    override val key: Any?
        get() = a

    override fun pin(): PinnableContainer.PinnedHandle {
        if (d.intValue == 0) {
            b.pin(this)
            e.value = f.value?.pin()
        }
        d.intValue = d.intValue + 1
        return this
    }

    override fun release() {
        // Each pin needs exactly one matching release. A release at count zero throws
        // IllegalStateException.
        check(d.intValue > 0) { "Release should only be called once" }
        d.intValue = d.intValue - 1
        if (d.intValue == 0) {
            b.release(this)
            e.value?.release()
            e.value = null
        }
    }
}
