// Bridge: androidx.recyclerview.widget.RecyclerView.ViewHolder under R8's name for it.
package v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class r1_2 extends RecyclerView.ViewHolder {
    // a is R8's name for itemView.
    public final View a = itemView;

    public r1_2(View itemView) {
        super(itemView);
    }
}
