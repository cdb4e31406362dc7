/*
 * Two-argument fold callbacks selected by kind. Kind 0 renders elements as a comma-separated
 * string. Any other kind merges one element into an accumulated context and keeps a marker
 * element, if present, outermost. The shared instances elementsToString and addElement are the
 * entry points, and invoke branches on the stored kind on every call.
 */
package app.coroutines.context;

public final class FoldOperation extends ge.j_2 implements fe.p_2 {
    public static final FoldOperation elementsToString = new FoldOperation(0);
    public static final FoldOperation addElement = new FoldOperation(1);
    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.kind;
        switch (index) {
            case 0: {
                String acc = (String)o;
                xd.h_2 element = (xd.h_2)o1;
                wb.v_2.q(acc, "acc");
                wb.v_2.q(element, "element");
                String s0;
                // The first element stands alone and later ones follow a comma, so folding A then
                // B from "" gives "A" and then "A, B".
                if (acc.length() == 0) {
                    s0 = element.toString();

                } else {
                    s0 = acc + ", " + element;

                }

                return s0;

            }

            default: {
                CoroutineContext context = (CoroutineContext)o;
                xd.h_2 nextNew = (xd.h_2)o1;
                wb.v_2.q(context, "acc");
                wb.v_2.q(nextNew, "element");
                // The incoming element's key is removed from the accumulated context first; if
                // that leaves the empty instance, the element is returned by itself.
                CoroutineContext newElement = context.minusKey(nextNew.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.instance;
                if (newElement != empty) {
                    MarkerKey markerKey = MarkerKey.instance;
                    // A marker found under MarkerKey is taken out and becomes the first argument
                    // of the outermost xd.d_2, e.g. a rest holding M and X plus Y gives xd.d_2(M,
                    // xd.d_2(Y, X)).
                    MarkerElement marker = (MarkerElement)newElement.get(markerKey);
                    if (marker == null) {
                        return new xd.d_2(nextNew, newElement);

                    } else {
                        CoroutineContext clean = newElement.minusKey(markerKey);
                        if (clean == empty) {
                            return new xd.d_2(marker, nextNew);

                        } else {
                            return new xd.d_2(marker, new xd.d_2(nextNew, clean));

                        }

                    }

                } else {
                    return nextNew;

                }

            }

        }

    }

}
