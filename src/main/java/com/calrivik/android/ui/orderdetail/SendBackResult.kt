/*
 * Suspend action that sets a BACK fragment result carrying IS_BACK true, then passes handler a
 * NavigationAction for the same fragment with kind 1 and the value 150.
 */
package com.calrivik.android.ui.orderdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calrivik.android.common.extensions.handler
import kotlinx.coroutines.CoroutineScope

class SendBackResult(private val fragment: OrderDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = bundleOf("IS_BACK" to true)
        fragment.setFragmentResult("BACK", bundle)
        handler(150, NavigationAction(fragment, 1))
    }
}
