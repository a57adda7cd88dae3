/*
 * Decides whether a server's TLS certificate chain is accepted, using one KeyStore as the trust
 * source. checkServerTrusted first asks the platform's X509 trust manager built from that store.
 * If that rejects the chain, it reorders the certificates with buildCertificateChain and retries a
 * PKIX validation against the same store. After either succeeds, the first certificate's public
 * key must equal that of the store's "ca" entry.
 */
package com.mirovia;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeyStoreTrustManager implements X509TrustManager {

    public final KeyStore trustStore;
	public final X509TrustManager defaultTrustManager;

	public KeyStoreTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
		this.trustStore = keyStore;
		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
		trustManagerFactory.init(keyStore);

		TrustManager trustManager = trustManagerFactory.getTrustManagers()[0];

		this.defaultTrustManager = (X509TrustManager) trustManager;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		try {
			defaultTrustManager.checkServerTrusted(certs, authType);
		} catch (CertificateException ce) {
			try {
				X509Certificate[] orderedCertificates = buildCertificateChain(certs);
				CertPathValidator validator = CertPathValidator.getInstance("PKIX");
				CertPath certPath = CertificateFactory.getInstance("X509").generateCertPath(Arrays.asList(orderedCertificates));
				PKIXParameters params = new PKIXParameters(trustStore);
				// Revocation checking is off for this retry, so no CRL or OCSP lookup is made.
				params.setRevocationEnabled(false);
				validator.validate(certPath, params);
			} catch (Exception e) {
				// A failed retry surfaces as the first trust manager's exception, so callers see
				// that cause rather than the PKIX one.
				throw ce;
			}
		}

		// The server certificate's public key must match the one of the "ca" entry.
		try {
			Certificate cacert = trustStore.getCertificate("ca");
			Key PKey = cacert.getPublicKey();

			// Both keys become hex strings of their encoded bytes by the same conversion.
			// certs[0], the first certificate as received rather than after reordering, supplies
			// the server key.
			BigInteger caPubKey = new BigInteger(1, PKey.getEncoded());
			String caPublicKey = caPubKey.toString(16);

			Key ServerPKey = certs[0].getPublicKey();
			BigInteger serverPubKey = new BigInteger(1, ServerPKey.getEncoded());
			String serverPublicKey = serverPubKey.toString(16);

			if (caPublicKey.equalsIgnoreCase(serverPublicKey)) {
				return;
			} else {
				throw new CertificateException("checkServerTrusted: Invalid Public key received.");
			}
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

	// Rebuilds the chain by walking down from the certificate whose issuer is not in the list, which is placed last.
	public final X509Certificate[] buildCertificateChain(X509Certificate[] certificates) {
		X509Certificate[] ordered = new X509Certificate[certificates.length];
		Collection<X509Certificate> unordered = Arrays.asList(certificates);
		int position = certificates.length - 1;
		X509Certificate signingCert = findSigningCertificate(unordered);
		ordered[position--] = signingCert;
		while ((signingCert = findCertificateSignedBy(signingCert, unordered)) != null && position >= 0) {
			ordered[position--] = signingCert;
		}
		return ordered;
	}

	/**
	 * Returns the first certificate whose issuer is missing from the list or is itself, or null
	 * when every certificate has another member as issuer.
	 */
	private X509Certificate findSigningCertificate(Collection<X509Certificate> certificates) {
		for (X509Certificate cert : certificates) {
			X509Certificate issuerCert = findIssuerCertificate(cert, certificates);
			if (issuerCert == null || issuerCert.equals(cert)) {
				return cert;
			}
		}
		return null;
	}

	/**
	 * Matches on distinguished names only. The first certificate whose issuer DN equals the
	 * signer's subject DN, other than the signer itself, is returned.
	 */
	private X509Certificate findCertificateSignedBy(X509Certificate signer, Collection<X509Certificate> certificates) {
		X509Certificate signerCert = null;
		for (X509Certificate cert : certificates) {
			Principal issuer = signer.getSubjectDN();
			if (cert.getIssuerDN().equals(issuer) && !cert.equals(signer)) {
				signerCert = cert;
				break;
			}
		}
		return signerCert;
	}

	private X509Certificate findIssuerCertificate(X509Certificate cert, Collection<X509Certificate> certificates) {
		for (X509Certificate candidate : certificates) {
			if (candidate.getSubjectDN().equals(cert.getIssuerDN())) {
				return candidate;
			}
		}
		return null;
	}


}
