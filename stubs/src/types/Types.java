// Bridge: com.squareup.moshi.Types under the name types.Types.
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Types {
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
    }
}
