package androidx.databinding;

/**
 * The app's root binder mapper, which the data-binding processor makes and DataBindingUtil creates: it hands
 * layouts on to the second area's mapper (which adds the story module's and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrizo.a101.DataBinderMapperImpl());
  }
}
