package androidx.databinding;

/**
 * The app's data binding mapper, which data binding would write into the app: the live-shop
 * module's mapper, which brings in its dependencies (the base adapters and the core module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norrenia.liveshop.DataBinderMapperImpl());
  }
}
