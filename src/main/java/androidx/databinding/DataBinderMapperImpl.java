package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. It merges the app's mapper, whose collectDependencies
 * adds the library mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdara.driver.DataBinderMapperImpl());
  }
}
