/*
 * Wraps a java.lang.reflect.Type as a comparable key. The constructor stores the type returned by
 * $Gson$Types.a, derives its raw class and caches its hash. Equality then compares the stored
 * types through $Gson$Types.equals.
 */
package json.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
   public final int hash;
   public final Class rawType;
   public final Type type;

   public TypeToken(Type type) {
      // A null type throws NullPointerException here, before any field is set.
      Objects.requireNonNull(type);
      this.type = $Gson$Types.a(type);
      this.rawType = $Gson$Types.getRawType(this.type);
      // The hash is taken once from the stored type, so hashCode never has to recompute it.
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)other).type)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.type);
   }
}
