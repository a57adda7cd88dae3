/*
 * Contract for looking up a barcode, returning a Flow of Resource-wrapped
 * WawlabsBarcodeSearchResponse; channel defaults to null, so one argument is enough.
 */
package com.calrivik.android.domain.repository.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsBarcodeSearchResponse
import kotlinx.coroutines.flow.Flow

interface BarcodeSearchRepository {

    fun searchBarcode(
        barcode: String,
        channel: String? = null,
    ): Flow<Resource<WawlabsBarcodeSearchResponse>>

}
