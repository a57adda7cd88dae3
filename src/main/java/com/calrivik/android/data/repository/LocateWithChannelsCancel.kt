/*
 * Cancels the given producer scope when invoked. This ends the producer coroutine behind the
 * locate-with-channels result stream and cancels its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class LocateWithChannelsCancel(private val scope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>) :
    () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
