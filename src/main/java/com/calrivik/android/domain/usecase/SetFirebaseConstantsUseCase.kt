/*
 * Parses a JSON string into FirebaseConstantModel and copies its two live support URLs into the
 * global Session, storing an empty string for each null URL.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.FirebaseConstantModel
import com.calrivik.android.data.util.Session
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class SetFirebaseConstantsUseCase @Inject constructor(private val gson: Gson) {

    operator fun invoke(res: String) {
        try {
            gson.fromJson(res, FirebaseConstantModel::class.java).run {
                Session.LIVE_SUPPORT_URL = liveSupportUrl ?: ""
                Session.ECOM_LIVE_SUPPORT_URL = ecomLiveSupportUrl ?: ""
            }
        } catch (e: Exception) {
            // The exception is only logged at debug level, never rethrown; after a parse failure
            // both Session values stay as they were.
            Timber.d(e)
        }
    }
}
