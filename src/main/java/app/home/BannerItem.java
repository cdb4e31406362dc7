/*
 * Pairs a Banner with an optional click callback as one value; equals returns true only when
 * wb.v_2.f accepts both the banner pair and the callback pair.
 */
package app.home;

import com.calteza.model.Banner;

public final class BannerItem {
    public final Banner banner;
    /**
     * May be null; hashCode counts a null callback as 0.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    public BannerItem(Banner item, kotlin.jvm.functions.Function1 onClick) {
        wb.v_2.q(item, "item");
        this.banner = item;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerItem)) {
            return false;
        }
        BannerItem bannerItem = (BannerItem) obj;
        if (!wb.v_2.f(this.banner, bannerItem.banner)) {
            return false;
        }
        if (!wb.v_2.f(this.onClick, bannerItem.onClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a banner hash of 5 and a null onClick give 5 * 31 + 0 = 155.
        int hash = this.banner.hashCode() * 31;
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        int hashCode = hash + (onClick == null ? 0 : onClick.hashCode());
        return hashCode;
    }

    public final String toString() {
        return "Item(item=" + this.banner + ", onClick=" + this.onClick + ")";
    }
}
