/*
 * Keeps a base URL normalized to end in '/', a caller-supplied map of entries, and the application
 * context of the callback when it is a View. setBitmap updates the entry for a key under a
 * class-wide lock.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import e3.x_2;

import java.util.Map;

public final class ImageCache {

    public final static Object LOCK = new Object();
    public final Map entries;
    public final String baseUrl;
    public final Context context;

    public ImageCache(Drawable.Callback callback, String url, Map map) {
        // Appends '/' unless the URL is null or empty: "images" becomes "images/", and "images/"
        // is kept as is.
        if (!TextUtils.isEmpty(url) && url.charAt(url.length() - 1) != '/') {
            url = url + '/';
        }
        baseUrl = url;
        entries = map;
        if (callback instanceof View) {
            context = ((View) callback).getContext().getApplicationContext();
        } else {
            context = null;
        }
    }

    public final void setBitmap(String key, Bitmap bitmap) {
        // LOCK is static, so setBitmap calls on every instance run one at a time. A key missing
        // from entries throws NullPointerException.
        synchronized (LOCK) {
            ((x_2) entries.get(key)).d = bitmap;
        }

    }
}
