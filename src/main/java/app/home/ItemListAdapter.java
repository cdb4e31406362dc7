package app.home;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ItemListAdapter extends nc.p_2 {
    public final ArrayList items;

    public ItemListAdapter() {
        d = new LinkedList<>();
        items = new ArrayList<>();
    }

    @Override
    public final int c() {
        // The count comes from items only; d is not counted.
        return items.size();
    }
}
