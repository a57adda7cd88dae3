/*
 * Builds the close action for the channel search flow: the returned lambda cancels the given
 * producer scope, which ends its channel and stops collection.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private fun RioRepositoryImpl.searchByChannelCloseAction(
    channelRef: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>
): () -> Unit = {
    channelRef.cancel()
}
