/*
 * Groups unrelated helpers behind one type whose typeId, fixed at construction, picks what its
 * instance methods do. c sets a view's translation, rotation, pivot, scale, visibility and alpha
 * from a float offset f, with a different effect for each typeId. construct returns a new empty
 * TreeSet, ArrayList or TreeMap for Gson's ObjectConstructor. The static methods read a file's
 * non-empty lines, listen for the rating sheet's fragment result, and classify the fine-location
 * permission. The no-arg constructor sets typeId to 28, which construct maps to a TreeMap and c to
 * its final RotationX branch.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.internal.ObjectConstructor;

import app.common.LocationStatus;
import holders.ProviderFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.TreeSet;

import app.home.RatingResultHandler;

public final class MiscHelpers implements ObjectConstructor {

    public static MiscHelpers firstInstance;
    public static MiscHelpers secondInstance;

    /**
     * Chooses both the branch in c and the collection type in construct; it is final, so an
     * instance keeps one behaviour.
     */
    public final int typeId;

    public MiscHelpers() {
        this.typeId = 28;
    }

    public MiscHelpers(int i) {
        this.typeId = i;
    }

    /**
     * Every branch reads f the same way: below -1 and above 1 the view gets alpha 0, [-1,0] and
     * (0,1] get rotations of opposite sign. Most branches also set translationX to -f times the
     * width; for example, f=0.25 on a 400px view gives -100.
     */
    public void c(View view, float f) {
        int i = this.typeId;
        if (i != 17) {
            if (i == 18) {
                view.setTranslationX((-f) * ((float) view.getWidth()));
                view.setCameraDistance(12000.0f);
                // Only views with |f| under 0.5 stay VISIBLE (0); the rest become INVISIBLE (4),
                // which keeps their layout space.
                if (((double) f) < 0.5d && ((double) f) > -0.5d) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(4);
                }
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    // The angle is 900*(2-|f|): f=0 gives 1800, which is five full turns, and
                    // f=-0.5 gives 1350.
                    view.setRotationY(900.0f * ((1.0f - Math.abs(f)) + 1.0f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY((-900.0f) * ((1.0f - Math.abs(f)) + 1.0f));
                } else {
                    view.setAlpha(0.0f);
                }
            } else if (i == 13) {
                view.setTranslationX((-f) * ((float) view.getWidth()));
                // Scale falls linearly from 1 at f=0 to 0.5 at |f|=0.5. Beyond that the view is
                // GONE (8) and gives up its layout space.
                if (((double) Math.abs(f)) <= 0.5d) {
                    view.setVisibility(0);
                    float abs = 1.0f - Math.abs(f);
                    view.setScaleX(abs);
                    view.setScaleY(abs);
                } else if (((double) Math.abs(f)) > 0.5d) {
                    view.setVisibility(8);
                }
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Rotation grows with |f|; for example, f=-0.25 gives 90 degrees, and positive
                    // f turns the other way.
                    view.setRotation(360.0f * Math.abs(f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(Math.abs(f) * -360.0f);
                } else {
                    view.setAlpha(0.0f);
                }
            } else if (i == 14) {
                view.setCameraDistance(20000.0f);
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    // The pivot is the edge nearest offset 0: the right edge for f<=0 and the left
                    // edge for f>0, with a turn of up to 90 degrees about Y.
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(f) * 90.0f);
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(f) * -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                // scaleY dips from 1 at f=0 to 0.5 at |f|=0.5 and climbs back to 1 at |f|=1; for
                // example, 0.2 and 0.8 both give 0.8. Beyond |f|=1, scaleY is left unchanged.
                if (((double) Math.abs(f)) <= 0.5d) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(f)));
                } else if (((double) Math.abs(f)) <= 1.0d) {
                    view.setScaleY(Math.max(0.4f, Math.abs(f)));
                }
            } else if (i == 15) {
                // Uses the same pivots and scaling as typeId 14, with the Y rotation signs
                // reversed.
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(f) * -90.0f);
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(f) * 90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (((double) Math.abs(f)) <= 0.5d) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(f)));
                } else if (((double) Math.abs(f)) <= 1.0d) {
                    view.setScaleY(Math.max(0.4f, Math.abs(f)));
                }
            } else if (i == 16) {
                view.setTranslationX((-f) * ((float) view.getWidth()));
                view.setPivotX(0.0f);
                // getHeight()/2 is integer division, so an odd height puts the pivot half a pixel
                // above the middle.
                view.setPivotY((float) (view.getHeight() / 2));
                view.setCameraDistance(20000.0f);
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(f) * -120.0f);
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(f) * 120.0f);
                } else {
                    view.setAlpha(0.0f);
                }
            } else {
                // The angle is 180*(2-|f|): f=0 gives 360, which faces forward, and f=-0.5 gives
                // 270.
                view.setTranslationX((-f) * ((float) view.getWidth()));
                view.setCameraDistance(1E09f);
                if (((double) f) < 0.5d && ((double) f) > -0.5d) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(4);
                }
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX(180.0f * ((1.0f - Math.abs(f)) + 1.0f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX((-180.0f) * ((1.0f - Math.abs(f)) + 1.0f));
                } else {
                    view.setAlpha(0.0f);
                }
            }
        } else {
            // Same as the last branch but with camera distance 20000, and each in-range offset
            // logs its angle at error level.
            view.setTranslationX((-f) * ((float) view.getWidth()));
            view.setCameraDistance(20000.0f);
            if (((double) f) < 0.5d && ((double) f) > -0.5d) {
                view.setVisibility(0);
            } else {
                view.setVisibility(4);
            }
            if (f < -1.0f) {
                view.setAlpha(0.0f);
            } else if (f <= 0.0f) {
                view.setAlpha(1.0f);
                view.setRotationX(180.0f * ((1.0f - Math.abs(f)) + 1.0f));
                Log.e("HORIZONTAL", "position <= 0     " + (1.0f - Math.abs(f) + 1.0f) * 180.0f);
            } else if (f <= 1.0f) {
                view.setAlpha(1.0f);
                view.setRotationX((-180.0f) * ((1.0f - Math.abs(f)) + 1.0f));
                Log.e("HORIZONTAL", "position <= 1     " + (1.0f - Math.abs(f) + 1.0f) * -180.0f);
            } else {
                view.setAlpha(0.0f);
            }
        }
    }

    /**
     * Returns the file's non-empty lines. If the file can't be opened, the result is an immutable
     * empty list, so callers must not add to it in that case.
     */
    public Object d(File file) {
        List<String> emptyList;
        try {
            emptyList = readLines(file);
        } catch (IOException e) {
            emptyList = Collections.emptyList();
        }
        return emptyList;
    }

    /**
     * typeId 25 gives a TreeSet and 26 an ArrayList. Every other value, including the default 28,
     * gives a TreeMap, and each call builds a new empty one.
     */
    @Override
    public Object construct() {
        switch (this.typeId) {
            case 25:
                return new TreeSet();
            case 26:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    /**
     * The bundle is ignored; the debug line is written only when the tag is loggable at level 3,
     * which is DEBUG.
     */
    public void p(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /** The rating sheet's result for the order list: the same listener as showRatingDialog. */
    public static void register(Fragment fragment, RatingResultHandler ratingResultHandler) {
        showRatingDialog(fragment, ratingResultHandler);
    }

    public static void showRatingDialog(Fragment fragment, RatingResultHandler ratingResultHandler) {
        // The key "RatingDialog" is registered on the parent manager with fragment as lifecycle
        // owner. A later call for the same key replaces this listener, and it is removed when the
        // fragment is destroyed.
        RatingResultHandler ratingResultHandler2 = new RatingResultHandler(ratingResultHandler, 3);
        fragment.getParentFragmentManager().setFragmentResultListener("RatingDialog", fragment, new ProviderFactory(ratingResultHandler2, 1));
    }

    /**
     * Opening the file throws FileNotFoundException before any line is read. Empty lines are
     * dropped, so "a\n\nb" gives [a, b], while lines of only spaces are kept.
     */
    public static ArrayList readLines(File file) throws FileNotFoundException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        Scanner scanner = new Scanner(reader);
        ArrayList lines = new ArrayList();
        try {
            while (scanner.hasNextLine()) {
                String nextLine = scanner.nextLine();
                if (nextLine != null && !nextLine.isEmpty()) {
                    lines.add(nextLine);
                }
            }
            return lines;
        } finally {
            // Closing the Scanner also closes the wrapped reader and file. Scanner keeps read
            // errors to itself rather than throwing them, so an error during reading ends the loop
            // and returns the lines read so far.
            scanner.close();
        }
    }

    public static LocationStatus locationPermissionState(Activity activity) {
        int sdk = Build.VERSION.SDK_INT;
        // checkSelfPermission returns 0 for PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            return LocationStatus.PERMISSION_GRANTED;
        }
        // Denied: check whether the system would still show a rationale.
        if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")) {
            // From API 23 upward, each version branch gives the same answer:
            // PERMISSION_DENIED_PERMANENTLY when shouldShowRequestPermissionRationale is true, and
            // PERMISSION_DENIED otherwise.
            if (sdk >= 32) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return LocationStatus.PERMISSION_DENIED_PERMANENTLY;
                }
                return LocationStatus.PERMISSION_DENIED;
            } else if (sdk == 31) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return LocationStatus.PERMISSION_DENIED_PERMANENTLY;
                }
                return LocationStatus.PERMISSION_DENIED;
            } else if (sdk >= 23) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return LocationStatus.PERMISSION_DENIED_PERMANENTLY;
                }
                return LocationStatus.PERMISSION_DENIED;
            } else {
                // Below API 23 the rationale check is skipped, and a denied permission always maps
                // to PERMISSION_DENIED.
                return LocationStatus.PERMISSION_DENIED;
            }
        } else {
            return LocationStatus.PERMISSION_DENIED;
        }
    }
}
