/*
 * Fetches consent text from ConsentService by the string value of a ConsentType, with no access
 * token.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.remote.service.api.ConsentService
import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource
import com.cyrizo.a101.app.utils.ConsentType
import javax.inject.Inject

class ConsentRemoteDataSourceImpl @Inject constructor(
    private val consentService: ConsentService,
) : ConsentRemoteDataSource {
    /**
     * A null consentType makes the !! throw NullPointerException here, before any request is made.
     */
    override suspend fun getConsent(consentType: ConsentType?) =
        consentService.getConsent(consentType?.value()!!)
}
