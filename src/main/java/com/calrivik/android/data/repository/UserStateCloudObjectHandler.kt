/*
 * Stores the received cloud object on the client and subscribes to its public state; updates go to
 * UserStateSuccessHandler and errors to UserStateErrorHandler.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.util.RioClient
import com.selradex.rio.cloud.RioCloudObject

internal class UserStateCloudObjectHandler(val client: RioClient, val repository: RioRepositoryImpl):(RioCloudObject)->Unit{
    override fun invoke(cloudObj: RioCloudObject) {
        client.cloudObject = cloudObj
        client.cloudObject!!.public
            .subscribe({ UserStateSuccessHandler()(it.rawBody) }, UserStateErrorHandler())
    }
}
