/*
 * TabLayout subclass used as the restaurant header tabs. Its selected-indicator, text and
 * background colours come from ColorTokens. It holds a caller-supplied callback, a tab list, a
 * selected index and a TabSelectionListener that is built for this layout when the view is
 * constructed.
 */
package com.calteza.ui.restaurant.details;

import android.content.Context;
import android.util.AttributeSet;

import app.action.ColorTokens;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

import java.util.List;

import tabs.TabSelectionListener;

import util.Checks;

public final class HeaderTabLayout extends TabLayout {
    public static final int $stable = 0;
    public Function1 callback;
    public List tabList;
    public int selectedIndex;
    public final TabSelectionListener tabListener;

    public HeaderTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.requireParameter(context, "context");
        setSelectedTabIndicatorColor(ColorTokens.accent);
        // Unselected tabs use the muted colour, and the selected tab uses the accent colour,
        // matching the indicator.
        setTabTextColors(ColorTokens.muted, ColorTokens.accent);
        setBackgroundColor(ColorTokens.background);
        tabListener = new TabSelectionListener(this, 1);
    }

    public final void setCallback(Function1 callback) {
        // A null callback is rejected. RestaurantDetailsFragment passes a DetailsUiUpdater here.
        Checks.requireParameter(callback, "callback");
        this.callback = callback;
    }
}
