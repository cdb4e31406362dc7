// Bridge: layout params with pinned/order as the merged comparator reads them (library internals).
package widget;

import android.view.ViewGroup;

public class SheetLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int order;

    public SheetLayoutParams(int width, int height) {
        super(width, height);
    }
}
