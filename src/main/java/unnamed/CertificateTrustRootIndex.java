/*
 * Indexes trusted root certificates by their subject name and finds which root signed a given
 * certificate. Matching first looks up roots whose subject equals the certificate's issuer name.
 * It then tries each root's public key against the certificate's signature.
 */
package unnamed;

import com.squareup.okhttp.internal.tls.TrustRootIndex;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public final class CertificateTrustRootIndex implements TrustRootIndex {
    /**
     * Keeps insertion order; each subject maps to every certificate passed with that subject, so
     * duplicates are kept rather than overwritten.
     */
    public final LinkedHashMap certificatesBySubject = new LinkedHashMap();

    /**
     * With no certificates the index stays empty and every lookup returns null.
     */
    public CertificateTrustRootIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            LinkedHashMap linkedHashMap = this.certificatesBySubject;
            List list = (List) linkedHashMap.get(subjectX500Principal);
            if (list == null) {
                list = new ArrayList(1);
                linkedHashMap.put(subjectX500Principal, list);
            }
            list.add(certificate);
        }
    }

    @Override // com.squareup.okhttp.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal principal = certificate.getIssuerX500Principal();
        List list = (List) this.certificatesBySubject.get(principal);
        // No root has a subject equal to the issuer, so nothing could have signed the certificate.
        if (list == null) {
            return null;
        }
        for (X509Certificate candidate : (List<X509Certificate>) list) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                // verify throws when the signature does not match this key, or on any other
                // failure. The catch then moves on to the next candidate, and the first key that
                // verifies wins.
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }
}
