/*
 * A zero-argument click handler that reports the id of the captured ItemSecond to onItemClick.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond
import kotlin.jvm.internal.Lambda

class ItemSecondClickLambda(
    private val onItemClick: (id: String) -> Unit,
    private val itemSecond: ItemSecond,
    private val lambdaKind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Every lambdaKind value, 0 or any other, results in the same call with itemSecond.id.
        when (lambdaKind) {
            0 -> onItemClick(itemSecond.id)
            else -> onItemClick(itemSecond.id)
        }
    }
}
