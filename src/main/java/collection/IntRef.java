/*
 * Mutable box for one int, read and written through element; toString prints only the number.
 */
package collection;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.element);
    }
}
