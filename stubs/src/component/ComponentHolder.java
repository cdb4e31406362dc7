// Bridge: Hilt's GeneratedComponentManager under the name component.ComponentHolder that the decompiled Hilt_* classes give it.
package component;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
