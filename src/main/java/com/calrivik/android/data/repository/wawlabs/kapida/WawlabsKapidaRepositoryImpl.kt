/*
 * Turns three search calls on the data source into flows of Resource values, one flow per call.
 * When a flow is collected, its callbackFlow block runs the request and sends one Success, Fail or
 * Error value based on the response. It then suspends in awaitClose until the collector stops. The
 * methods share no state and differ only in which data source method they call and which arguments
 * they pass.
 */
package com.calrivik.android.data.repository.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.domain.datasource.WawlabsKapidaDataSource
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Gets its data source through constructor injection and passes every parameter to it unchanged.
 */
class WawlabsKapidaRepositoryImpl @Inject constructor(
        private val wawlabsKapidaDataSource: WawlabsKapidaDataSource
) : WawlabsKapidaRepository {

    /**
     * Outcomes: Success with the body, Fail when the call succeeded but the body is null, Error
     * when the call was not successful or when an exception is thrown.
     */
    override fun categorySearch(q: String, pn: String, rpp: String, filterCategory: String, filterLocation: String): Flow<Resource<WawlabsSearchRes>> = callbackFlow {
        try {
            // The request runs only when the flow is collected, not when categorySearch is called,
            // and no argument is checked here.
            val categorySearchResponse = wawlabsKapidaDataSource.categorySearch(q, pn, rpp, filterCategory, filterLocation)
            if (categorySearchResponse.isSuccessful) {
                val categorySearchResBody = categorySearchResponse.body()
                if (categorySearchResBody != null) {
                    // trySend does not suspend, and this single value fits in the default buffer
                    // of callbackFlow, so it is not dropped.
                    trySend(Resource.Success(categorySearchResBody))
                } else {
                    trySend(Resource.Fail(null))
                }
            } else {
                trySend(Resource.Error(null))
            }
        } catch (exception: Exception) {
            // Any failure is reported as an error carrying the exception
            trySend(Resource.Error(exception))
        }
        // callbackFlow throws IllegalStateException if its block returns without awaitClose. Here
        // awaitClose keeps the flow open until the collector cancels, so the flow never completes
        // by itself.
        awaitClose {
            cancel()
        }
    }

    override fun fullSearch(q: String, pn: String, rpp: String, filter: String, filterLocation: String, isFromDashboard: Boolean): Flow<Resource<WawlabsSearchRes>> = callbackFlow {
        try {
            // isFromDashboard is passed on as is, and any effect it has is decided by the data
            // source.
            val fullSearchResponse = wawlabsKapidaDataSource.fullSearch(q, pn, rpp, filter, filterLocation, isFromDashboard)
            if (fullSearchResponse.isSuccessful) {
                val fullSearchResBody = fullSearchResponse.body()
                if (fullSearchResBody != null) {
                    trySend(Resource.Success(fullSearchResBody))
                } else {
                    trySend(Resource.Fail(null))
                }
            } else {
                // A non-successful status such as 404 yields Error(null), while a thrown exception
                // yields Error carrying that exception.
                trySend(Resource.Error(null))
            }
        } catch (exception: Exception) {
            // Any failure is reported as an error carrying the exception
            trySend(Resource.Error(exception))
        }
        awaitClose {
            cancel()
        }
    }

    override fun search(q: String, pn: String, rpp: String, facet: String, filter: String, filterLocation: String): Flow<Resource<WawlabsSearchRes>> = callbackFlow {
        try {
            // Only this method also passes facet, and it handles the response the same way as the
            // other two.
            val searchResponse = wawlabsKapidaDataSource.search(q, pn, rpp, facet, filter, filterLocation)
            if (searchResponse.isSuccessful) {
                val searchResBody = searchResponse.body()
                if (searchResBody != null) {
                    trySend(Resource.Success(searchResBody))
                } else {
                    trySend(Resource.Fail(null))
                }
            } else {
                trySend(Resource.Error(null))
            }
        } catch (exception: Exception) {
            // Any failure is reported as an error carrying the exception
            trySend(Resource.Error(exception))
        }
        // Same as the other methods: collectors must cancel or take a limited number of values,
        // because the flow stays open.
        awaitClose {
            cancel()
        }
    }
}
