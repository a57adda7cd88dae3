// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.RecurringPaymentResult).
package cardtek.masterpass.results;

/** The result of a successful RecurringPayment request. */
public class RecurringPaymentResult {
    private String refNo;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
