// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.DigitalLoanUrlResult).
package cardtek.masterpass.results;

/** The result of a successful DigitalLoanUrl request. */
public class DigitalLoanUrlResult {
    private String refNo;
    private String url;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
