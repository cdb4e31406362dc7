// Bridge: the fields of RecyclerView's prefetch task (GapWorker) that the merged comparator reads.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderInfo {
    public RecyclerView view;
    public boolean appeared;
    public int preLayoutPosition;
    public int postLayoutPosition;
}
