/*
 * Contract for loading dashboard properties as a Flow of Resource; token defaults to null, so
 * callers may omit it.
 */
package com.calrivik.android.domain.repository.plus.hadi

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import kotlinx.coroutines.flow.Flow

interface HadiRepository {

    fun getHadiDashboardProperties(token: String? = null): Flow<Resource<HadiDashboardPropertiesResponse>>

}
