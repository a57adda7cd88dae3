// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.response.ServiceResult).
package cardtek.masterpass.response;

/** An answer of the payment service that asks the user to verify (one-time code or 3D secure). */
public class ServiceResult {
    private String responseCode;
    private String responseDesc;
    private String refNo;
    private String cardIssuerName;
    private String maskedPan;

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
