// Bridge: Hilt's GeneratedComponentManager under R8's name for it; implementers write c().
package kd;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
