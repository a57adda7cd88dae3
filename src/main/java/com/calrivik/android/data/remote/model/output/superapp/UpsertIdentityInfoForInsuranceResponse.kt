/*
 * Holds the server's reply to an identity upsert, with Gson filling message from the JSON
 * "message" key.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class UpsertIdentityInfoForInsuranceResponse(@SerializedName("message") var message: String?) :
    BaseOutput()
