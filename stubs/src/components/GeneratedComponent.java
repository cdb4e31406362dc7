// Bridge: Hilt's GeneratedComponentManager<Object> (generatedComponent()) under the name components.GeneratedComponent.
package components;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
