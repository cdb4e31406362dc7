// Bridge: Hilt's GeneratedComponentManager under the name components.GeneratedComponentManager that the decompiled Hilt_* classes give it.
package components;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
