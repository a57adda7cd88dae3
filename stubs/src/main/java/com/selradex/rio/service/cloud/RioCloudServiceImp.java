// Stand-in for the Rio SDK's method call service (com.selradex.rio.service.cloud.RioCloudServiceImp), which no registry serves.
package com.selradex.rio.service.cloud;

import com.selradex.rio.cloud.RioServiceParam;
import com.selradex.rio.util.RioActions;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Calls one method of a cloud object on the server (blocking; callers run it off the main thread)
 * and gives back the server's answer as it came: status, headers and body.
 */
public final class RioCloudServiceImp {
    private RioCloudServiceImp() {
    }

    public static Response<ResponseBody> exec(RioActions action, RioServiceParam param) {
        if (action != RioActions.CALL) {
            throw new IllegalArgumentException("RioCloudServiceImp handles CALL only, not " + action);
        }
        return RioRequests.call(param);
    }
}
