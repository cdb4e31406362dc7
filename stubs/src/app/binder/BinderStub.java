// Bridge: the Maps SDK's binder-stub base under the name the Kotlin stubs (app/maps/ipc) extend.
package app.binder;

public abstract class BinderStub extends ipcbase.BaseStub {
    protected BinderStub(String descriptor, int unused) {
        super(descriptor, unused);
    }
}
