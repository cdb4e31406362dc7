package com.calteza.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.di.AppComponent;

import hostdevice.DeviceLocation;

/**
 * The start: Robolectric hosts the real Application from the manifest and the launcher activity;
 * commands from stdin tap, type, scroll, go back, wait, set the device location and take screenshots.
 * It does the host's part only (input, the activity stack, the clock, the device). See README.md ("Start").
 * Not a test: surefire's default includes don't match its name; run.sh runs main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class StartDriver {
    public static void main(String[] args) {
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--activity")) System.setProperty("driver.activity", args[++i]);
            else if (args[i].equals("--refresh-token")) System.setProperty("driver.refreshToken", args[++i]);
        }
        Result result = new JUnitCore().run(StartDriver.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One started activity and the request code it was started with (-1: no result wanted). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        Entry(ActivityController<? extends Activity> c, Intent i, int r) { controller = c; intent = i; requestCode = r; }
        Activity activity() { return controller.get(); }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private Toast lastToast;
    private android.app.Notification lastNotification;
    private ShadowActivity.PermissionsRequest answered;
    /** The system's permission prompt the app started last (its answer is this intent's result). */
    private Intent permissionPrompt;
    /** The SMS the user lets the app read (the SMS User Consent sheet's answer), set by the sms command. */
    private String consentSms;
    private static final String CONSENT_ACTION = "driver.SMS_USER_CONSENT";
    private final Set<VideoView> played = java.util.Collections.newSetFromMap(new WeakHashMap<>());

    @Test
    public void drive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A device on which a user signed in before holds their refresh token (--refresh-token).
        String refreshToken = System.getProperty("driver.refreshToken");
        if (refreshToken != null) {
            app.getSharedPreferences(AppComponent.PREFERENCES_FILE, android.content.Context.MODE_PRIVATE).edit()
                    .putString("REFRESH_TOKEN", refreshToken).commit();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String override = System.getProperty("driver.activity");
        if (override != null) {
            launch.setClassName(app, override);
        } else {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
            launch.setClassName(app, found.get(0).activityInfo.name);
        }
        start(launch, -1); // no screen without it: a failure here ends the run
        run(this::settle);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            String[] w = line.split("\\s+", 3);
            if (run(() -> command(w))) print();
        }
        run(() -> { while (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy(); });
    }

    private interface Step { void run() throws Exception; }

    /** A command that can't be carried out as typed. */
    private static final class Usage extends RuntimeException {
        Usage(String message) { super(message); }
    }

    /** Runs a step, settles the app, and reports instead of ending on an error; false: nothing happened. */
    private boolean run(Step step) {
        try {
            step.run();
            settle();
            return true;
        } catch (Usage u) {
            System.out.println("error: " + u.getMessage());
            return false;
        } catch (Throwable t) {
            System.out.println("error: " + t);
            t.printStackTrace();
            return true;
        }
    }

    private void command(String[] w) throws Exception {
        Activity a = stack.peek().activity();
        switch (w[0]) {
            case "screen":
                break;
            case "tap": {
                View v = find(arg(w, 1, line(w)));
                View target = v;
                while (target != null && !target.isClickable()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                (target != null ? target : v).performClick();
                break;
            }
            case "type": {
                View v = find(arg(w, 1, null));
                if (!(v instanceof EditText)) throw new Usage(w[1] + " is not an EditText");
                v.requestFocus();
                // Key by key, as a keyboard types: the field's watchers see each keystroke.
                ((EditText) v).setText("");
                for (char ch : (w.length > 2 ? w[2] : "").toCharArray()) ((EditText) v).getText().append(ch);
                break;
            }
            case "scroll": {
                String[] d = arg(w, 2, null).split("\\s+");
                View v = find(arg(w, 1, null));
                int dx = d.length > 1 ? (int) number(d[1]) : 0, dy = (int) number(d[0]);
                // A list scrolls as a finger drags it: nested scrolling first, so an app bar above it collapses.
                if (v instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) v).nestedScrollBy(dx, dy);
                else v.scrollBy(dx, dy);
                break;
            }
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else if (a instanceof ComponentActivity) ((ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
                else a.onBackPressed();
                break;
            }
            case "wait": {
                long ms = w.length > 1 ? (long) number(w[1]) : 500;
                for (long left = ms; left > 0; left -= 50) {
                    Thread.sleep(Math.min(50, left)); // real time for background threads and the server
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                    frame();
                }
                break;
            }
            case "location": {
                double lat = number(arg(w, 1, null)), lng = number(arg(w, 2, null));
                DeviceLocation.set(lat, lng);
                for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    Location l = new Location(p);
                    l.setLatitude(lat);
                    l.setLongitude(lng);
                    l.setAccuracy(5);
                    l.setTime(System.currentTimeMillis());
                    l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(l);
                }
                break;
            }
            case "allow":
            case "deny": {
                // The system's permission prompt: the answer goes back to the activity that asked.
                ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
                if (r == null || r == answered) throw new Usage("no permission prompt shown");
                answered = r;
                int[] results = new int[r.requestedPermissions.length];
                java.util.Arrays.fill(results, w[0].equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (w[0].equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
                // Through the prompt's result, as the system answers: that also ends the activity's
                // pending request (until then a second request is cancelled at once).
                shadowOf(a).receiveResult(permissionPrompt, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                break;
            }
            case "sms": {
                // Play services on the device: an SMS arrived for the SMS User Consent API; its consent
                // sheet (answered "allow" with this text) is the intent the app launches.
                consentSms = line(w);
                if (consentSms == null) throw new Usage("missing argument for sms");
                Intent sms = new Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
                        .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                                new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS))
                        .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_CONSENT_INTENT, new Intent(CONSENT_ACTION));
                RuntimeEnvironment.getApplication().sendBroadcast(sms);
                break;
            }
            case "bank": {
                // The browser on the bank's 3-D Secure page shown in a WebView: its form goes to the bank with
                // the code (or its cancel button), and the page the bank sends the browser to goes to the WebView.
                String answer = arg(w, 1, line(w));
                android.webkit.WebView web = null;
                for (View root : windows()) if (web == null) web = webView(root);
                String page = web == null ? null : shadowOf(web).getLastLoadedUrl();
                if (page == null) throw new Usage("no web page shown");
                okhttp3.FormBody form = new okhttp3.FormBody.Builder().add(answer.equals("cancel") ? "cancel" : "code", answer).build();
                try (okhttp3.Response r = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                        .newCall(new okhttp3.Request.Builder().url(page).post(form).build()).execute()) {
                    String next = r.header("Location");
                    if (next == null) throw new Usage("the page answered " + r.code());
                    if (!web.getWebViewClient().shouldOverrideUrlLoading(web, next)) web.loadUrl(next);
                }
                break;
            }
            case "shot":
                shot(a, line(w));
                break;
            case "pan": {
                // The user's finger moves the map until it centres on the position.
                mapview.MapViewFragment map = map(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager());
                if (map == null) throw new Usage("no map shown");
                map.getMap().dragTo(new com.google.android.gms.maps.model.LatLng(number(arg(w, 1, null)), number(arg(w, 2, null))));
                break;
            }
            case "link": {
                // The system's part when a link is opened: the launcher activity starts with the link as its data.
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(a.getPackageName());
                ResolveInfo r = a.getPackageManager().queryIntentActivities(launch, 0).get(0);
                start(launch.setClassName(a, r.activityInfo.name).setData(android.net.Uri.parse(arg(w, 1, null))), -1);
                break;
            }
            case "push": {
                // FCM's part: a message (notification title | body; none: a data message) reaches the
                // service that the manifest registers for MESSAGING_EVENT.
                android.os.Bundle data = new android.os.Bundle();
                String text = line(w);
                if (text != null) {
                    String[] parts = text.split("\\|", 2);
                    data.putString("gcm.n.e", "1");
                    data.putString("gcm.n.title", parts[0].trim());
                    if (parts.length > 1) data.putString("gcm.n.body", parts[1].trim());
                }
                List<ResolveInfo> found = a.getPackageManager().queryIntentServices(
                        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(a.getPackageName()), 0);
                if (found.isEmpty()) throw new Usage("no messaging service in the manifest");
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = Robolectric.buildService(
                        Class.forName(found.get(0).serviceInfo.name).asSubclass(android.app.Service.class)).create();
                ((com.google.firebase.messaging.FirebaseMessagingService) service.get())
                        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
                service.destroy();
                break;
            }
            case "notification": {
                // The system's part: a tap on the last posted notification sends its content intent
                // (and takes an auto-cancel notification away).
                android.app.NotificationManager nm = a.getSystemService(android.app.NotificationManager.class);
                android.service.notification.StatusBarNotification[] shown = nm.getActiveNotifications();
                if (shown.length == 0) throw new Usage("no notification posted");
                android.service.notification.StatusBarNotification last = shown[shown.length - 1];
                if ((last.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(last.getTag(), last.getId());
                start(shadowOf(last.getNotification().contentIntent).getSavedIntent(), -1);
                break;
            }
            default:
                throw new Usage("unknown command: " + w[0]
                        + " (tap, type, scroll, back, wait, location, allow, deny, sms, pan, link, push, notification, bank, shot, screen, quit)");
        }
    }

    /** The map stand-in shown in the fragments under fm, if any. */
    private static mapview.MapViewFragment map(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof mapview.MapViewFragment && f.isVisible()) return (mapview.MapViewFragment) f;
            mapview.MapViewFragment inner = map(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static String arg(String[] w, int i, String fallback) {
        if (i < w.length) return fallback != null ? fallback : w[i];
        throw new Usage("missing argument for " + w[0]);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Usage("not a number: " + s);
        }
    }

    /** Everything after the command word. */
    private static String line(String[] w) {
        return w.length < 2 ? null : w.length == 2 ? w[1] : w[1] + " " + w[2];
    }

    /** Idles the main looper, then carries out activity starts and finishes as the system would. */
    private void settle() throws Exception {
        for (int round = 0; round < 20 && !stack.isEmpty(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View root : windows()) play(root);
            Entry top = stack.peek();
            IntentForResult next = shadowOf(top.activity()).getNextStartedActivityForResult();
            if (next != null && CONSENT_ACTION.equals(next.intent.getAction())) {
                // The consent sheet: the user allows the app to read the SMS.
                shadowOf(top.activity()).receiveResult(next.intent, Activity.RESULT_OK,
                        new Intent().putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, consentSms));
            } else if (next != null) {
                if (top.activity().isFinishing()) finish();
                start(next.intent, next.requestCode);
            } else if (top.activity().isFinishing()) {
                finish();
            } else {
                return;
            }
        }
    }

    /**
     * The device's media player: a started VideoView with a video is prepared and reports its first
     * frame (MEDIA_INFO_VIDEO_RENDERING_START); one without a video reports an error.
     */
    private void play(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) play(((ViewGroup) v).getChildAt(i));
        }
        if (!(v instanceof VideoView) || played.contains(v)) return;
        ShadowVideoView video = shadowOf((VideoView) v);
        if (video.getCurrentVideoState() != ShadowVideoView.START) return;
        String source = video.getVideoPath() != null ? video.getVideoPath() : video.getVideoURIString();
        if (source == null || source.isEmpty() || source.equals("null")) {
            if (video.getOnErrorListener() == null) return;
            played.add((VideoView) v);
            video.getOnErrorListener().onError(new android.media.MediaPlayer(), android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } else if (video.getOnPreparedListener() != null) {
            played.add((VideoView) v);
            android.media.MediaPlayer player = new android.media.MediaPlayer();
            video.getOnPreparedListener().onPrepared(player);
            shadowOf(player).invokeInfoListener(android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        } else {
            return;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame lays out what this showed
    }

    private void start(Intent intent, int requestCode) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (r == null) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) permissionPrompt = intent;
                System.out.println("(intent left the app: " + intent + ")");
                return;
            }
            c = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity class not built: " + c.getClassName(), e);
        }
        stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
    }

    /** The top activity finished: destroy it, hand its result back and resume the one below. */
    private void finish() {
        Entry done = stack.pop();
        done.controller.pause().stop().destroy();
        if (stack.isEmpty()) return;
        Entry below = stack.peek();
        if (done.requestCode >= 0) {
            shadowOf(below.activity()).receiveResult(done.intent,
                    shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
        }
        below.controller.restart().resume().topActivityResumed(true);
    }

    /** The windows on screen, the activity's first, the one on top last. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        View decor = stack.peek().activity().getWindow().getDecorView();
        roots.add(decor);
        List<View> activities = new ArrayList<>();
        for (Entry e : stack) activities.add(e.activity().getWindow().getDecorView());
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v != null && v.isShown() && !activities.contains(v) && !roots.contains(v)) roots.add(v);
        }
        return roots;
    }

    /** By resource entry name of the id, else the first shown view whose text equals the argument; top window first.
     *  {@code parent/child} looks for the child (id, else text) inside the view found for parent. */
    private View find(String key) {
        int slash = key.indexOf('/');
        if (slash > 0) { // parent/child: the child inside the first view found for parent (rows that repeat ids)
            View parent = find(key.substring(0, slash)), v = find(parent, key.substring(slash + 1), true);
            if (v == null) v = find(parent, key.substring(slash + 1), false);
            if (v == null) throw new Usage("no view shown with id or text: " + key);
            return v;
        }
        List<View> roots = windows();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), key, pass == 0);
                if (v != null) return v;
            }
        }
        throw new Usage("no view shown with id or text: " + key);
    }

    private static View find(View v, String key, boolean byId) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("=== no activity left: the app has finished");
            System.out.flush();
            return;
        }
        Activity a = stack.peek().activity();
        System.out.println("=== " + a.getClass().getName() + (a.getTitle() != null ? " \"" + a.getTitle() + "\"" : ""));
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) System.out.println("--- window " + roots.get(i).getClass().getSimpleName());
            print(roots.get(i), 0);
        }
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r != null && r != answered) System.out.println("--- permission prompt: " + String.join(", ", r.requestedPermissions) + " (allow / deny)");
        for (android.service.notification.StatusBarNotification n : a.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            if (n.getNotification() == lastNotification) continue;
            lastNotification = n.getNotification();
            System.out.println("--- notification: \"" + n.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + "\" \"" + n.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\" (tap with: notification)");
        }
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t != lastToast) System.out.println("--- toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = t;
        System.out.flush();
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return; // gone, hidden or off screen
        StringBuilder s = new StringBuilder("  ".repeat(depth));
        String name = v.getClass().getSimpleName();
        s.append(name.isEmpty() ? v.getClass().getName() : name);
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) s.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
            else if (v instanceof EditText && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
        }
        if (!v.isEnabled()) s.append(" [disabled]");
        if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (v.isSelected()) s.append(" [selected]");
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    /** Draws every window once, as the display would each frame: scroll and drawer settling run in draw. */
    private void frame() {
        for (View v : windows()) {
            if (v.getWidth() > 0 && v.getHeight() > 0) v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Draws the activity's window and any window above it (centred, as dialogs are) into a PNG. */
    private void shot(Activity a, String file) throws Exception {
        if (file == null) throw new Usage("missing argument for shot");
        List<View> roots = windows();
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View v = roots.get(i);
            int save = canvas.save();
            if (i > 0) {
                canvas.drawColor(0x99000000);
                canvas.translate((decor.getWidth() - v.getWidth()) / 2f, (decor.getHeight() - v.getHeight()) / 2f);
            }
            v.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
