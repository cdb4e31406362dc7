// Bridge: Hilt's GeneratedComponentManager<Object> (generatedComponent()) under the name components.ComponentProvider.
package components;

public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
