// Bridge: the provider type Option holds in its provider field (dagger's/javax.inject's Provider;
// nothing in the code calls it).
package function;

public interface Provider<T> extends javax.inject.Provider<T> {
}
