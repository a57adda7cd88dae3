// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.management.MasterPassService).
package cardtek.masterpass.management;

import com.calrivik.android.common.util.BackendUrlKt;
import cardtek.masterpass.util.MasterPassInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's connection to the MasterPass service for one phone number, with the last answers that
 * the SDK's tasks share.
 */
public class MasterPassService {
    public static boolean initialized;
    public static ServiceResponse lastResponse;
    public static ServiceResponse serviceResponse;

    public final String msisdn;
    public final Client client = new Client();

    public MasterPassService(String msisdn) {
        this.msisdn = msisdn;
        initialized = true;
    }

    /** Posts a request as JSON to a path of the MasterPass URL and gives back the answer's text. */
    public static final class Client {
        private final Gson gson = new Gson();

        /** The same post as {@link #sendRequest}. */
        public String send(Object request, String path) throws IOException {
            return sendRequest(request, path);
        }

        public String sendRequest(Object request, String path) throws IOException {
            String base = MasterPassInfo.getUrl();
            if (base == null) throw new IOException("MasterPassInfo.setUrl was not called");
            HttpURLConnection connection = (HttpURLConnection) new URL(BackendUrlKt.backendUrl(base + path)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(60_000);
            connection.setReadTimeout(60_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(request).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        }
    }
}
