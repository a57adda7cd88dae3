// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.RecipientCardRegisterResult).
package cardtek.masterpass.results;

/** The result of a successful RecipientCardRegister request. */
public class RecipientCardRegisterResult {
    private String retrievalReferenceNo;
    private String cardUniqueId;

    public String getRetrievalReferenceNo() {
        return retrievalReferenceNo;
    }

    public void setRetrievalReferenceNo(String retrievalReferenceNo) {
        this.retrievalReferenceNo = retrievalReferenceNo;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }
}
