// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.AddCardToMasterPassResult).
package cardtek.masterpass.results;

/** The result of a successful AddCardToMasterPass request. */
public class AddCardToMasterPassResult {
    private String refNo;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
