package nc;

import android.view.View;

import com.smarteist.autoimageslider.SliderViewAdapter;

/** Bridge: the obfuscated name of SliderViewAdapter.ViewHolder. */
public abstract class o_2 extends SliderViewAdapter.ViewHolder {
    public o_2(View itemView) {
        super(itemView);
    }
}
