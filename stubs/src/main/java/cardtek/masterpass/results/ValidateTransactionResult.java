// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.ValidateTransactionResult).
package cardtek.masterpass.results;

/** The result of a successful ValidateTransaction request. */
public class ValidateTransactionResult {
    private String refNo;
    private String token;
    private String cardUniqueId;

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
}
