// Bridge: Hilt's GeneratedComponentManager under the name hiltsupport.ComponentManager; implementers write c().
package hiltsupport;

public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
