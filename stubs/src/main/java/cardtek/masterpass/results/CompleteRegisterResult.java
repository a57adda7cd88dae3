// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.CompleteRegisterResult).
package cardtek.masterpass.results;

/** The result of a successful CompleteRegister request. */
public class CompleteRegisterResult {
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
