package com.calrivik.android.core.designsystem.component

import kotlinx.collections.immutable.ImmutableList

/**
 * Yakalanan listenin boyutunu döndürür; 0 durumunda liste null olabilir ve 0 döner.
 */
internal class ListSizeLambda(
    private val switchId: Int,
    private val items: ImmutableList<*>?,
) : () -> Int {
    /**
     * Only switchId 0 tolerates null items and returns 0; any other id throws on null.
     */
    override fun invoke(): Int =
        when (switchId) {
            0 -> items?.size ?: 0
            1 -> items!!.size
            2 -> items!!.size
            3 -> items!!.size
            else -> items!!.size
        }
}
