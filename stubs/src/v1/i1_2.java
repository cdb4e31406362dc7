// Bridge: androidx.recyclerview.widget.RecyclerView.RecycledViewPool under R8's name for it.
package v1;

import androidx.recyclerview.widget.RecyclerView;

public class i1_2 extends RecyclerView.RecycledViewPool {
}
