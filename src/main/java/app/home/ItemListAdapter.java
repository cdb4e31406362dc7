/*
 * Supplies banners to an image slider: items holds the slides, c() reports its size as the slide
 * count, each slide is inflated from item_home_slider, and binding loads a BannerItem's picture
 * and sets its tap handler.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calteza.donersepeti.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ItemListAdapter extends nc.p_2 {
    public final ArrayList items;

    public ItemListAdapter() {
        d = new LinkedList<>();
        items = new ArrayList<>();
    }

    @Override
    public final int c() {
        return items.size();
    }

    /** One slide: a FrameLayout holding the iv_auto_image_slider image. */
    @Override
    public final SliderItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderItemViewHolder((FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_slider, parent, false));
    }

    /** Shows the banner's picture; a tap hands the banner to the item's click handler. */
    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Entries of any other type get no image and no click listener.
        if (item instanceof BannerItem) {
            BannerItem bannerItem = (BannerItem) item;
            AppUtils.loadImage(((SliderItemViewHolder) holder).imageView, bannerItem.banner.picture);
            holder.itemView.setOnClickListener(view -> {
                // A BannerItem without onClick ignores taps.
                if (bannerItem.onClick != null) bannerItem.onClick.invoke(bannerItem.banner);
            });
        }
    }

    /**
     * items has no change hook, so after editing it call this for the slider to redraw.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
