package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil loads by this name: the app module's mapper
 * and, through it, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.starttravel.app.DataBinderMapperImpl());
  }
}
