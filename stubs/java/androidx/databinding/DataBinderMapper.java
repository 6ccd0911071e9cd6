// Stand-in for the androidx.databinding runtime (not served): what each module's generated mapper extends.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a module's layouts into their bindings and names its variable ids. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/item_recharge_0", or 0. The modules' generated
     * mappers answer it; this runtime never asks.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
