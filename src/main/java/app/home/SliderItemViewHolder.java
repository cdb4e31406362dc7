/*
 * Wraps one slider slide, finding its iv_auto_image_slider ImageView once at construction so each
 * bind reuses that reference instead of searching again.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calteza.donersepeti.R;

public final class SliderItemViewHolder extends nc.o_2 {
    public final ImageView imageView;

    public SliderItemViewHolder(FrameLayout itemView) {
        super(itemView);
        View targetImageView = itemView.findViewById(R.id.iv_auto_image_slider);
        imageView = (ImageView) targetImageView;
    }
}
