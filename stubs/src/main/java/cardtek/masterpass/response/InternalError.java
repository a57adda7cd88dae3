// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.response.InternalError).
package cardtek.masterpass.response;

/** An error found on the device (input, connection), with one of the InternalErrorCodes. */
public class InternalError {
    private String errorCode;
    private String errorDesc;
    private String responseCode;
    private String responseDesc;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
