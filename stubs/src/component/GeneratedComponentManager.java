// Bridge: Hilt's GeneratedComponentManager under the name component.GeneratedComponentManager that the decompiled Hilt_* classes give it.
package component;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
