/*
 * Flow collector that cancels the given scope on the first value it receives and only casts that
 * value to Resource.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.remote.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ResourceCancelCollector(val scope: CoroutineScope, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both kind branches behave the same. A non-null value that is not a Resource throws
        // ClassCastException before cancel runs.
        when (kind) {
            0 -> {
                value as Resource<*>?
                scope.cancel()
            }

            else -> {
                value as Resource<*>?
                scope.cancel()
            }
        }
    }
}
