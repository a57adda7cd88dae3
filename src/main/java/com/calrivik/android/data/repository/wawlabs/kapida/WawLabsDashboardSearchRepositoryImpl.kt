/*
 * Runs a dashboard search and emits the result as a single Resource in a flow. The platform name
 * picks the data source call. For kapida the body passes through unchanged; otherwise the online
 * response is rebuilt product by product into a DashboardSearchResponse. In both paths an empty
 * body yields Fail(null) and an unsuccessful or null response yields Error with a null message. An
 * exception yields Error carrying that exception.
 */
package com.calrivik.android.data.repository.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.DashboardSearchProduct
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import com.calrivik.android.domain.datasource.WawLabsDashboardSearchDataSource
import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WawLabsDashboardSearchRepositoryImpl @Inject constructor(
    private val dashboardSearchDataSource: WawLabsDashboardSearchDataSource
) : WawLabsDashboardSearchRepository {
    override suspend fun search(
        query: String,
        platformName: String?,
        storeId: String?,
        jsonData: String?
    ): Flow<Resource<DashboardSearchResponse>> {
        return callbackFlow {
            try {
                // The match is exact and case-sensitive, so a null platformName or "KAPIDA" takes
                // the online branch.
                if(platformName == "kapida") {
                    val response =
                        dashboardSearchDataSource.search(query, platformName, storeId, jsonData)
                    // A null response fails this check and is reported as an Error, not a Fail.
                    if (response?.isSuccessful == true) {
                        response.body()?.let {
                            trySend(Resource.Success(it))
                        } ?: trySend(Resource.Fail(null))
                    } else {
                        trySend(Resource.Error(message = null))
                    }
                }else{
                // Online results come back as a different product type, and they are converted
                // below before being emitted.
                val response =
                    dashboardSearchDataSource.searchForOnline(query, platformName, storeId, jsonData)
                if (response?.isSuccessful == true) {
                    // Each mapped product gets a null url. Its price activation fields come from
                    // attributes, which is read directly and is also copied whole.
                    response.body()?.let {
                        // Null products stay null rather than becoming an empty list. Only the
                        // first image becomes imageUrl, which is null when there are no images.
                        // The discounted and normal prices become discountedPrice and price as
                        // Doubles.
                        val dashboardSearchProductArray = it.products?.map { responseModel ->
                            DashboardSearchProduct(
                                discountedPrice = responseModel.price?.discounted?.toDouble(),
                                discountedPriceStr = responseModel.price?.discountedText,
                                discountedRateStr = responseModel.price?.discountRateText,
                                id = responseModel.id,
                                imageUrl = responseModel.images?.firstOrNull()?.url,
                                name = responseModel.name,
                                price = responseModel.price?.normal?.toDouble(),
                                priceStr = responseModel.price?.normalText,
                                dynamicBadges = responseModel.dynamicBadges,
                                promotions = responseModel.promotions,
                                priceWillActivateAt = responseModel.attributes.priceWillActivateAt,
                                priceWillActivateAtUnixTime = responseModel.attributes.priceWillActivateAtUnixTime,
                                attributes = responseModel.attributes,
                                url = null
                            )
                        }
                        // Only products is rebuilt. Platform, totalItemCount, redirectDeeplink,
                        // facetFields and sharedUrl are copied from the online body as they are.
                        val dashboardSearchResponse = DashboardSearchResponse(
                            platform= it.platform,
                            totalItemCount = it.totalItemCount,
                            redirectDeeplink = it.redirectDeeplink,
                            products = dashboardSearchProductArray,
                            facetFields = it.facetFields,
                            sharedUrl = it.sharedUrl
                        )
                        trySend(Resource.Success(dashboardSearchResponse))
                    } ?: trySend(Resource.Fail(null))
                } else {
                    trySend(Resource.Error(message = null))
                }
                }
            } catch(e: Exception) {
                // On any failure, emit an error carrying the exception
                trySend(Resource.Error(message = e))
            }
            // Leaves the flow open after its one emission. The flow finishes only when the
            // collector cancels, and cancel() then cancels the producer scope.
            awaitClose {
                cancel()
            }
        }
    }

}
