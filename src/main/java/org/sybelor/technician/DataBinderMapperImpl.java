/*
 * Acts as this module's entry in the data binding mapper chain: it binds no layouts itself and
 * names two other mappers as dependencies.
 */
package org.sybelor.technician;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl
extends DataBinderMapper {
    /**
     * The table is empty, so get returns 0 for every layout id. As a result the tag checks never
     * fire and both getDataBinder overloads return null.
     */
    public static final SparseIntArray EMPTY_SPARSE_ARRAY;

    static {
        EMPTY_SPARSE_ARRAY = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.obremex.obremex_sdk.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (EMPTY_SPARSE_ARRAY.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check guards the access to views[0] when the array is empty.
        if (views.length != 0 && EMPTY_SPARSE_ARRAY.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
