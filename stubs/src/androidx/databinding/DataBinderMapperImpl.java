// The app's merged data-binding mapper, as the data-binding compiler generates it in every app
// (DataBindingUtil creates it): it hands each layout to the app module's own mapper,
// com.calteza.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.calteza.DataBinderMapperImpl());
    }
}
