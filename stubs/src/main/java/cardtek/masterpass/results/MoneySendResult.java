// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.MoneySendResult).
package cardtek.masterpass.results;

/** The result of a successful MoneySend request. */
public class MoneySendResult {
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
