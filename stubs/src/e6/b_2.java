package e6;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** Bridge: com.google.android.material.card.MaterialCardView. */
public class b_2 extends MaterialCardView {
    /**
     * Offers only MaterialCardView's three-argument constructor.
     */
    public b_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
