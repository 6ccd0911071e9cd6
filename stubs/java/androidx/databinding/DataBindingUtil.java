// Stand-in for the androidx.databinding runtime (not served): inflating and finding bindings.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates layouts and binds them through the app's mapper, androidx.databinding.DataBinderMapperImpl,
 * which data binding writes into the app (it merges the modules' mappers). It is looked up by name,
 * as this runtime is built before the app.
 */
public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                constructor.setAccessible(true);
                sMapper = (DataBinderMapper) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app has no data binding mapper", e);
            }
        }
        return sMapper;
    }

    /** The app sets no default component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** Inflates the layout and binds it; null when no mapper knows the layout. */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the layout this view belongs to: its own or its nearest bound parent's. */
    @Nullable
    public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
        View current = view;
        while (current != null) {
            T binding = getBinding(current);
            if (binding != null) {
                return binding;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** Sets the activity's content to the layout and binds it. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(null, contentView, 0, layoutId);
    }

    @Nullable
    public static String convertBrIdToString(int id) {
        return mapper().convertBrIdToString(id);
    }
}
