package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper, which brings in the mappers it
 * depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fendavex.etubeproject.DataBinderMapperImpl());
  }
}
