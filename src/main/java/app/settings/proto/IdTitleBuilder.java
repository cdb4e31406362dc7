/*
 * Builder type for IdTitle; its constructor passes the default instance to a0_2.
 */
package app.settings.proto;

import com.google.protobuf.a0_2;

public final class IdTitleBuilder extends a0_2<IdTitle, IdTitleBuilder> {

    public IdTitleBuilder(IdTitle defaultInstance) {
        super(defaultInstance);
    }
}
