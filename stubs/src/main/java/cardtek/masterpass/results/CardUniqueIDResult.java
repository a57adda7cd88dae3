// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.CardUniqueIDResult).
package cardtek.masterpass.results;

/** The result of a successful CardUniqueID request. */
public class CardUniqueIDResult {
    private String refNo;
    private String cardUniqueId;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }
}
