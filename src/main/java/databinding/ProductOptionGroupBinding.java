/*
 * Keeps a root, four child views a to d and a layout id, and gives those children per-layout
 * names. The constructor sets each named field from one of a to d when kind matches that name's
 * layout, and to null otherwise. For any one instance only its layout's names are non-null, so
 * reading another layout's name gives null rather than a wrong view. The ImageView, TextView and
 * MaterialCardView casts run in the constructor, so a view of the wrong type for kinds 15, 16 or
 * 18 fails at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View bindings of six small layouts, merged into one class: {@code kind} tells which layout the
 * four child views come from, and each screen reads them under its own names.
 * 12 activity_boot, 13 dialog_order_notes, 14 fragment_address_lookup, 15 fragment_favorites,
 * 16 fragment_order_list, 17 fragment_permission_location, 18 item_product_main_option,
 * 19 view_search_lookup.
 */
public final class ProductOptionGroupBinding implements ViewBinding {
    public final View root;
    /**
     * For a kind outside 12 to 19, every named field stays null and only root and a to d are
     * usable.
     */
    public final int kind;
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    // activity_boot
    public final View primaryButton;
    public final View errorContainer;
    public final View errorText;
    // dialog_order_notes
    public final View noRecordText;
    public final View notesRecyclerView;
    // fragment_address_lookup
    public final View contentLayout;
    public final View gpsButton;
    public final View resultList;
    public final View searchView;
    // fragment_favorites, fragment_order_list and dialog_order_notes
    public final View recyclerView;
    public final ImageView emptyIcon;
    public final View noRecordLayout;
    public final TextView emptyText;
    public final View favoritesRecyclerView;
    // fragment_permission_location
    public final View homeButton;
    public final View imageView14;
    public final View requestPermissionsButton;
    public final View textView12;
    // item_product_main_option (the root card is also the card whose stroke marks an invalid group)
    public final View arrowImage;
    public final MaterialCardView cardView;
    public final TextView selectionsText;
    public final TextView titleText;
    // view_search_lookup (SearchLookupView): searchText is also read as searchInput
    public final View clearSearchButton;
    public final View searchIcon;
    public final View searchProgress;
    public final View searchText;
    public final View searchInput;

    /**
     * a to d arrive as Object and are cast to View, so a non-View argument throws
     * ClassCastException here.
     */
    public ProductOptionGroupBinding(View root, Object a, Object b, Object c, Object d, int kind) {
        this.root = root;
        this.kind = kind;
        this.a = (View) a;
        this.b = (View) b;
        this.c = (View) c;
        this.d = (View) d;
        // Kind 12 names only b, c and d; a has no name.
        primaryButton = kind == 12 ? this.b : null;
        errorContainer = kind == 12 ? this.c : null;
        errorText = kind == 12 ? this.d : null;
        noRecordText = kind == 13 ? this.b : null;
        notesRecyclerView = kind == 13 ? this.c : null;
        contentLayout = kind == 14 ? this.a : null;
        gpsButton = kind == 14 ? this.b : null;
        resultList = kind == 14 ? this.c : null;
        searchView = kind == 14 ? this.d : null;
        // Three layouts share this name at different slots. For example, kind 15 gives a, while
        // kinds 13 and 16 give c, which for kind 13 is also notesRecyclerView.
        recyclerView = kind == 15 ? this.a : (kind == 13 || kind == 16) ? this.c : null;
        favoritesRecyclerView = kind == 15 ? this.a : null;
        // The empty-state icon sits at b for kind 15 but at a for kind 16, and noRecordLayout
        // shifts the same way. Only emptyText, at d, is the same for both.
        emptyIcon = (ImageView) (kind == 15 ? this.b : kind == 16 ? this.a : null);
        noRecordLayout = kind == 15 ? this.c : kind == 16 ? this.b : null;
        emptyText = (TextView) (kind == 15 || kind == 16 ? this.d : null);
        homeButton = kind == 17 ? this.a : null;
        imageView14 = kind == 17 ? this.b : null;
        requestPermissionsButton = kind == 17 ? this.c : null;
        textView12 = kind == 17 ? this.d : null;
        arrowImage = kind == 18 ? this.a : null;
        cardView = (MaterialCardView) (kind == 18 ? this.b : null);
        selectionsText = (TextView) (kind == 18 ? this.c : null);
        titleText = (TextView) (kind == 18 ? this.d : null);
        clearSearchButton = kind == 19 ? this.a : null;
        searchIcon = kind == 19 ? this.b : null;
        searchProgress = kind == 19 ? this.c : null;
        searchText = kind == 19 ? this.d : null;
        // Copies the field rather than d, so it is null unless kind is 19. It has to stay after
        // the searchText assignment, because the compiler rejects reading that final field before
        // it is set.
        searchInput = searchText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
