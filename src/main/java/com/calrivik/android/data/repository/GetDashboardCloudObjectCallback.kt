/*
 * Serves as the function run once a RioCloudObject is available: it stores the object on the
 * shared RioClient and starts the dashboard call with it and the channels captured at
 * construction. Because it implements (RioCloudObject) -> Unit, an instance can be passed wherever
 * such a lambda is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.channels.ProducerScope

internal class GetDashboardCloudObjectCallback(
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val responseChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    private val errorChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    private val exceptionChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        // Stored on the client first, so later users of the same client see this object; the
        // launch uses the value read back from it.
        client.cloudObject = cloudObject
        val getRioCloudObject = client.cloudObject!!
        launchDashboardCall(
            client,
            options,
            responseChannel,
            errorChannel,
            exceptionChannel,
            getRioCloudObject,
        )
    }
}
