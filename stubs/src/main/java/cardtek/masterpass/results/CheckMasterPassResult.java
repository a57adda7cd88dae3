// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.CheckMasterPassResult).
package cardtek.masterpass.results;

/** The result of a successful CheckMasterPass request. */
public class CheckMasterPassResult {
    private String refNo;
    private String accountStatus;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
