// Bridge: Moshi's @FromJson under its decompiled name; app.network.ApiClient registers the annotated
// adapters by hand.
package zc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface o_2 {
}
