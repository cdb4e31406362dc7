// The app's merged data-binding mapper, as the data-binding compiler generates it in every app
// (DataBindingUtil creates it): it hands each layout to the app module's own mapper,
// com.calteza.DataBinderMapperImpl, loaded by name when a layout is first bound.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.calteza.DataBinderMapperImpl");
    }
}
