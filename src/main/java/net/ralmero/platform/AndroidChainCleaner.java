/*
 * Certificate chain filter backed by Android's X509TrustManagerExtensions: given a server chain
 * and a hostname, it returns the chain the platform validated for that host. A validation failure
 * is rethrown as SSLPeerUnverifiedException, with the original exception as its cause. Equality
 * and hashing depend only on the identity of the trust manager.
 */
package net.ralmero.platform;

import android.net.http.X509TrustManagerExtensions;

import ipc.proxy.CertificateChainFilter;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import util.Checks;

public final class AndroidChainCleaner extends CertificateChainFilter {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public AndroidChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final List clean(String str, List list) {
        Checks.requireParameter(list, "chain");
        Checks.requireParameter(str, "hostname");
        Collection collection = list;
        Object[] array = collection.toArray(new X509Certificate[0]);
        try {
            // The auth type is always passed as "RSA"; the returned list is the chain the platform
            // validated for the hostname, which may differ from the input.
            List<X509Certificate> checkServerTrusted = this.trustManagerExtensions.checkServerTrusted((X509Certificate[]) array, "RSA", str);
            Checks.requireValue(checkServerTrusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // trustManagerExtensions is not compared, so two cleaners sharing the same trust manager
        // instance are equal.
        if (!(obj instanceof AndroidChainCleaner) || ((AndroidChainCleaner) obj).trustManager != this.trustManager) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original exception propagates unchanged; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
