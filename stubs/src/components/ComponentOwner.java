// Bridge: Hilt's GeneratedComponentManager under the name components.ComponentOwner that the decompiled Hilt_* classes give it.
package components;

public interface ComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
