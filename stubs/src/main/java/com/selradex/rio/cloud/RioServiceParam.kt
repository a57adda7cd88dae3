// Stand-in for the Rio SDK's request parameters (com.selradex.rio.cloud.RioServiceParam), which no registry serves.
package com.selradex.rio.cloud

/** The cloud object a method call goes to, with the call itself. */
class RioServiceParam(
    val functionOptions: RioCloudObjectOptions?,
    val callOptions: RioCallMethodOptions?,
)
