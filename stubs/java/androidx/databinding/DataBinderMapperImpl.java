// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for
// the app: the registry through which DataBindingUtil reaches the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
