package app.settings.proto;

import androidx.datastore.preferences.protobuf.o_2;

import com.google.protobuf.b0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.l1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n_2;
import com.google.protobuf.t1_2;
import com.google.protobuf.t_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class AppSettings extends c0_2 {

    public static final int ADDRESS_FIELD_NUMBER = 10;
    public static final int CARTLOCALID_FIELD_NUMBER = 5;
    public static final int INAPPREVIEWSHOWN_FIELD_NUMBER = 7;
    private static volatile h1_2 PARSER;
    public static final int PERMISSIONSSCREENSHOWN_FIELD_NUMBER = 6;
    public static final int SEARCHHISTORY_FIELD_NUMBER = 9;
    public static final int SETTINGS_FIELD_NUMBER = 11;
    public static final int SKIPONBOARDING_FIELD_NUMBER = 1;
    private static final AppSettings DEFAULT_INSTANCE;

    private Address2 address_;
    private String cartLocalId_;
    private boolean inAppReviewShown_;
    private boolean permissionsScreenShown_;
    private i0_2 searchHistory_;
    private boolean skipOnBoarding_;
    private String settings_;

    static {
        AppSettings appSettings = new AppSettings();
        DEFAULT_INSTANCE = appSettings;
        c0_2.v(AppSettings.class, appSettings);
    }

    public AppSettings() {
        k1_2 emptyList = k1_2.d;
        this.cartLocalId_ = "";
        this.searchHistory_ = emptyList;
        this.settings_ = "";
    }

    public static void addAllSearchHistory(AppSettings appSettings, Iterable iterable) {
        i0_2 searchHistory = appSettings.searchHistory_;
        // Replace an immutable list with a mutable copy before adding
        if (!((c_2) searchHistory).a) {
            appSettings.searchHistory_ = c0_2.t(searchHistory);
        }
        b_2.a(iterable, appSettings.searchHistory_);
    }

    public static void clearAddress(AppSettings appSettings) {
        appSettings.address_ = null;
    }

    public static void clearCartLocalId(AppSettings appSettings) {
        appSettings.getClass();
        appSettings.cartLocalId_ = DEFAULT_INSTANCE.cartLocalId_;
    }

    public static void clearInAppReviewShown(AppSettings appSettings) {
        appSettings.inAppReviewShown_ = false;
    }

    public static void clearPermissionsScreenShown(AppSettings appSettings) {
        appSettings.permissionsScreenShown_ = false;
    }

    public static void clearSearchHistory(AppSettings appSettings) {
        appSettings.getClass();
        appSettings.searchHistory_ = k1_2.d;
    }

    public static void clearSkipOnBoarding(AppSettings appSettings) {
        appSettings.skipOnBoarding_ = false;
    }

    public static void setAddress(AppSettings appSettings, Address2 address) {
        appSettings.getClass();
        appSettings.address_ = address;
    }

    public static void setCartLocalId(AppSettings appSettings, String str) {
        appSettings.getClass();
        appSettings.cartLocalId_ = str;
    }

    public static void setInAppReviewShown(AppSettings appSettings, boolean z) {
        appSettings.inAppReviewShown_ = z;
    }

    public static void setPermissionsScreenShown(AppSettings appSettings, boolean z) {
        appSettings.permissionsScreenShown_ = z;
    }

    public static void setSettings(AppSettings appSettings, String str) {
        appSettings.getClass();
        appSettings.settings_ = str;
    }

    public static void setSkipOnBoarding(AppSettings appSettings, boolean z) {
        appSettings.skipOnBoarding_ = z;
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSettings parseFrom(FileInputStream fileInputStream) {
        try {
            t_2 extensionRegistry = t_2.a();
            AppSettings appSettings = DEFAULT_INSTANCE;
            n_2 input = new m_2(fileInputStream);
            c0_2 message = appSettings.u();
            try {
                j1_2 protobuf = j1_2.c;
                protobuf.getClass();
                m1_2 schema = protobuf.a(message.getClass());
                o_2 reader = input.d;
                if (reader == null) {
                    reader = new o_2(input);
                }
                schema.b(message, reader, extensionRegistry);
                schema.makeImmutable(message);
                if (!c0_2.p(message, true)) {
                    Throwable th = new t1_2();
                    throw new l0_2(th.getMessage());
                }
                return (AppSettings) message;
            } catch (l0_2 e) {
                if (e.a) {
                    throw new l0_2(e.getMessage(), e);
                }
                throw e;
            } catch (t1_2 e) {
                throw new l0_2(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof l0_2) {
                    throw ((l0_2) e.getCause());
                }
                throw new l0_2(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof l0_2) {
                    throw ((l0_2) e.getCause());
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Address2 getAddress() {
        Address2 address2 = this.address_;
        if (address2 == null) {
            return Address2.getDefaultInstance();
        }
        return address2;
    }

    public final String getCartLocalId() {
        return this.cartLocalId_;
    }

    public final boolean getInAppReviewShown() {
        return this.inAppReviewShown_;
    }

    public final boolean getPermissionsScreenShown() {
        return this.permissionsScreenShown_;
    }

    public final i0_2 getSearchHistory() {
        return this.searchHistory_;
    }

    public final String getSettings() {
        return this.settings_;
    }

    public final boolean getSkipOnBoarding() {
        return this.skipOnBoarding_;
    }

    // Protobuf runtime operations, selected by index
    @Override
    public final Object m(int i) {
        if (i == 0) {
            throw null;
        }
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method == 2) {
            return new l1_2(DEFAULT_INSTANCE, "", new Object[]{"skipOnBoarding_", "cartLocalId_", "permissionsScreenShown_", "inAppReviewShown_", "searchHistory_", "address_", "settings_"});
        }
        if (method == 3) {
            return new AppSettings();
        }
        if (method == 4) {
            return new AppSettingsBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        h1_2 parser = PARSER;
        if (parser == null) {
            synchronized (AppSettings.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new b0_2();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
