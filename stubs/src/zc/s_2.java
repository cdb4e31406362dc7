// Bridge: Moshi's @JsonClass (generateAdapter); the generated adapter is found by name, see app.network.GeneratedAdapters.
package zc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface s_2 {
    boolean generateAdapter() default true;
}
