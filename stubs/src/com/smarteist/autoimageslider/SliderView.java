/*
 * Shows one slide at a time by building a fresh holder for the current position on every refresh.
 * While cycling, the next runnable on the main looper moves to position plus one, modulo the
 * adapter's count.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AutoImageSlider view (library not served): shows one slide of its adapter at a
 * time and, while auto-cycling, moves to the next slide every scrollTimeInSec seconds.
 */
public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private int scrollTimeInSec = 2;
    private int position;
    private boolean cycling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) setCurrentPagePosition((position + 1) % adapter.getCount());
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        adapter = sliderAdapter;
        adapter.attach(this);
        position = 0;
        refresh();
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        stopAutoCycle();
        cycling = true;
        handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(next);
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) startAutoCycle();
        else stopAutoCycle();
    }

    public boolean isAutoCycle() {
        return cycling;
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setCurrentPagePosition(int index) {
        position = index;
        refresh();
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        // Unlike the library, which pages through a ViewPager, this stub redraws a single view
        // with no swiping or indicator.
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        if (position >= adapter.getCount()) position = 0;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }
}
