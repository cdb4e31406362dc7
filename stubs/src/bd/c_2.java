// Bridge: Moshi's ParameterizedType (com.squareup.moshi.internal.Util's) under its decompiled name (bd.c_2),
// holding the one Types.newParameterizedType makes (app.address.maps.k0_2.y).
package bd;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class c_2 implements ParameterizedType {
    public final ParameterizedType real;

    public c_2(ParameterizedType real) {
        this.real = real;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return real.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return real.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return real.getOwnerType();
    }
}
