// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.ValidateTransaction3DResult).
package cardtek.masterpass.results;

/** The result of a successful ValidateTransaction3D request. */
public class ValidateTransaction3DResult {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
