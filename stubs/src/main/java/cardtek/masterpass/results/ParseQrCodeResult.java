// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.ParseQrCodeResult).
package cardtek.masterpass.results;

/** The result of a successful ParseQrCode request. */
public class ParseQrCodeResult {
    private String refNo;
    private String accountStatus;
    private String amount;
    private String orderNo;
    private String installmentCount;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }
}
