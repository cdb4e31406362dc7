/*
 * Encodes and decodes crash-report data (sessions, device settings and issues) as JSON with
 * org.json, and also holds static helpers. The helpers validate HTTP header names and values,
 * decode Base64 and hex into ByteString, parse media types, decide whether a response may be
 * cached, binary-search a sorted suffix list, and place a TabLayout indicator. One class
 * implements many callback interfaces, and the public int kind chooses the branch taken by encode,
 * decode, resolve, construct and isEnabled. Set kind through a constructor before calling any of
 * those methods, because nothing else guards it. headersOf calls checkHeaderName and
 * checkHeaderValue once per pair, and updateIndicatorBounds calls getTabRect for the current view
 * and for the next one.
 */
package crashreport;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.ObjectConstructor;

import threads.ThreadFactories;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import display.DisplayUtils;

import logging.core.ApplicationId;
import logging.core.ApplicationVersion;
import reporting.DeviceInfo;
import logging.core.DeviceStatus;
import reporting.Issue;
import reporting.JsonCodec;
import reporting.LogDateFormat;
import logging.core.LogEntry;

import util.Intrinsics;
import app.address.maps.AddressFormEvent;
import forms.BuildAddressFormEvent;
import animation.Interpolations;
import views.ContentAwareView;
import settings.CachePolicy;
import settings.CachePolicyOptions;
import settings.CachePolicyProvider;
import app.crash.HttpRequest;
import modules.Lookup;
import modules.LookupResult;
import modules.Resolver;
import suppliers.Factory;
import results.ErrorHandler;
import errors.ErrorLogger;
import retry.RetryConfig;
import bytes.ByteString;
import bytes.ByteChecks;
import hex.HexUtil;
import text.CharsetConstants;
import text.StringUtils;
import util.TextUtil;
import flags.EnabledFlag;
import flags.DisabledFlag;
import auth.AuthRepository;

/**
 * One type serves many interfaces, so each instance is only meaningful in the role its kind
 * selects. A codec built with kind 3 encodes settings, for example, while one built with kind 26
 * constructs sets.
 */
public class ReportCodec
        implements JsonCodec, ErrorHandler, Resolver, Factory, Continuation, CachePolicyProvider,
        ObjectConstructor {
    /**
     * The keys written here are the keys decode reads back for kind 5, so renaming one breaks
     * reading. For example, freeStorage is written as "ramUsed", timestamp as "localSessionId",
     * sentTime as "sessionId" and deviceId as "sessionIdentifier". Any JSONException is logged and
     * the method returns null instead of a partial object.
     */
    public static String sessionToJson(LogEntry session) {
        JSONObject object;
        String result = null;
        try {
            object = new JSONObject();
            // deviceToJson and applicationToJson pass their JSONException up to the catch below,
            // so a failure in a nested object also makes the whole result null.
            object.put("device", deviceToJson(session.device));
            object.put("applicationVersion", applicationToJson(session.app));
            object.put("batteryLevel", session.batteryLevel);
            object.put("freeRam", session.availableMemory);
            // decode parses this string with the same formatter and falls back to the current time
            // when parsing fails, so the format must stay readable by that formatter.
            object.put("time", LogDateFormat.get().format(session.date));
            object.put("osVersion", session.osVersion);
            object.put("language", session.language);
            object.put("timezone", session.timeZone);
            object.put("totalRam", session.totalMemory);
            object.put("ramUsed", session.freeStorage);
            object.put("orientation", session.orientation);
            object.put("sdkType", session.platform);
            object.put("localSessionId", session.timestamp);
            object.put("sessionId", session.sentTime);
            object.put("sessionIdentifier", session.deviceId);
            // result stays null unless every put has succeeded.
            result = object.toString();
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return result;
    }

    /**
     * settingsFromJson reads the same three keys with getBoolean and getInt, so the key names here
     * and there must stay in step.
     */
    public static String settingsToJson(DeviceStatus settings) {
        JSONObject oj;
        String result = null;
        try {
            oj = new JSONObject();
            oj.put("logger_enabled", settings.enabled);
            oj.put("crashes_enabled", settings.verbose);
            oj.put("latest_sdk_version", settings.level);
            result = oj.toString();
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        return result;
    }

    /**
     * Produces {"application":{"key":...},"versionName":...,"versionCode":...}, the shape decode
     * and issueFromJson read back. The cast throws ClassCastException when applicationId holds
     * another type, and callers that catch only JSONException do not catch it.
     */
    public static JSONObject applicationToJson(ApplicationVersion a) throws JSONException {
        JSONObject aj = new JSONObject();
        ApplicationId token = (ApplicationId) a.applicationId;
        JSONObject tj = new JSONObject();
        tj.put("key", token.key());

        aj.put("application", tj);
        aj.put("versionName", a.versionName);
        aj.put("versionCode", a.versionCode);

        return aj;
    }

    /**
     * org.json drops a key when its value is null. A null udid, name, deviceType or
     * applicationToken therefore leaves out a key that decode reads with getString, and decoding
     * that session fails.
     */
    public static JSONObject deviceToJson(DeviceInfo device) throws JSONException {
        JSONObject dj = new JSONObject();
        dj.put("udid", device.udid);
        dj.put("name", device.name);
        dj.put("deviceType", device.deviceType);
        dj.put("osVersion", device.osVersion);
        dj.put("version", device.version);
        dj.put("build", device.build);
        dj.put("language", device.language);
        dj.put("timezone", device.timezone);
        dj.put("sdkType", device.sdkType);
        dj.put("applicationToken", device.applicationToken);
        dj.put("sdkVersion", device.sdkVersion);

        return dj;
    }

    /**
     * title, text and sessionId are required, and if any is missing or has the wrong type the
     * method returns null without logging. uid, type and raw are optional. Example:
     * {"title":"t","text":"x","sessionId":7} yields an issue with type "issue", a null uid and a
     * null application.
     */
    public static Issue issueFromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String uid = object.optString("uid");
            String title = object.getString("title");
            String text = object.getString("text");
            long sessionId = object.getLong("sessionId");
            String type = object.optString("type");
            if (type == null) type = object.optString("tag");
            String raw = object.optString("raw");
            ApplicationId applicationId = null;
            JSONObject appObject = object.optJSONObject("application");
            String appKey = null;
            if (appObject != null) {
                // An "application" object without a "key" throws here, so the whole issue is
                // rejected rather than built without an application.
                appKey = appObject.getString("key");
            }

            // The two branches build the same Issue and differ only in whether application is set.
            if (appKey != null) {
                applicationId = new ApplicationId(appKey);
                Issue issue = new Issue();
                // An empty uid gives a null UUID. A non-empty uid that is not in UUID form makes
                // UUID.fromString throw IllegalArgumentException, which the JSONException handler
                // does not catch.
                issue.uid = ((uid != null) && !TextUtils.isEmpty(uid)) ?
                        UUID.fromString(uid) : null;
                // An empty type falls back to the literal "issue".
                issue.type = TextUtils.isEmpty(type) ? "issue" : type;
                issue.title = title;
                issue.text = text;
                issue.raw = raw;
                issue.sessionId = sessionId;
                issue.application = applicationId;
                return issue;
            }
            Issue issue = new Issue();
            issue.uid = ((uid != null) && !TextUtils.isEmpty(uid)) ?
                    UUID.fromString(uid) : null;
            issue.type = TextUtils.isEmpty(type) ? "issue" : type;
            issue.title = title;
            issue.text = text;
            issue.raw = raw;
            issue.sessionId = sessionId;
            issue.application = applicationId;
            return issue;
        } catch (JSONException ignore) {
        }
        return null;
    }

    /**
     * All three keys are required, so a missing or mistyped one is logged and the method returns
     * null instead of a partly filled status.
     */
    public static DeviceStatus settingsFromJson(String json) {
        DeviceStatus settings = null;
        try {
            JSONObject object = new JSONObject(json);
            boolean enabled = object.getBoolean("logger_enabled");
            boolean verbose = object.getBoolean("crashes_enabled");
            int level = object.getInt("latest_sdk_version");
            settings = new DeviceStatus(enabled, verbose, level);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        return settings;
    }

    /**
     * Binary search over a newline-separated, sorted list of suffixes. The labels from
     * {@code labelIndex} on are joined with dots and compared byte by byte with each line.
     */
    public static final String findRule(byte[] publicSuffixListBytes, byte[][] rules,
                                        int labelIndex) {
        // lo and hi are byte offsets into the list, not line numbers. Each probe snaps mid back to
        // the start of the line that contains it.
        int lo = 0;
        int hi = publicSuffixListBytes.length;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            // Step back to the start of the line.
            while (mid > -1 && publicSuffixListBytes[mid] != '\n') {
                mid--;
            }
            // This moves past the newline found, or from -1 to 0 when the probe was in the first
            // line.
            mid++;

            // end counts the bytes up to the next '\n', so publicSuffixLength works out to the
            // line length without its newline. Every line, the last one included, must end with
            // '\n', or this scan runs past the array.
            int end = 1;
            while (publicSuffixListBytes[mid + end] != '\n') {
                end++;
            }
            int publicSuffixLength = mid + end - mid;

            int compareResult;
            // The rule bytes are read label by label from labelIndex, with a '.' emitted between
            // labels. Example: rules {"www","example","com"} with labelIndex 1 are compared as
            // "example.com".
            int currentRuleIndex = labelIndex;
            boolean expectDot = false;
            int currentRuleLabelIndex = 0;
            int publicSuffixByteIndex = 0;

            while (true) {
                int ruleByte;
                if (expectDot) {
                    ruleByte = '.';
                    expectDot = false;
                } else {
                    // Both bytes are masked to 0..255 so the comparison orders bytes as unsigned
                    // values, matching the list's sort order.
                    ruleByte = rules[currentRuleIndex][currentRuleLabelIndex] & 0xff;
                }
                int suffixLabelByte = publicSuffixListBytes[mid + publicSuffixByteIndex] & 0xff;

                compareResult = ruleByte - suffixLabelByte;

                if (compareResult != 0) {
                    break;
                }

                publicSuffixByteIndex++;
                currentRuleLabelIndex++;
                // Stop when the whole line matched as a prefix of the rule.
                if (publicSuffixByteIndex == publicSuffixLength) {
                    break;
                }

                int rulesLabelLength = rules[currentRuleIndex].length;
                // When the current label is used up, stop if it was the last label; otherwise
                // queue a dot.
                if (rulesLabelLength == currentRuleLabelIndex) {
                    if (currentRuleIndex == rules.length - 1) {
                        break;
                    }
                    // Move on to the next label; a dot separates the labels.
                    currentRuleIndex++;
                    expectDot = true;
                    // Set to -1 so that the increment after the dot is compared brings the index
                    // to 0, the first byte of the next label.
                    currentRuleLabelIndex = -1;
                }
            }

            // A rule that sorts before this line narrows the search to earlier bytes. One that
            // sorts after moves lo past this line's newline.
            if (compareResult < 0) {
                hi = mid - 1;
            } else if (compareResult > 0) {
                lo = mid + end + 1;
            } else {
                // One string is a prefix of the other, so the lengths left on each side decide the
                // order, and the shorter one sorts first.
                int suffixLabelLength = publicSuffixLength - publicSuffixByteIndex;

                int ruleLabelLength = rules[currentRuleIndex].length - currentRuleLabelIndex;
                for (int i = currentRuleIndex + 1, lim = rules.length; i < lim; i++) {
                    ruleLabelLength += rules[i].length;
                }

                if (ruleLabelLength < suffixLabelLength) {
                    hi = mid - 1;
                } else if (ruleLabelLength > suffixLabelLength) {
                    lo = mid + end + 1;
                } else {
                    // The lengths are equal, so the rule matches this line exactly and the line is
                    // returned as a UTF-8 string.
                    return new String(publicSuffixListBytes, mid, publicSuffixLength,
                            StandardCharsets.UTF_8);
                }
            }
        }
        // null means no line in the list equals the joined labels.
        return null;
    }

    /**
     * Returns the rectangle the indicator should cover for one tab, in the tab view's parent
     * coordinates.
     */
    public static RectF getTabRect(TabLayout tabLayout, View tabLayoutSlidingTabIndicator) {
        // A missing tab gives an empty rect at 0,0, so an indicator animating toward it moves
        // toward the origin.
        if (tabLayoutSlidingTabIndicator == null) {
            return new RectF();
        }

        RectF retVal;
        // The full view bounds are used when tabLayout.T is set or when the view cannot report its
        // content size.
        if (tabLayout.T || !(tabLayoutSlidingTabIndicator instanceof ContentAwareView)) {
            retVal = new RectF(tabLayoutSlidingTabIndicator.getLeft(),
                    tabLayoutSlidingTabIndicator.getTop(),
                    tabLayoutSlidingTabIndicator.getRight(), tabLayoutSlidingTabIndicator.getBottom());
        } else {
            // Bounds of the tab's content, centered in the view and at least 24dp wide.
            ContentAwareView tabView = (ContentAwareView) tabLayoutSlidingTabIndicator;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Example: at a density of 2, minWidth is 48 px, so a 40 px label is widened to 48.
            // For a view from x=100 to x=300 that gives centerX 200, left 176 and right 224.
            int minWidth = (int) DisplayUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            // The halves use integer division, so an odd width loses one pixel: 49 becomes 24 on
            // each side, which is 48 in total.
            int left = centerX - contentWidth / 2;
            int top = centerY - contentHeight / 2;
            int right = centerX + contentWidth / 2;
            int bottom = centerY + contentHeight / 2;
            retVal = new RectF(left, top, right, bottom);
        }
        return retVal;
    }

    /**
     * Only characters from '!' (0x21) to '~' (0x7E) are accepted, so space, control characters and
     * non-ASCII characters are rejected. An empty name throws before the loop runs.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException(("name is empty").toString());
        }
        int i = 0;
        for (int length = name.length(); i < length; ++i) {
            char character = name.charAt(i);
            // An empty branch means the character is accepted. The else branch reports the first
            // offending character, for example 0x20 for a space, with its index.
            if ('!' <= character && character < 127) {
            } else {
                throw new IllegalArgumentException(TextUtil.format(
                        "Unexpected char %#04x at %d in header name: %s", (int) character, i, name)
                        .toString());
            }
        }
    }

    /**
     * Tab and 0x20 to 0x7E are allowed, so unlike a name a value may contain spaces and may be
     * empty.
     */
    public static void checkHeaderValue(String value, String name) {
        int i = 0;
        for (int length = value.length(); i < length; ++i) {
            char c = value.charAt(i);
            if (c == '\t' || (' ' <= c && c < 127)) {
            } else {
                // Values of sensitive headers are left out of the message.
                throw new IllegalArgumentException(
                        (TextUtil.format("Unexpected char %#04x at %d in %s value", (int) c, i,
                                name) + (TextUtil.isSensitive(name) ? "" : (": " + value)))
                                .toString());
            }
        }
    }

    /**
     * Both the standard alphabet (+ and /) and the URL-safe alphabet (- and _) are accepted, and
     * whitespace is ignored. Any other character, including '=' inside the text, returns null.
     */
    public static ByteString decodeBase64(String src) {
        byte[] out;
        String s = src;
        Intrinsics.checkNotNullParameter(s, "<this>");
        int limit = s.length();
        // Trailing '=' padding and whitespace are cut first, so limit counts only the characters
        // that carry data.
        while (limit > 0) {
            char c = s.charAt(limit - 1);
            if (c == '=' || c == 10 || c == 13 || c == 32 || c == 9) {
                limit--;

            } else {
                break;

            }
        }

        // Each character carries 6 bits, so limit*6/8 bytes is an upper bound. The long arithmetic
        // keeps a very long input from overflowing int before the division.
        out = new byte[(int) ((((long) limit) * 6) / 8)];
        int outCount = 0;
        int inCount = 0;
        int word = 0;

        int pos = 0;
        while (pos < limit) {
            char c = s.charAt(pos);
            int bits = Integer.MIN_VALUE;
            // The ranges map 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61.
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                bits = c - 97 + 26;
            } else if (48 <= c && c < 58) {
                bits = c - 48 + 52;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                // Whitespace is skipped.
                pos++;
                continue;
            } else {
                return null;
            }

            // word keeps shifting left, but only its low 24 bits are read, because the byte casts
            // below discard everything higher.
            word = (word << 6) | (byte) bits;
            inCount++;
            // Every four characters give 24 bits, which are emitted as three bytes.
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) (word);
            }

            pos++;
        }

        // Leftover characters give partial output: 2 characters (12 bits) give one byte and 3
        // characters (18 bits) give two bytes.
        int lastWordChars = inCount % 4;
        // A single leftover character has only 6 bits, too few for a byte, so the input is
        // rejected.
        if (lastWordChars == 1) {
            return null;
        } else if (lastWordChars == 2) {
            out[outCount++] = (byte) (word >> 4);
        } else if (lastWordChars == 3) {
            // Example: "TWE=" leaves T=19, W=22, E=4 as 18 bits. Shifting by 6 gives 0x4D6100, so
            // the bytes are 0x4D and 0x61.
            word <<= 6;
            out[outCount++] = (byte) (word >> 16);
            out[outCount++] = (byte) (word >> 8);
        }

        // out is trimmed only when whitespace inside the input made it larger than the bytes
        // written.
        if (outCount == out.length) {
            byte[] x = out;
            return new ByteString(x);
        } else {
            out = Arrays.copyOf(out, outCount);
            Intrinsics.checkNotNullExpressionValue(out, "copyOf(this, newSize)");
            byte[] x = out;
            return new ByteString(x);
        }
    }

    /**
     * Odd-length input throws. Each pair of characters becomes one byte: the high nibble shifted
     * left by 4 plus the low nibble. Example: "4f" gives 4<<4 + 15 = 79.
     */
    public static ByteString decodeHex(String result) {
        if (result.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + result).toString());
        }
        byte[] out = new byte[result.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int d1 = HexUtil.hexDigitToInt(result.charAt(i * 2)) << 4;
            int d2 = HexUtil.hexDigitToInt(result.charAt(i * 2 + 1));
            out[i] = (byte) (d1 + d2);
        }
        return new ByteString(out);
    }

    // The policy expires one hour from now.
    public static CachePolicy newCachePolicy(ReportCodec client) {
        // A new policy with a fresh expiry is built on every call. create forwards only the codec
        // here, so its JSON argument does not shape the policy.
        CachePolicy policy = new CachePolicy(
                System.currentTimeMillis() + 3600000,
                new RetryConfig(8, 4),
                new CachePolicyOptions(true, false, false),
                10.0, 1.2, 60
        );
        return policy;
    }

    /**
     * Encodes the string as UTF-8 into a new ByteString.
     */
    public static ByteString utf8ToByteString(String s) {
        byte[] bytes = s.getBytes(CharsetConstants.utf8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The source string is stored on the ByteString alongside the bytes made from it.
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * The type/subtype pattern must match at the start of the string (lookingAt, not a full
     * match). Parameters are then matched one after another from where the previous match ended,
     * and any unmatched remainder throws with that remainder in the message.
     */
    public static MediaType parseMediaType(String mediaTypeString) {
        MediaType result = null;
        Intrinsics.checkNotNullParameter(mediaTypeString, "<this>");

        Matcher typeSubtype = MediaType.TYPE_SUBTYPE.matcher(mediaTypeString);


        // An input with no type/subtype prefix, for example "text", throws here.
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException(
                    "No subtype found for: \"" + mediaTypeString + "\"");
        }
        String type = typeSubtype.group(1);
        Intrinsics.checkNotNullExpressionValue(type, "typeSubtype.group(1)");
        Locale US = Locale.US;
        Intrinsics.checkNotNullExpressionValue(US, "US");
        // Locale.US keeps lowercasing independent of the device locale, for example of the Turkish
        // dotless i.
        String type_l = type.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(type_l, "this as java.lang.String).toLowerCase(locale)");

        String subtype = typeSubtype.group(2);
        Intrinsics.checkNotNullExpressionValue(subtype, "typeSubtype.group(2)");
        Intrinsics.checkNotNullExpressionValue(subtype.toLowerCase(US),
                "this as java.lang.String).toLowerCase(locale)");

        ArrayList parameterNamesAndValues = new ArrayList();
        Matcher parameter = MediaType.PARAMETER.matcher(mediaTypeString);
        // The update step continues from the end of the last parameter match, so each pass
        // consumes one parameter.
        for (int s = typeSubtype.end();
             s < mediaTypeString.length(); s = parameter.end()) {
            parameter.region(s, mediaTypeString.length());

            if (!parameter.lookingAt()) {
                String substring = mediaTypeString.substring(s);
                Intrinsics.checkNotNullExpressionValue(substring,
                        "this as java.lang.String).substring(startIndex)");
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" +
                        substring + "\" for: \"" + mediaTypeString + '\"');
            }
            String name = parameter.group(1);
            // A match with no name group still consumes input, because the loop update moves s to
            // parameter.end().
            if (name == null) {
                continue;
            }
            String token = parameter.group(2);
            // If group 2 is absent, group 3 supplies the value.
            if (token == null) {
                token = parameter.group(3);
            } else if (StringUtils.startsWith(token, "'", false) &&
                    StringUtils.endsWith(token, "'") && token.length() > 2) {
                // Strip the single quotes around the value.
                token = token.substring(1, token.length() - 1);
                Intrinsics.checkNotNullExpressionValue(token,
                        "this as java.lang.String…ing(startIndex, endIndex)");
            }
            // Names and values alternate in the list: name at even indices, value at odd ones.
            parameterNamesAndValues.add(name);
            parameterNamesAndValues.add(token);
        }

        result = new MediaType(mediaTypeString, type_l,
                (String[]) parameterNamesAndValues.toArray(new String[0]));

        return result;
    }

    /**
     * Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 are cacheable unless the
     * response or the request has no-store. Codes 302 and 307 also need an Expires header, a
     * max-age, must-revalidate or private. Every other code returns false.
     */
    public static boolean isCacheable(HttpRequest request, AuthEvent response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        boolean result = false;
        int responseCode = response.code;
        // These codes return straight away; only 302 and 307 fall through to the expiry test after
        // the if chain.
        if (responseCode == 200 ||
                responseCode == 410 ||
                responseCode == 414 ||
                responseCode == 501 ||
                responseCode == 203 ||
                responseCode == 204) {
            if (!response.cacheControl().noStore &&
                    !request.cacheControl().noStore) {
                result = true;
            }
            return result;
        } else if (responseCode == 307) {
            // Checked against the expiry headers below.
        } else if (responseCode == 308 ||
                responseCode == 404 ||
                responseCode == 405) {
            if (!response.cacheControl().noStore &&
                    !request.cacheControl().noStore) {
                result = true;
            }
            return result;
        } else {
            switch (responseCode) {
                case 300:
                case 301:
                    if (!response.cacheControl().noStore &&
                            !request.cacheControl().noStore) {
                        result = true;
                    }
                    return result;
                case 302:
                    break;
                default:
                    return false;
            }
        }
        // Example: a 302 with Cache-Control max-age=60 and no no-store gives true. A 302 with no
        // Expires header and no such directives gives false.
        if (AuthEvent.header(response, "Expires") == null &&
                response.cacheControl().maxAgeSeconds == -1 &&
                !response.cacheControl().mustRevalidate &&
                !response.cacheControl().isPrivate) {
            return false;
        } else if (response.cacheControl().noStore ||
                request.cacheControl().noStore) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * When bit 0x8 of flags is set, one byte of the length holds the padding length and is removed
     * before the padding itself.
     */
    public static int remainingLength(int length, int flags, int padding) throws IOException {
        int readLength;
        // Example: length 10 with flags 0x8 and padding 3 gives 9 - 3 = 6. Padding 10 with the
        // same flags throws IOException.
        if ((flags & 8) != 0) {
            readLength = length - 1;
        } else {
            readLength = length;
        }
        if (padding > readLength) {
            throw new IOException(BuildAddressFormEvent.concat(
                    "PROTOCOL_ERROR padding ", padding, " > remaining length ", readLength));
        }
        return readLength - padding;
    }

    /**
     * Takes alternating names and values and returns them validated and trimmed. An odd count or
     * any null entry throws IllegalArgumentException before a Headers object is built.
     */
    public static Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException(
                    ("Expected alternating header names and values").toString());
        }
        // The trimming works on a clone, so the caller's array is left unchanged.
        String[] namesAndValues_internal = (String[]) namesAndValues.clone();
        for (int index = 0, length = namesAndValues_internal.length; index < length; index++) {
            String it = namesAndValues_internal[index];
            if (it == null) {
                throw new IllegalArgumentException(
                        ("Headers cannot be null").toString());
            }
            // Trimming happens before validation, so surrounding whitespace never reaches the
            // character checks.
            namesAndValues_internal[index] = StringUtils.trim(it).toString();
        }

        int start = 0;

        // last is the final even index the pair loop visits. The loop runs only when last is not
        // negative.
        int endInclusive = namesAndValues_internal.length - 1, last = Intrinsics.progressionLast(start, endInclusive, 2);

        if (last >= 0) {
            while (true) {
                String name = namesAndValues_internal[start];
                String value = namesAndValues_internal[start + 1];

                // The name is checked first, so a pair with both a bad name and a bad value
                // reports the name.
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (start == last) {
                    break;
                }
                start += 2;
            }
        }
        return new Headers(namesAndValues_internal);
    }

    /**
     * Arrays.copyOfRange makes a new array, so later writes to data do not change the returned
     * ByteString.
     */
    public static ByteString ofBytes(byte[] data) {
        byte[] copy = data;
        int size = copy.length;
        ByteChecks.checkOffsetAndCount(copy.length, 0, size);
        AddressFormEvent.checkToIndex(size, copy.length);
        byte[] copy_internal = Arrays.copyOfRange(copy, 0, size);
        Intrinsics.checkNotNullExpressionValue(copy_internal, "copyOfRange(...)");
        return new ByteString(copy_internal);
    }

    /**
     * Moves only the left and right edges of the drawable between the current tab and the next
     * one; the top and bottom stay where they were.
     */
    public void updateIndicatorBounds(TabLayout tabLayout,
                                      View currentView,
                                      View nextView,
                                      float tabIndicatorAnimationProgress,
                                      Drawable tabIndicatorDrawable) {
        RectF currentTabRect = getTabRect(tabLayout, currentView);
        RectF nextTabRect = getTabRect(tabLayout, nextView);

        // Each edge goes through interpolate on its own, with the animation progress placed
        // between the current value and the next value.
        int left = Interpolations.interpolate(
                (int) currentTabRect.left,
                tabIndicatorAnimationProgress,
                (int) nextTabRect.left
        );
        int right = Interpolations.interpolate(
                (int) currentTabRect.right,
                tabIndicatorAnimationProgress,
                (int) nextTabRect.right
        );

        tabIndicatorDrawable.setBounds(left, tabIndicatorDrawable.getBounds().top, right,
                tabIndicatorDrawable.getBounds().bottom);
    }

    /**
     * kind 3 reads settings and kind 5 reads a session; every other kind reads an issue through
     * issueFromJson. value must be a String in every case.
     */
    @Override
    public Object decode(Object value) {
        switch (kind) {
            case 3:
                return settingsFromJson((String) value);
            case 5:
                String json = (String) value;
                LogEntry entry = null;
                try {
                    JSONObject object = new JSONObject(json);
                    DeviceInfo deviceInfo = null;
                    // The device block is optional. When it is present, udid, name, deviceType and
                    // applicationToken are required, and a missing one fails the whole session.
                    JSONObject deviceObject = object.optJSONObject("device");
                    ApplicationVersion appVersion = null;
                    if (deviceObject != null) {
                        String udid = deviceObject.getString("udid");
                        String deviceName = deviceObject.getString("name");
                        String deviceType = deviceObject.getString("deviceType");
                        String deviceOsVersion = deviceObject.optString("osVersion");
                        String version = deviceObject.optString("version");
                        String build = deviceObject.optString("build");
                        String language = deviceObject.optString("language");
                        String timezone = deviceObject.optString("timezone");
                        String sdkType = deviceObject.optString("sdkType");
                        String token = deviceObject.getString("applicationToken");
                        String sdkVersion = deviceObject.optString("sdkVersion");
                        deviceInfo = new DeviceInfo();
                        deviceInfo.udid = udid;
                        deviceInfo.name = deviceName;
                        deviceInfo.deviceType = deviceType;
                        deviceInfo.osVersion = deviceOsVersion;
                        deviceInfo.version = version;
                        deviceInfo.build = build;
                        deviceInfo.language = language;
                        deviceInfo.timezone = timezone;
                        deviceInfo.sdkType = sdkType;
                        deviceInfo.applicationToken = token;
                        deviceInfo.sdkVersion = sdkVersion;
                        deviceInfo.createdAt = 0L;
                        deviceInfo.updatedAt = 0L;
                        deviceInfo.synced = false;
                    }
                    JSONObject appObject = object.optJSONObject("applicationVersion");
                    String applicationToken = null;
                    // versionName and versionCode are required here. A missing application key
                    // leaves the token null, and an ApplicationId is still built with it.
                    if (appObject != null) {
                        String appVersionName = appObject.getString("versionName");
                        String appVersionCode = appObject.getString("versionCode");
                        JSONObject object3 = appObject.optJSONObject("application");
                        if (object3 != null) applicationToken = object3.getString("key");
                        ApplicationId applicationId = new ApplicationId(applicationToken);
                        appVersion = new ApplicationVersion(applicationId, appVersionName,
                                appVersionCode);
                    }
                    // optDouble yields NaN when the key is missing, and that case becomes a
                    // battery level of 0.
                    Double batteryValue = object.optDouble("batteryLevel");
                    float batteryLevel = 0;
                    if (!batteryValue.isNaN()) {
                        batteryLevel = BigDecimal.valueOf(batteryValue).floatValue();
                    }
                    long freeRamBytes = object.optLong("freeRam");
                    Date date = null;
                    // A missing or unparsable time becomes the current time instead of failing the
                    // session.
                    String time = object.optString("time",
                            null);
                    try {
                        if (time != null) {
                            date = LogDateFormat.get().parse(time);
                        } else {
                            date = new Date();
                        }
                    } catch (ParseException exc) {
                        date = new Date();
                    }
                    // timezone, totalRam, ramUsed, orientation, sdkType, localSessionId and
                    // sessionId are required. Without any one of them the exception is logged and
                    // null is returned.
                    String timezone = object.getString("timezone");
                    long totalRamBytes = object.getLong("totalRam");
                    long freeRamBytes2 = object.getLong("ramUsed");
                    int orientation = object.getInt("orientation");
                    String platform = object.getString("sdkType");
                    long timestamp = object.getLong("localSessionId");
                    long sessionId = object.getLong("sessionId");
                    String osVersion = object.optString("osVersion");
                    String language = object.optString("language");
                    String deviceId = object.optString("sessionIdentifier");
                    if (deviceId == null) {
                        deviceId = null;
                    }
                    entry = new LogEntry();
                    entry.device = deviceInfo;
                    entry.app = appVersion;
                    entry.batteryLevel = batteryLevel;
                    entry.availableMemory = freeRamBytes;
                    entry.date = date;
                    entry.osVersion = osVersion;
                    entry.language = language;
                    entry.timeZone = timezone;
                    entry.totalMemory = totalRamBytes;
                    entry.freeStorage = freeRamBytes2;
                    entry.orientation = orientation;
                    entry.platform = platform;
                    entry.timestamp = timestamp;
                    entry.sentTime = sessionId;
                    entry.deviceId = deviceId;
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
                // entry is null when any required key failed.
                return entry;
        }
        return issueFromJson((String) value);
    }

    /**
     * Returns null for every input.
     */
    @Override
    public Object handle(com.google.android.gms.common.api.l_2 e) {
        return null;
    }

    @Override
    public CachePolicy create(ReportCodec codec, JSONObject json) {
        return newCachePolicy(codec);
    }

    /**
     * kind 3 writes settings and kind 5 writes a session; every other kind writes an issue.
     */
    @Override
    public String encode(Object value) {
        switch (kind) {
            case 3:
                return settingsToJson((DeviceStatus) value);
            case 5:
                return sessionToJson((LogEntry) value);
        }
        // For an issue, uid must be non-null, because its toString below is called unguarded.
        Issue issue = (Issue) value;
        JSONObject appObject = null;
        if (issue.application != null) {
            try {
                appObject = new JSONObject();
                appObject.put("key", issue.application.key());
            } catch (JSONException e) {
                appObject = null;
            }
        }
        try {
            JSONObject object = new JSONObject();
            object.put("uid", issue.uid.toString());
            object.put("title", issue.title);
            object.put("text", issue.text);
            object.put("sessionId", issue.sessionId);
            // A null appObject, whether no application was set or building it failed, removes the
            // "application" key instead of writing null.
            object.put("application", appObject);
            // putOpt skips null values, so a missing type or raw leaves its key out.
            object.putOpt("type", issue.type);
            object.putOpt("raw", issue.raw);
            return object.toString();
        } catch (JSONException ignore) {
        }
        return null;
    }

    /**
     * kind 10 stops at the first nonzero value and calls check only when count returned 0. The
     * other kinds always call both methods and then compare their results.
     */
    @Override
    public LookupResult resolve(Context context, String authority, Lookup storageInfo) {
        switch (this.kind) {
            case 10:
                LookupResult result2 = new LookupResult();

                // Example for kind 10: count 2 gives comparison -1 without calling check. Count 0
                // and check 3 gives 1. When both are 0, comparison keeps its initial value.
                result2.first = storageInfo.count(context, authority);

                if (result2.first != 0) {
                    result2.comparison = -1;
                    return result2;
                }

                result2.second = storageInfo.check(context, authority,
                        true);

                if (result2.second != 0) {
                    result2.comparison = 1;
                    return result2;
                }
                return result2;
            default:
                LookupResult result = new LookupResult();

                result.first = storageInfo.count(context, authority);

                if (result.first != 0) {
                    // The flag passed to check is true only when count found nothing.
                    result.second = storageInfo.check(context, authority, false);
                } else {
                    result.second = storageInfo.check(context, authority, true);
                }

                int firstStorageLevel = result.first;
                // Example: first 5 and second 5 gives -1, first 3 and second 5 gives 1, and both 0
                // gives 0.
                if (firstStorageLevel == 0 && result.second == 0) {
                    result.comparison = 0;
                } else if (firstStorageLevel >= result.second) {
                    result.comparison = -1;
                } else {
                    result.comparison = 1;
                }
                return result;
        }
    }

    /**
     * kind 26 gives an insertion-ordered set, kind 27 a sorted concurrent map, and any other kind
     * an insertion-ordered map.
     */
    @Override
    public Object construct() {
        switch (kind) {
            case 26:
                return new LinkedHashSet();
            case 27:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * A failed task is only logged. Returning null in both cases lets the continuation complete
     * with a null result rather than fail.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * kind 11 reads EnabledFlag and every other kind reads DisabledFlag.
     */
    public boolean isEnabled() {
        switch (kind) {
            case 11:
                return EnabledFlag.value;
        }
        return DisabledFlag.value;
    }

    /**
     * Each call creates a new single-thread executor and registers it with AuthRepository before
     * returning it.
     */
    @Override
    public Object get() {
        ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.defaultFactory);
        AuthRepository.register(service);
        return service;
    }

    /**
     * Public and mutable, so changing it after construction switches an instance to another role.
     */
    public int kind;

    /**
     * Starts in kind 8, which takes the default branch of every dispatching method.
     */
    public ReportCodec() {
        kind = 8;
    }

    /**
     * Stores any value as given, without the range check of the two-argument constructor.
     */
    public ReportCodec(int newKind) {
        setKind(newKind);
    }

    private void setKind(int k) {
        kind = k;
    }

    // Kinds outside 1..18 fall back to 0.
    public ReportCodec(int newKind, int marker) {
        // Every path through the switch overwrites this assignment. marker is not read.
        kind = newKind;
        switch (newKind) {
            case 1:
                setKind(1);
                return;
            case 2:
                setKind(2);
                return;
            case 3:
                setKind(3);
                return;
            case 4:
                setKind(4);
                return;
            case 5:
                setKind(5);
                return;
            case 6:
                setKind(6);
                return;
            case 7:
                setKind(7);
                return;
            case 8:
                setKind(8);
                return;
            case 9:
                setKind(9);
                return;
            case 10:
                setKind(10);
                return;
            case 11:
                setKind(11);
                return;
            case 12:
                setKind(12);
                return;
            case 13:
                setKind(13);
                return;
            case 14:
                setKind(14);
                return;
            case 15:
                setKind(15);
                return;
            case 16:
                setKind(16);
                return;
            case 17:
                setKind(17);
                return;
            case 18:
                setKind(18);
                break;
            default:
                setKind(0);
                break;
        }
    }

    // Leaves kind at its default of 0.
    public ReportCodec(int newKind, int marker, int extra) {
    }
}
