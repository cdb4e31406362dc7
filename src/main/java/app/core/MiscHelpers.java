package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.h0_2;

import app.dialog.ProviderFactory;

import e7.n0_2;
import e7.TextViewStyler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.TreeSet;

import app.home.RatingResultHandler;

import org.json.JSONException;
import org.json.JSONObject;

import logging.core.d0_2;

/**
 * One class serves many interfaces, and typeId picks the behaviour inside each switch. A typeId
 * value means something only in the methods that test it.
 */
public final class MiscHelpers implements t3.d_2,
        t3.b0_2,
        d0_2,
        u4.o_2,
        b5.e_2,
        h7.o_2,
        c8.a_2,
        h0_2,
        ObjectConstructor,
        nc.i_2 {

    public static MiscHelpers firstInstance;
    public static MiscHelpers secondInstance;

    /**
     * Set once at construction; the no-argument constructor uses 28.
     */
    public final int typeId;

    public MiscHelpers() {
        this.typeId = 28;
    }

    public MiscHelpers(int i) {
        this.typeId = i;
    }

    /**
     * typeId 3 parses a JSON string into an entry. Any other typeId treats obj as an entry and
     * replaces its text with r7.b_2.n's result whenever r7.b_2.k flags it.
     */
    @Override
    public Object a(Object obj) {
        switch (typeId) {
            case 3:
                return parseEntry((String) obj);
            default:
                t3.q_2 entry = (t3.q_2) obj;
                if (r7.b_2.k(entry.h)) {
                    r7.b_2.h("Bugfender-SDK", "Log reached maximum string size and it was trimmed");
                    String trimmed = r7.b_2.n(entry.h);
                    // The copy leaves the caller's entry unchanged. Every field from a to j must
                    // be copied here, or that field is lost from the result.
                    t3.q_2 trimmedEntry = new t3.q_2();
                    trimmedEntry.a = entry.a;
                    trimmedEntry.b = entry.b;
                    trimmedEntry.c = entry.c;
                    trimmedEntry.d = entry.d;
                    trimmedEntry.e = entry.e;
                    trimmedEntry.f = entry.f;
                    trimmedEntry.g = entry.g;
                    trimmedEntry.h = trimmed;
                    trimmedEntry.i = entry.i;
                    trimmedEntry.j = entry.j;
                    entry = trimmedEntry;
                }
                return entry;
        }
    }

    @Override
    public Object b(com.google.android.gms.common.api.l_2 result) {
        // throw null raises a NullPointerException after the call, so this method never returns
        // normally.
        a4.a_2.u(result);
        throw null;
    }

    /**
     * The alpha branches limit drawing to f within [-1, 1]; outside that range alpha is 0. typeId
     * picks the effect, and any value outside 13 to 18 takes the final else branch.
     */
    @Override
    public void c(View view, float f) {
        int i = this.typeId;
        if (i != 17) {
            if (i == 18) {
                // Shifts the view by -f widths. For example, f = 0.5 on a 400 px wide view gives a
                // translation of -200 px.
                view.setTranslationX((-f) * ((float) view.getWidth()));
                view.setCameraDistance(12000.0f);
                // Only a view with |f| under 0.5 stays visible; 0 is VISIBLE and 4 is INVISIBLE.
                if (((double) f) < 0.5d && ((double) f) > -0.5d) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(4);
                }
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Rotation grows toward the centre: f = 0 gives 900 * 2 = 1800 degrees, and f
                    // = -1 gives 900.
                    view.setRotationY(900.0f * ((1.0f - Math.abs(f)) + 1.0f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY((-900.0f) * ((1.0f - Math.abs(f)) + 1.0f));
                } else {
                    view.setAlpha(0.0f);
                }
            } else if (i == 13) {
                view.setTranslationX((-f) * ((float) view.getWidth()));
                // Up to |f| = 0.5 the view shrinks from scale 1 to 0.5. Beyond that it is GONE
                // (8).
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
                    // One full turn per page step, so f = -0.5 gives 180 degrees.
                    view.setRotation(360.0f * Math.abs(f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(Math.abs(f) * -360.0f);
                } else {
                    view.setAlpha(0.0f);
                }
            } else if (i == 14) {
                // The pivot is the right edge for f <= 0 and the left edge for f > 0. Rotation
                // reaches 90 degrees at |f| = 1.
                view.setCameraDistance(20000.0f);
                if (f < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (f <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(f) * 90.0f);
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(f) * -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (((double) Math.abs(f)) <= 0.5d) {
                    // Height dips to its lowest at the half step: |f| = 0.3 gives 0.7, |f| = 0.5
                    // gives 0.5, and |f| = 0.8 gives 0.8.
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(f)));
                } else if (((double) Math.abs(f)) <= 1.0d) {
                    view.setScaleY(Math.max(0.4f, Math.abs(f)));
                }
            } else if (i == 15) {
                // Same as typeId 14, but with the rotation signs swapped.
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
                // Pivot on the left edge at mid-height; rotation reaches 120 degrees at |f| = 1.
                view.setPivotX(0.0f);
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
                view.setTranslationX((-f) * ((float) view.getWidth()));
                // A large camera distance flattens the perspective of the X-axis flip.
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
                    // f = 0 rotates 360 degrees about X; f = -0.5 gives 270.
                    view.setRotationX(180.0f * ((1.0f - Math.abs(f)) + 1.0f));
                } else if (f <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX((-180.0f) * ((1.0f - Math.abs(f)) + 1.0f));
                } else {
                    view.setAlpha(0.0f);
                }
            }
        } else {
            // typeId 17 uses the same flip as the final branch, but with camera distance 20000 and
            // an error-level log line on every call.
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

    @Override
    public Object d(File file) {
        List<String> emptyList;
        try {
            emptyList = readLines(file);
        } catch (IOException e) {
            emptyList = Collections.emptyList();
        }
        return emptyList;
    }

    @Override
    public String f(Object obj) {
        return serializeEntry((t3.q_2) obj);
    }

    @Override
    public Object construct() {
        // typeId 25 gives a TreeSet, 26 an ArrayList, and any other value a TreeMap.
        switch (this.typeId) {
            case 25:
                return new TreeSet();
            case 26:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    @Override
    public b5.d_2 h(Context context, String str, b5.c_2 versions) {
        b5.d_2 result = new b5.d_2();
        int i = this.typeId;
        // typeId 9 stops at the first nonzero value: b nonzero gives c = 1, otherwise a nonzero
        // gives -1. If both are zero, c stays as constructed.
        if (i == 9) {
            if ((result.b = versions.o(context, str, true)) != 0) {
                result.c = 1;
            } else if ((result.a = versions.i(context, str)) != 0) {
                result.c = -1;
            }
        } else if (i != 10) {
            int remoteVersion = 0;
            // versions.o gets false when versions.i returned nonzero, and true otherwise.
            if ((result.a = versions.i(context, str)) != 0) {
                remoteVersion = versions.o(context, str, false);
                result.b = remoteVersion;
            } else {
                remoteVersion = versions.o(context, str, true);
                result.b = remoteVersion;
            }
            int localVersion = result.a;
            if (localVersion == 0 && remoteVersion == 0) {
                result.c = 0;
            } else {
                // Ties give 1 here, unlike typeId 10: a = 4, b = 4 gives c = 1.
                if (remoteVersion >= (localVersion != 0 ? localVersion : 0)) {
                    result.c = 1;
                } else {
                    result.c = -1;
                }
            }
        } else {
            int localVersion = 0;
            result.a = versions.i(context, str);
            int remoteVersion = versions.o(context, str, true);
            result.b = remoteVersion;
            int storedLocal = result.a;
            if (storedLocal == 0 && remoteVersion == 0) {
                result.c = 0;
            } else {
                if (storedLocal != 0) {
                    localVersion = storedLocal;
                }
                // Ties give -1 here: a = 4, b = 4 gives -1, while a = 3, b = 5 gives 1.
                if (localVersion >= remoteVersion) {
                    result.c = -1;
                } else {
                    result.c = 1;
                }
            }
        }
        return result;
    }

    @Override
    public void p(Bundle bundle) {
        // Level 3 is Log.DEBUG. The bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object zza() {
        // typeId 15 gives an n0_2; any other value gives a g7.c_2.
        switch (this.typeId) {
            case 15:
                return new n0_2();
            default:
                return new g7.c_2();
        }
    }

    /**
     * Opens and connects a GET request to the given URL.
     */
    public static n3.a_2 openGetConnection(String url) throws IOException {
        // Firebase Performance instruments the connection, so the request appears in its network
        // traces. A malformed URL or a failed connect throws IOException.
        HttpURLConnection urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new n3.a_2(urlConnection);
    }

    /**
     * Parses the caching directives of the given headers.
     */
    public static ze.i_2 parseCacheControl(ze.b0_2 headers) {
        boolean noCache;
        boolean noStore;
        int maxAgeSeconds;
        int sMaxAgeSeconds;
        boolean isPrivate;
        boolean isPublic;
        boolean mustRevalidate;
        int maxStaleSeconds;
        int minFreshSeconds;
        boolean onlyIfCached;
        boolean noTransform;
        boolean immutable;
        String directive;
        String parameter;
        ze.i_2 cacheControl;
        noCache = false;
        noStore = false;
        maxAgeSeconds = -1;
        sMaxAgeSeconds = -1;
        isPrivate = false;
        isPublic = false;
        mustRevalidate = false;
        maxStaleSeconds = -1;
        minFreshSeconds = -1;
        onlyIfCached = false;
        noTransform = false;
        immutable = false;
        boolean canUseHeaderValue = true;
        String headerValue = null;

        for (int h = 0, size = headers.size(); h < size; h++) {
            String name = headers.b(h);
            String value = headers.i(h);

            if (ne.i_2.x0(name, "Cache-Control")) {
                if (headerValue != null) {
                    canUseHeaderValue = false;
                }
                headerValue = value;
            } else if (!ne.i_2.x0(name, "Pragma")) {
                continue;
            } else {
                canUseHeaderValue = false;
            }

            int pos = 0;

            // Directives are split on ',' or ';', and each may carry '=value', quoted or not. For
            // example, "max-age=60, no-cache" gives maxAgeSeconds 60 and noCache true.
            while (pos < value.length()) {
                int tokenStart = pos;
                // Find the end of the directive name.
                int tokenEnd = tokenStart;
                while (tokenEnd < value.length() && !ne.i_2.u0("=,;", value.charAt(tokenEnd))) {
                    tokenEnd++;
                }
                directive = ne.i_2.Y0(value.substring(tokenStart, tokenEnd)).toString(); // Extract the token itself.

                if (tokenEnd == value.length() || value.charAt(tokenEnd) == ',' || value.charAt(tokenEnd) == ';') {
                    pos = tokenEnd + 1; // Skip the comma or semicolon.
                    parameter = null; // There is no parameter.
                } else {
                    // Skip the '=' and any following whitespace.
                    pos = tokenEnd + 1;
                    while (pos < value.length() && (value.charAt(pos) == ' ' || value.charAt(pos) == '\t')) {
                        pos++;
                    }

                    // Parse the value, which is either a token or a quoted string.
                    if (pos < value.length() && value.charAt(pos) == '"') {
                        // Quoted string.
                        int parameterStart = pos + 1;
                        int parameterEnd = ne.i_2.B0(value, '"', parameterStart, false, 4);
                        parameter = value.substring(parameterStart, parameterEnd);
                        pos = parameterEnd + 1; // Consume the quoted string and closing quote.
                    } else {
                        // Unquoted token.
                        int parameterStart = pos;
                        int parameterEnd = pos;
                        while (parameterEnd < value.length() && !ne.i_2.u0(",;", value.charAt(parameterEnd))) {
                            parameterEnd++;
                        }
                        parameter = ne.i_2.Y0(value.substring(parameterStart, parameterEnd)).toString();
                        // pos stays on the separator. The next pass reads an empty directive
                        // there, matches nothing, and steps past it.
                        pos = parameterEnd;
                    }
                }

                // A later occurrence of a directive overwrites an earlier one, across all parsed
                // headers.
                if (ne.i_2.x0("no-cache", directive)) {
                    noCache = true;
                } else if (ne.i_2.x0("no-store", directive)) {
                    noStore = true;
                } else if (ne.i_2.x0("max-age", directive)) {
                    // Numeric fields stay -1 when their directive is absent. max-stale passes
                    // Integer.MAX_VALUE to af.b_2.x where the others pass -1.
                    maxAgeSeconds = af.b_2.x(-1, parameter);
                } else if (ne.i_2.x0("s-maxage", directive)) {
                    sMaxAgeSeconds = af.b_2.x(-1, parameter);
                } else if (ne.i_2.x0("private", directive)) {
                    isPrivate = true;
                } else if (ne.i_2.x0("public", directive)) {
                    isPublic = true;
                } else if (ne.i_2.x0("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (ne.i_2.x0("max-stale", directive)) {
                    maxStaleSeconds = af.b_2.x(Integer.MAX_VALUE, parameter);
                } else if (ne.i_2.x0("min-fresh", directive)) {
                    minFreshSeconds = af.b_2.x(-1, parameter);
                } else if (ne.i_2.x0("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (ne.i_2.x0("no-transform", directive)) {
                    noTransform = true;
                } else if (ne.i_2.x0("immutable", directive)) {
                    immutable = true;
                }
            }
        }

        if (!canUseHeaderValue) {
            headerValue = null;
        }
        cacheControl = new ze.i_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
        return cacheControl;
    }

    public static String serializeEntry(t3.q_2 entry) {
        // Null string fields are written as "", so parseEntry reads them back as "". On a
        // JSONException the exception goes to r7.b_2.i and null is returned.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("line", entry.a);
            jSONObject.put("level", entry.b);
            jSONObject.put("absoluteTime", entry.c);
            jSONObject.put("date", t3.f_2.b().format(entry.d));
            String str = "";
            jSONObject.put("tag", entry.e != null ? entry.e : str);
            jSONObject.put("method", entry.f != null ? entry.f : str);
            jSONObject.put("file", entry.g != null ? entry.g : str);
            jSONObject.put("text", entry.h != null ? entry.h : str);
            jSONObject.put("thn", entry.i != null ? entry.i : str);
            // str is still "" up to here and is reassigned only for th, the last field written.
            if (entry.j != null) {
                str = entry.j;
            }
            jSONObject.put("th", str);
            return jSONObject.toString();
        } catch (JSONException e) {
            r7.b_2.i(e);
            return null;
        }
    }

    public static t3.q_2 parseEntry(String str) {
        // line, level and absoluteTime are required; if any is missing, the whole parse returns
        // null. A date that fails to parse leaves d null without failing the parse.
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("line");
            int i2 = jSONObject.getInt("level");
            long j = jSONObject.getLong("absoluteTime");
            String optString = jSONObject.optString("date");
            Date date = null;
            try {
                date = t3.f_2.b().parse(optString);
            } catch (ParseException unused) {
            }
            String string = jSONObject.has("tag") ? jSONObject.getString("tag") : "";
            String string2 = jSONObject.has("method") ? jSONObject.getString("method") : "";
            String string3 = jSONObject.has("file") ? jSONObject.getString("file") : "";
            String string4 = jSONObject.has("text") ? jSONObject.getString("text") : "";
            String string5 = jSONObject.has("thn") ? jSONObject.getString("thn") : "";
            String string6 = jSONObject.has("th") ? jSONObject.getString("th") : "";
            t3.q_2 entry = new t3.q_2();
            entry.a = i;
            entry.b = i2;
            entry.c = j;
            entry.d = date;
            entry.e = string;
            entry.f = string2;
            entry.g = string3;
            entry.h = string4;
            entry.i = string5;
            entry.j = string6;
            return entry;
        } catch (JSONException unused2) {
            return null;
        }
    }

    public static void showRatingDialog(androidx.fragment.app.y_2 fragment, RatingResultHandler ratingResultHandler) {
        RatingResultHandler ratingResultHandler2 = new RatingResultHandler(ratingResultHandler, 3);
        fragment.p().Y("RatingDialog", fragment, new ProviderFactory(ratingResultHandler2, 1));
    }

    public static ArrayList readLines(File file) throws FileNotFoundException {
        // Empty lines are dropped and order is kept. Closing the scanner also closes the reader
        // and the file.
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
            scanner.close();
        }
    }

    public static lc.d_2 locationPermissionState(Activity activity) {
        int sdk = Build.VERSION.SDK_INT;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if ((sdk >= 23 ? c0.j_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") : TextViewStyler.e(activity, "android.permission.ACCESS_FINE_LOCATION")) == 0) {
            return lc.d_2.PERMISSION_GRANTED;
        }
        // Denied: check whether the system would still show a rationale.
        if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")) {
            // A true result from the helper for this SDK range maps to
            // PERMISSION_DENIED_PERMANENTLY.
            if (sdk >= 32) {
                if (b0.d_2.a(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return lc.d_2.PERMISSION_DENIED_PERMANENTLY;
                }
                return lc.d_2.PERMISSION_DENIED;
            } else if (sdk == 31) {
                if (b0.c_2.b(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return lc.d_2.PERMISSION_DENIED_PERMANENTLY;
                }
                return lc.d_2.PERMISSION_DENIED;
            } else if (sdk >= 23) {
                if (b0.b_2.c(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return lc.d_2.PERMISSION_DENIED_PERMANENTLY;
                }
                return lc.d_2.PERMISSION_DENIED;
            } else {
                // Below API 23 there is no runtime prompt, so no permanent denial is reported.
                return lc.d_2.PERMISSION_DENIED;
            }
        } else {
            return lc.d_2.PERMISSION_DENIED;
        }
    }
}
