// Bridge: androidx.recyclerview.widget.ListAdapter under R8's name for it; k(int) is getItem and
// the obfuscated overrides c(int) / e(holder, int) / f(parent, int) stand for getItemViewType,
// onBindViewHolder and onCreateViewHolder.
package v1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class k0_2 extends ListAdapter<Object, r1_2> {
    protected k0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final Object k(int position) {
        return getItem(position);
    }

    /** R8's name for submitList. */
    public final void l(java.util.List list) {
        submitList(list);
    }

    public int c(int position) {
        return 0;
    }

    public abstract void e(r1_2 holder, int position);

    public abstract r1_2 f(RecyclerView parent, int viewType);

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(r1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final r1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }
}
