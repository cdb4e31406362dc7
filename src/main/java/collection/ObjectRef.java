/*
 * Mutable box for one object reference, read and written through element; toString yields "null"
 * when element is null.
 */
package collection;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.element);
    }
}
