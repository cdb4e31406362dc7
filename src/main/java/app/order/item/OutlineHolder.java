/*
 * Ties one of three binding shapes to the adapter and records which shape in kind, the value
 * OutlineAdapter.e switches on. Title-only k4_2 bindings get kind 0 and use their b text view as
 * the holder view, while icon and value bindings get kinds 1 and 2 and use their a card view.
 */
package app.order.item;

import com.google.android.gms.internal.measurement.k4_2;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import bindings.OutlineBinding;
import layouts.TitleValueBinding;
import maps.MapDelegateState;

public final class OutlineHolder extends v1.r1_2 implements OutlineMarker {
    public final OutlineBinding binding;
    public final OutlineAdapter adapter;
    public final int kind;

    public OutlineHolder(OutlineAdapter outlineAdapter, k4_2 binding) {
        super((AppTextView) binding.b);
        this.kind = 0;
        this.adapter = outlineAdapter;
        this.binding = binding;
    }

    public OutlineHolder(OutlineAdapter outlineAdapter, MapDelegateState binding) {
        super((AppCardView) binding.a);
        this.kind = 1;
        this.adapter = outlineAdapter;
        this.binding = binding;
    }

    public OutlineHolder(OutlineAdapter outlineAdapter, TitleValueBinding binding) {
        super((AppCardView) binding.a);
        this.kind = 2;
        this.adapter = outlineAdapter;
        this.binding = binding;
    }
}
