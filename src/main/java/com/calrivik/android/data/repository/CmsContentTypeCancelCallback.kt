/*
 * Cancels the given producer scope when invoked, stopping the coroutine that emits CMS content
 * type results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Holds the scope only to cancel it; no values are sent through it here.
 */
internal class CmsContentTypeCancelCallback(
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
