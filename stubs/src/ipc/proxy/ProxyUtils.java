// Bridge: Play services' Objects.equal under the name auth/internal/AccountAccessorResponse uses.
package ipc.proxy;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }
}
