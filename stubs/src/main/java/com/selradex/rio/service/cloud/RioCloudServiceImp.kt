// Stand-in for the Rio SDK's method call service (com.selradex.rio.service.cloud.RioCloudServiceImp), which no registry serves.
package com.selradex.rio.service.cloud

import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.util.RioActions
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Calls one method of a cloud object on the server (blocking; callers run it off the main thread)
 * and gives back the server's answer as it came: status, headers and body.
 */
object RioCloudServiceImp {
    @JvmStatic
    fun exec(action: RioActions, param: RioServiceParam): Response<ResponseBody> {
        require(action == RioActions.CALL) { "RioCloudServiceImp handles CALL only, not $action" }
        return RioRequests.call(param)
    }

    /** The same call, its answer typed as the caller reads it (the body is the answer's [ResponseBody]). */
    @JvmName("execAs")
    @Suppress("UNCHECKED_CAST")
    fun <T> exec(action: RioActions, param: RioServiceParam): Response<T> {
        require(action == RioActions.CALL) { "RioCloudServiceImp handles CALL only, not $action" }
        return RioRequests.call(param) as Response<T>
    }
}
