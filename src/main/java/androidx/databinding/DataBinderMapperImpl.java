/*
 * App-level data-binding mapper that DataBindingUtil instantiates by this fixed name. It merges the
 * mapper of the application package, which in turn lists the mappers of every module and library
 * (common, vehiclecheck, libcore, the adapter libraries), so a layout id from any of them resolves.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.torvotra.publictransport.DataBinderMapperImpl());
  }
}
