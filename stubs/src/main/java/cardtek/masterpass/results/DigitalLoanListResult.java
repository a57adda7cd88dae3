// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.DigitalLoanListResult).
package cardtek.masterpass.results;

/** The result of a successful DigitalLoanList request. */
public class DigitalLoanListResult {
    private String refNo;
    private java.util.List<?> banks;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public java.util.List<?> getBanks() {
        return banks;
    }

    public void setBanks(java.util.List<?> banks) {
        this.banks = banks;
    }
}
