// Bridge: androidx.core.view.ViewGroupKt's iterator over a ViewGroup's children under an invented
// name (kind is the R8-merged class's switch; 1 is this iterator).
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewChildIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ViewChildIterator(ViewGroup group, int kind) {
        this.children = androidx.core.view.ViewGroupKt.iterator(group);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }
}
