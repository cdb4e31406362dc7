// Bridge: Hilt's GeneratedComponentManager<Object> (generatedComponent()) under the name components.ComponentSource.
package components;

public interface ComponentSource extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
