/*
 * Forwards the general and balance FAQ requests to FaqService with no access token and no
 * arguments, returning the service results unchanged.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.remote.service.api.FaqService
import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource
import javax.inject.Inject

class FaqRemoteDataSourceImpl @Inject constructor(
    private val faqService: FaqService,
) : FaqRemoteDataSource {
    override suspend fun fetchFaq() = faqService.fetchFaq()
    override suspend fun fetchBalanceFaq() = faqService.fetchBalanceFaq()
}
