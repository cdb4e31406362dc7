package collection;

/**
 * Implemented by objects that can hand back an underlying function.
 */
public interface FunctionProvider {
    td.a_2 getFunction();
}
