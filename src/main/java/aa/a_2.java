/*
 * Stands in for runtimes without Java records: U reports false for every class, while I, J and P
 * throw UnsupportedOperationException, so callers are expected to check U first and use the other
 * three only when it returns true.
 */
package aa;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class a_2 extends e.b_2 {

  @Override
  public final Method I(Class clazz, Field field) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public final Constructor J(Class clazz) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public final String[] P(Class clazz) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public final boolean U(Class clazz) {
    return false;
  }
}
