// Bridge: Dagger's Provider (javax.inject.Provider: get()) under the name the decompiled code gives it.
package rd;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
