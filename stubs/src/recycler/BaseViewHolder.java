// Bridge: RecyclerView.ViewHolder under the name some view holders extend (v1.r1_2 is R8's name
// for it).
package recycler;

import android.view.View;

public class BaseViewHolder extends v1.r1_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
