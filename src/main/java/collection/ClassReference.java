/*
 * Wraps a Java Class as a declaration container. It hashes by the wrapped class and compares
 * through v_2.f on the two wrapped classes. toString appends a fixed note that Kotlin reflection
 * is not available.
 */
package collection;

import util.v_2;

public final class ClassReference implements DeclarationContainer {
    public final Class jClass;

    /**
     * The class is stored unchanged and never replaced, since jClass is final.
     */
    public ClassReference(Class jClass) {
        v_2.q(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && v_2.f(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override // collection.DeclarationContainer
    public final Class getJClass() {
        return this.jClass;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
