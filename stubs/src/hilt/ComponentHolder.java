// Bridge: Hilt's GeneratedComponentManager under the name hilt.ComponentHolder that the decompiled Hilt_* classes give it.
package hilt;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
