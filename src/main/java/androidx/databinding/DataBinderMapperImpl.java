package androidx.databinding;

/** What the data binding compiler would generate: DataBindingUtil instantiates it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixritro.cctv.DataBinderMapperImpl());
  }
}
