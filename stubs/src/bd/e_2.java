// Bridge: com.squareup.moshi.internal.Util under its decompiled name (bd.e_2): a = NO_ANNOTATIONS,
// c = DEFAULT_CONSTRUCTOR_MARKER, f = missingProperty, l = unexpectedNull. The other names the
// decompiled adapters give it extend this class.
package bd;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

public class e_2 {
    public static final Set<Annotation> a = Util.NO_ANNOTATIONS;
    public static final Set<Annotation> NO_ANNOTATIONS = Util.NO_ANNOTATIONS;
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;
    public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;

    public static JsonDataException missingProperty(String propertyName, String jsonName, zc.v_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.real);
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, zc.v_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.real);
    }

    public static JsonDataException f(String propertyName, String jsonName, zc.v_2 reader) {
        return missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException l(String propertyName, String jsonName, zc.v_2 reader) {
        return unexpectedNull(propertyName, jsonName, reader);
    }
}
