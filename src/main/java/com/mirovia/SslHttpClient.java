/*
 * Builds HTTP and HTTPS connections from the public fields, which callers set before opening: url,
 * requestMethod, hostName and, for HTTPS, optional certificate bytes. Both openConnection and
 * createSslConnection wrap the connection with FirebasePerfUrlConnection.instrument and finish
 * through configureConnection for method, headers and timeouts. createSslConnection builds a TLS
 * SSLContext, backed by a key store holding the certificate when one is given, and installs a
 * hostname verifier that compares the peer's leaf certificate CN with hostName. readStream,
 * readErrorStream and getRetryAfterSeconds help read replies.
 */
package com.mirovia;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

public class SslHttpClient {
    public byte[] certificate;
    public String hostName;
    public String requestBody;
    /**
     * Compared ignoring case, so "post" also gets output enabled and the JSON headers.
     */
    public String requestMethod = "POST";
    public String url;

    public final HttpURLConnection configureConnection(HttpURLConnection con) throws ProtocolException {
        con.setRequestMethod(this.requestMethod);
        con.setDoInput(true);
        // POST enables a request body and sends and accepts JSON; any other method only sets a
        // broader Accept header.
        if (this.requestMethod.equalsIgnoreCase("POST")) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Accept", "application/json");
        } else {
            con.setRequestProperty("Accept", "text/plain, application/octet-stream, application/json");
        }
        // 60000 ms is a 60 second limit, applied separately to connecting and to each read.
        con.setConnectTimeout(60000);
        con.setReadTimeout(60000);
        return con;
    }

    public final URL getUrl() throws MalformedURLException {
        return new URL(this.url);
    }

    /**
     * Returns null when the connection has no error stream; bytes are decoded with the platform
     * default charset.
     */
    public final String readErrorStream(HttpURLConnection con) throws IOException {
        InputStream is = con.getErrorStream();
        String str = null;
        if (is != null) {
            str = new String(readStream(is));
            is.close();
        }
        return str;
    }

    /**
     * Reads until end of stream in chunks of up to 2048 bytes and leaves closing to the caller.
     * Example: a read returning 904 bytes copies just those 904 into a trimmed array, so the
     * buffer's unused tail is never written.
     */
    public byte[] readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while (true) {
            byte[] buffer = new byte[2048];
            int read = stream.read(buffer);
            if (read == -1) {
                return bos.toByteArray();
            }
            if (read == 2048) {
                bos.write(buffer);
            } else {
                byte[] trimmedArray = new byte[read];
                System.arraycopy(buffer, 0, trimmedArray, 0, read);
                bos.write(trimmedArray);
            }
        }
    }

    /**
     * The hostname passed to HostnameVerifier.verify is not used; only the session's peer
     * certificates and client.hostName decide. An unverified peer or a null certificate array
     * returns false.
     */
    public static boolean verifyHostname(SslHttpClient client, SSLSession sslSession) {
        X509Certificate[] peerCertificates;
        try {
            peerCertificates = (X509Certificate[]) sslSession.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e2) {
            e2.printStackTrace();
            return false;
        }
        if (peerCertificates == null) {
            return false;
        }
        // An expired or not-yet-valid leaf certificate returns false.
        try {
            for (int i = 0; i <= peerCertificates.length; i++) {
                peerCertificates[0].checkValidity();
            }
        } catch (CertificateExpiredException | CertificateNotYetValidException e) {
            e.printStackTrace();
            return false;
        }
        // compare the CN of the leaf certificate with the expected host name
        String commonName = commonName(peerCertificates[0]);
        // Exact, case-sensitive comparison; a null hostName never matches.
        if (commonName != null && commonName.equals(client.hostName)) {
            return true;
        }
        return false;
    }

    /**
     * Splits the RFC 2253 name at commas and plus signs not preceded by a backslash, and returns
     * the value of the first part that starts with CN= in any case, or null if none does. Example:
     * "CN=host1,O=Org" gives "host1". Escapes inside the value are kept.
     */
    private static String commonName(X509Certificate certificate) {
        String dn = certificate.getSubjectX500Principal().getName(X500Principal.RFC2253);
        for (String rdn : dn.split("(?<!\\\\)[,+]")) {
            if (rdn.regionMatches(true, 0, "CN=", 0, 3)) {
                return rdn.substring(3);
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no Retry-After header. A numeric value is taken as seconds;
     * otherwise it is parsed as an HTTP date and the seconds until then are returned, truncated
     * toward zero. Example: a date 90.5 s ahead gives 90, a date 5 s past gives -5. A value that
     * is neither throws ApiException with the response code.
     */
    public final int getRetryAfterSeconds(HttpURLConnection connection) throws IOException, ApiException {
        int retryAfterSeconds = 0;
        if (connection.getHeaderFields() != null && connection.getHeaderFields().containsKey("Retry-After")) {
            List<String> retryAfterHeader = connection.getHeaderFields().get("Retry-After");
            try {
                retryAfterSeconds = Integer.parseInt(retryAfterHeader.get(0));
            } catch (NumberFormatException e) {
                try {
                    retryAfterSeconds = Long.valueOf((new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(retryAfterHeader.get(0)).getTime() - System.currentTimeMillis()) / 1000).intValue();
                } catch (Exception ever) {
                    throw new ApiException(connection.getResponseCode(), "Error in parsing retry after value");
                }
            }
        }
        return retryAfterSeconds;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        return configureConnection((HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));
    }

    /**
     * With no certificate bytes, null key and trust managers make SSLContext.init use the platform
     * defaults. With bytes, the parsed X.509 certificate goes into an empty key store under alias
     * "ca" that feeds both the key managers and a KeyStoreTrustManager. A CertificateException
     * becomes ApiException "Error in Certificate"; any other failure logs its cause and becomes
     * "Error in ssl context preparation".
     */
    public final HttpsURLConnection createSslConnection(URL url) throws KeyManagementException, NoSuchAlgorithmException, IllegalArgumentException, IOException, ApiException {
        KeyManager[] keyManagers;
        SSLContext sslContext = SSLContext.getInstance("TLS");
        TrustManager[] trustManagers = null;
        try {
            if (this.certificate == null || this.certificate.length <= 0) {
                keyManagers = null;
            } else {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
                Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(this.certificate));
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null input initializes an empty store; setCertificateEntry throws
                // KeyStoreException on a store that was never loaded.
                keyStore.load((InputStream) null, (char[]) null);
                keyStore.setCertificateEntry("ca", ca);
                keyManagerFactory.init(keyStore, (char[]) null);
                keyManagers = keyManagerFactory.getKeyManagers();
                trustManagers = new TrustManager[]{new KeyStoreTrustManager(keyStore)};
            }
            sslContext.init(keyManagers, trustManagers, new SecureRandom());
        } catch (CertificateException e) {
            e.printStackTrace();
            throw new ApiException("Error in Certificate");
        } catch (Exception e2) {
            Throwable cause = e2.getCause() != null ? e2.getCause() : e2;
            cause.printStackTrace();
            throw new ApiException("Error in ssl context preparation");
        }
        // Opening does not connect yet, so the socket factory and verifier set below apply to the
        // first connection.
        HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setSSLSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));
        // Checked before the verifier is installed, so a missing hostName fails here rather than
        // during the handshake.
        if (this.hostName == null) {
            throw new ApiException("No host name found");
        }
        connection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return SslHttpClient.verifyHostname(SslHttpClient.this, session);
            }
        });
        // The cast holds because configureConnection returns the same object it was given.
        return (HttpsURLConnection) configureConnection(connection);
    }
}
