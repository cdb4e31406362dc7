// Bridge: androidx.recyclerview.widget.RecyclerView.Adapter under R8's name for it; the
// obfuscated overrides a() / c(int) / e(holder, int) / f(parent, int) stand for getItemCount,
// getItemViewType, onBindViewHolder and onCreateViewHolder.
package v1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class t0_2 extends RecyclerView.Adapter<r1_2> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(r1_2 holder, int position);

    public abstract r1_2 f(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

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
