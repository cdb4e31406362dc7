package app.settings.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.h1_2;

public final class IdTitleTown extends c0_2<IdTitleTown, IdTitleTownBuilder> {

    public static final int ID_FIELD_NUMBER = 1;
    private static volatile h1_2 PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TOWN_FIELD_NUMBER = 3;
    private static final IdTitleTown DEFAULT_INSTANCE;

    private int id_;
    private String title_;
    private String town_;

    static {
        IdTitleTown idTitleTown = new IdTitleTown();
        DEFAULT_INSTANCE = idTitleTown;
        c0_2.v(IdTitleTown.class, idTitleTown);
    }

    public IdTitleTown() {
        this.title_ = "";
        this.town_ = "";
    }

    public static void setTown(IdTitleTown idTitleTown, String str) {
        idTitleTown.getClass();
        idTitleTown.town_ = str;
    }

    public static IdTitleTown getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdTitleTownBuilder newBuilder() {
        return (IdTitleTownBuilder) DEFAULT_INSTANCE.l();
    }

    public static void setId(IdTitleTown idTitleTown, int i) {
        idTitleTown.id_ = i;
    }

    public static void setTitle(IdTitleTown idTitleTown, String str) {
        idTitleTown.getClass();
        idTitleTown.title_ = str;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getTown() {
        return this.town_;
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208", new Object[]{"id_", "title_", "town_"});
        }
        if (method == 3) {
            return new IdTitleTown();
        }
        if (method == 4) {
            return new IdTitleTownBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        h1_2 parser = PARSER;
        if (parser == null) {
            synchronized (IdTitleTown.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new b0_2<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
