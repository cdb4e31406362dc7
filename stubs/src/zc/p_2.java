// Bridge: Moshi's @Json (name); the generated adapters hold the wire names.
package zc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface p_2 {
    String name();
}
