/*
 * Registers the org.sybelor.technician mapper in the merged mapper when it is constructed, so
 * lookups fall through to it.
 */
package androidx.databinding;

/**
 * The app's mapper, which the data binding build generates and DataBindingUtil loads: the host
 * app's mapper, which brings in the SDK's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.sybelor.technician.DataBinderMapperImpl());
    }
}
