// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.DirectPurchaseResult).
package cardtek.masterpass.results;

/** The result of a successful DirectPurchase request. */
public class DirectPurchaseResult {
    private String refNo;
    private String token;
    private String cardUniqueId;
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

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
