// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.util.InternalErrorCodes).
package cardtek.masterpass.util;

/** The codes of errors found on the device, each with its description. */
public enum InternalErrorCodes {
    E000("Unexpected error"),
    E001("Connection error"),
    E002("Card number is empty"),
    E003("Card number is invalid"),
    E004("CVV is empty"),
    E005("CVV is invalid"),
    E006("Card name is empty"),
    E007("One-time code is empty"),
    E008("One-time code is invalid"),
    E009("3D secure verification failed"),
    E010("3D secure verification was cancelled"),
    E011("Terms of use are not accepted"),
    E012("Expiry date is invalid"),
    E014("MasterPass is not initialised"),
    E017("The NFC tag is not a supported card");

    private final String value;

    InternalErrorCodes(String value) {
        this.value = value;
    }

    public String getName() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
