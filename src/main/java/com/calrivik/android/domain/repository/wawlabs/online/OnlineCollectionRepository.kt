/*
 * Contract for loading a collection by id as a Flow, and for exposing a StateFlow of Faq lists
 * that collectors observe.
 */
package com.calrivik.android.domain.repository.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.Faq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OnlineCollectionRepository {

    fun getCollectionDetail(collectionId: String): Flow<Resource<RioResponse<CollectionOutput>>>

    /**
     * Both the list and its entries are nullable, so collectors must handle a null list and null
     * items.
     */
    fun getCollectionResult(): StateFlow<List<Faq?>?>

}
