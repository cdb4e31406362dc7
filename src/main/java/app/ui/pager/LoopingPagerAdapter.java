/*
 * Pager adapter that wraps a PagerDelegate and makes its pages seem to repeat. getCount reports
 * many times the delegate's count, and positions are reduced modulo that count before
 * instantiateItem and destroyItem reach the delegate. Data-set observers are registered on the
 * delegate itself, so its change notifications reach the pager directly.
 */
package app.ui.pager;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import pager.PagerAdapter;

import widget.PageHolder;
import widget.PagerDelegate;

public final class LoopingPagerAdapter extends PagerAdapter {

    /**
     * This must be set before the pager calls isViewFromObject, instantiateItem, destroyItem or
     * the observer methods.
     */
    public PagerDelegate delegate;

    public final int getRealCount()
    {
        // Any exception while reading the count, including one from an unset delegate, is reported
        // as zero pages.
        try {
            return delegate.getCount();
        } catch (Exception e) {
            return 0;
        }
    }

    public final int toRealPosition(int position)
    {
        // Maps a virtual position into the real range: with 3 real pages, position 7 maps to 1,
        // and with no pages every position maps to 0.
        return getRealCount() > 0 ? position % getRealCount() : 0;
    }

    // Reports a multiple of the real page count, so positions wrap around the real pages.
    @Override
    public final int getCount() {
        // For example, 3 real pages report 97200 positions, and zero pages report 0.
        return getRealCount() < 1 ? 0 : 32400 * getRealCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return delegate.isViewFromObject(view, o);
    }

    @Override
    public final PageHolder instantiateItem(ViewGroup container, int position) {
        if (getRealCount() < 1) {
            // With no real pages, the delegate is still asked for position 0, and destroyItem does
            // the same.
            return delegate.instantiateItem(container, 0);
        }

        return delegate.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

        if (getRealCount() < 1) {
            delegate.destroyItem(container, 0, object);
        }  else  {
            delegate.destroyItem(container, toRealPosition(position), object);
        }

    }

    @Override
    public final void startUpdate() {
        delegate.getClass();
    }

    @Override
    public final void finishUpdate() {
        delegate.getClass();
    }

    @Override
    public final void notifyDataSetChanged() {
        delegate.getClass();
    }

    @Override
    public final void notifyPageChanged(int position) {
        toRealPosition(position);
        delegate.getClass();
    }

    @Override
    public final void saveState() {
        delegate.getClass();
    }

    @Override
    public final void restoreState() {
        delegate.getClass();
    }

    @Override
    public final void resetState() {
        delegate.getClass();
    }

    @Override
    public final void releaseResources() {
        delegate.getClass();
    }
}
