// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.RegisterCardResult).
package cardtek.masterpass.results;

/** The result of a successful RegisterCard request. */
public class RegisterCardResult {
    private String refNo;
    private String token;
    private boolean result;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
