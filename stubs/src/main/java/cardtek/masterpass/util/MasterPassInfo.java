// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.util.MasterPassInfo).
package cardtek.masterpass.util;

/** The SDK's settings, shared by the whole app: service URL, language, client and merchant ids, 3D result URL. */
public final class MasterPassInfo {
    public static final String TAG = "MasterPass";
    private static String url;
    private static String language;
    private static String clientID;
    private static String macroMerchantId;
    private static String resultUrl3D;
    private static final java.util.HashMap<String, Object> additionalParameters = new java.util.HashMap<>();

    private MasterPassInfo() {
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        MasterPassInfo.url = url;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String language) {
        MasterPassInfo.language = language;
    }

    public static String getClientID() {
        return clientID;
    }

    public static void setClientID(String clientID) {
        MasterPassInfo.clientID = clientID;
    }

    public static String getMacroMerchantId() {
        return macroMerchantId;
    }

    public static void setMacroMerchantId(String macroMerchantId) {
        MasterPassInfo.macroMerchantId = macroMerchantId;
    }

    public static String getResultUrl3D() {
        return resultUrl3D;
    }

    public static void setResultUrl3D(String resultUrl3D) {
        MasterPassInfo.resultUrl3D = resultUrl3D;
    }

    /** Extra parameters sent with the service's requests (none are set by the app). */
    public static java.util.HashMap<String, Object> getAdditionalParameters() {
        return additionalParameters;
    }
}
