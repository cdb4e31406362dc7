/*
 * Adds getArity to td.a_2; FunctionReferenceBase returns the arity given to its constructor.
 */
package collection;

public interface FunctionWithArity extends td.a_2 {
    int getArity();
}
