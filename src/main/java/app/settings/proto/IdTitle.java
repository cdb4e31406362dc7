package app.settings.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.h1_2;

public final class IdTitle extends c0_2<IdTitle, IdTitleBuilder> {

    public static final int ID_FIELD_NUMBER = 1;
    private static volatile h1_2 PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final IdTitle DEFAULT_INSTANCE;

    private int id_;
    private String title_;

    static {
        IdTitle titleVar = new IdTitle();
        DEFAULT_INSTANCE = titleVar;
        c0_2.v(IdTitle.class, titleVar);
    }

    public IdTitle() {
        this.title_ = "";
    }

    public static IdTitle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdTitleBuilder newBuilder() {
        return (IdTitleBuilder) DEFAULT_INSTANCE.l();
    }

    public static void setId(IdTitle idTitle, int i) {
        idTitle.id_ = i;
    }

    public static void setTitle(IdTitle idTitle, String str) {
        idTitle.getClass();
        idTitle.title_ = str;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getTitle() {
        return this.title_;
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[]{"id_", "title_"});
        }
        if (method == 3) {
            return new IdTitle();
        }
        if (method == 4) {
            return new IdTitleBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        h1_2 parser = PARSER;
        if (parser == null) {
            synchronized (IdTitle.class) {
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
