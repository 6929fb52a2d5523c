package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil uses: it merges the mappers of the modules with bound
 * layouts and, through collectDependencies, the ones they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soldenor.joywalk.me.DataBinderMapperImpl());
    addMapper(new com.soldenor.joywalk.sport.DataBinderMapperImpl());
    addMapper(new com.soldenor.joywalk.challenge.DataBinderMapperImpl());
    addMapper(new com.peldevo.tour.common.DataBinderMapperImpl());
  }
}
