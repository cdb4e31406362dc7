// Bridge: kotlin.collections.EmptySet under its decompiled name (ud.o_2; a = the instance), an
// empty set of annotations as the adapters pass it to Moshi.
package ud;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class o_2 extends AbstractSet<Annotation> {
    public static final o_2 a = new o_2();

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
