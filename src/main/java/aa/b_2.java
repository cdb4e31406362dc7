package aa;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class b_2 extends e.b_2 {
  public final Method f;
  public final Method g;
  public final Method h;
  public final Method i;

  /**
   * Throws NoSuchMethodException when the running Class has no isRecord or getRecordComponents
   * method, as on JVMs that predate records.
   */
  public b_2() throws NoSuchMethodException {
    f = Class.class.getMethod("isRecord");
    g = Class.class.getMethod("getRecordComponents");

    // The component type of the array returned by getRecordComponents is the record component
    // class, reached here without naming it at compile time.
    Class<?> recordComponentClass = g.getReturnType().getComponentType();
    h = recordComponentClass.getMethod("getName");
    i = recordComponentClass.getMethod("getType");
  }

  @Override
  public final Method I(Class clazz, Field field) {
    try {
      // Record accessors are public, take no arguments and share the component's name, so field x
      // of record Point(int x, int y) maps to method x().
      return clazz.getMethod(field.getName());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(
          "Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
          e);
    }
  }

  @Override
  public final Constructor J(Class clazz) {
    try {
      // Precondition: clazz is a record, since getRecordComponents returns null for any other
      // class.
      Object[] recordComponents = (Object[]) g.invoke(clazz);

      Class<?>[] recordComponentTypes = new Class<?>[recordComponents.length];
      for (int i = 0; i < recordComponents.length; i++) {
        // this.i is the stored getType handle; the qualifier is needed because the loop counter
        // shadows the field.
        recordComponentTypes[i] = (Class<?>) this.i.invoke(recordComponents[i]);
      }

      // Components come back in declaration order, which matches the canonical constructor's
      // parameters: Point(int x, int y) yields {int.class, int.class} and so its Point(int, int)
      // constructor.
      return clazz.getDeclaredConstructor(recordComponentTypes);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(
          "Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
          e);
    }
  }

  @Override
  public final String[] P(Class clazz) {
    try {
      Object[] recordComponents = (Object[]) g.invoke(clazz);

      String[] componentNames = new String[recordComponents.length];
      for (int i = 0; i < recordComponents.length; i++) {
        // For Point(int x, int y) this fills {"x", "y"}, in the same order J uses for the
        // constructor parameter types.
        componentNames[i] = (String) h.invoke(recordComponents[i]);
      }

      return componentNames;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(
          "Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
          e);
    }
  }

  @Override
  public final boolean U(Class clazz) {
    try {
      // isRecord returns a boxed Boolean through invoke, which is unboxed here.
      return (Boolean) f.invoke(clazz);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(
          "Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
          e);
    }
  }
}
