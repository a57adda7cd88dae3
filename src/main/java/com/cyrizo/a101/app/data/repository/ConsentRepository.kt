/*
 * Declares a single suspend lookup that takes a nullable ConsentType and returns a Flow of
 * State-wrapped ConsentResponse to collect.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.ConsentResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.utils.ConsentType
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {
    suspend fun getConsent(consentType: ConsentType?): Flow<State<ConsentResponse?>>
}
