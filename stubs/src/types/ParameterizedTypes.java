// Bridge: com.squareup.moshi.Types.newParameterizedType under the name types.ParameterizedTypes.of.
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypes {
    public static ParameterizedType of(Type rawType, Type... typeArguments) {
        return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
    }
}
