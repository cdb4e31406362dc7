/*
 * Base for account accessor stubs. It passes null and zero to the stub base and exposes a constant
 * zero.
 */
package auth.internal;

import ipc.stub.StubBase;

public abstract class AbstractAccountAccessor extends StubBase implements RemoteAccountAccessor
{
    public static final int DEFAULT_VALUE;
    
    protected AbstractAccountAccessor() {
        super(null, 0);
    }
    
    static {
        DEFAULT_VALUE = 0;
    }
}
