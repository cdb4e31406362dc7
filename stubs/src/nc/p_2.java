package nc;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.LinkedList;

/**
 * Bridge: the obfuscated name of the slider adapter base (SliderViewAdapter); c() is getCount(),
 * d the list of destroyed slides the library keeps.
 */
public abstract class p_2<VH extends o_2> extends SliderViewAdapter<VH> {
    public LinkedList d;

    public abstract int c();

    @Override
    public final int getCount() {
        return c();
    }
}
