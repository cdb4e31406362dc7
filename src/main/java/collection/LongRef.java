/*
 * Mutable box for one long, read and written through element; toString prints only the number.
 */
package collection;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.element);
    }
}
