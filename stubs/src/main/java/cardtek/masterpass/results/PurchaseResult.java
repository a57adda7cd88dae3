// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.PurchaseResult).
package cardtek.masterpass.results;

/** The result of a successful Purchase request. */
public class PurchaseResult {
    private String refNo;
    private String token;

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
}
