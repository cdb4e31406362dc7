/*
 * Builder type for IdTitleTown; its constructor passes the default instance to a0_2.
 */
package app.settings.proto;

import com.google.protobuf.a0_2;

public final class IdTitleTownBuilder extends a0_2<IdTitleTown, IdTitleTownBuilder> {

    public IdTitleTownBuilder(IdTitleTown defaultInstance) {
        super(defaultInstance);
    }
}
