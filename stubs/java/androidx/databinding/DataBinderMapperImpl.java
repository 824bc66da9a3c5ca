// Stand-in for androidx.databinding.DataBinderMapperImpl, the aggregator that data binding
// generates into every app: it hands on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenlano.wordtools.DataBinderMapperImpl());
    }
}
