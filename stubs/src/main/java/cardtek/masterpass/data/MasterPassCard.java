// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.data.MasterPassCard).
package cardtek.masterpass.data;

/** A card saved in a MasterPass account: its name, masked number and id. */
public class MasterPassCard implements java.io.Serializable {
    private String name;
    private String maskedPan;
    private String uniqueId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
