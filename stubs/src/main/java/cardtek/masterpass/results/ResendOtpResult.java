// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.ResendOtpResult).
package cardtek.masterpass.results;

/** The result of a successful ResendOtp request. */
public class ResendOtpResult {
    private String refNo;
    private String cardIssuerName;
    private String maskedPan;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public void setCardIssuerName(String cardIssuerName) {
        this.cardIssuerName = cardIssuerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }
}
