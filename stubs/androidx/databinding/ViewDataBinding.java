package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding's ViewDataBinding: the base of the generated bindings. It finds
 * a layout's bound views by their tags ("layout/NAME_0" on the root, "binding_N" on the others) or
 * ids, runs the bindings again on the main thread after a change, follows the lifecycle owner,
 * observes the flows registered for its fields, and tells its property callbacks (a screen's
 * inverse listeners on an included binding) of changed properties. The members that the screens
 * and the mapper call from outside a binding (requestRebind, setRootTag, setContainedBinding,
 * mapBindings) are public.
 */
public abstract class ViewDataBinding implements Observable {
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    protected final Object mBindingComponent;
    private static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();
    private final WeakListener[] mLocalFieldObservers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            this.pendingRebind = false;
        }
        // Runs the bindings whether or not the root is attached. On API 19 and up,
        // androidx.databinding's rebind runnable waits for a detached root to be attached to a
        // window first.
        executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;
    private DefaultLifecycleObserver startListener;
    private final List<OnPropertyChangedCallback> propertyCallbacks = new CopyOnWriteArrayList<>();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.mRoot = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    /** Pushes the dirty values into the views. */
    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every value dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** A registered field changed: returns whether that needs a rebind. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object field);

    public View getRoot() {
        return this.mRoot;
    }

    /** Makes this binding the containing binding of an included layout's binding. */
    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    /** Schedules the bindings to run on the main thread, once, while the owner is started. */
    public void requestRebind() {
        ViewDataBinding container = this.mContainingBinding;
        if (container != null) {
            container.requestRebind();
            return;
        }
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (this.pendingRebind) {
                return;
            }
            this.pendingRebind = true;
        }
        // Posts the rebind to the main looper's handler at once. androidx.databinding's
        // ViewDataBinding posts a Choreographer frame callback instead, so there the bindings run
        // on the next frame.
        this.mainHandler.post(this.rebind);
    }

    /** Runs the pending bindings now, from the top-level binding down. */
    public void executePendingBindings() {
        ViewDataBinding container = this.mContainingBinding;
        if (container != null) {
            container.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs an included binding's pending bindings now, while this binding runs its own. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Runs this binding's pending bindings now. */
    private void executeBindingsInternal() {
        if (this.executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        this.executing = true;
        try {
            executeBindings();
        } finally {
            this.executing = false;
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        this.propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        this.propertyCallbacks.remove(callback);
    }

    /** Tells the property callbacks that property fieldId changed (0 for all). */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : this.propertyCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /** Moves an inverse listener on binder from oldListener (null the first time) to listener. */
    protected static void setBindingInverseListener(ViewDataBinding binder, InverseBindingListener oldListener,
            PropertyChangedInverseListener listener) {
        if (oldListener == listener) {
            return;
        }
        if (oldListener != null) {
            binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) oldListener);
        }
        if (listener != null) {
            binder.addOnPropertyChangedCallback(listener);
        }
    }

    /** Observes the registered fields while the owner is started, and rebinds when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (this.lifecycleOwner == owner) {
            return;
        }
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this.startListener);
        }
        this.lifecycleOwner = owner;
        if (owner != null) {
            this.startListener = new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner source) {
                    executePendingBindings();
                }
            };
            owner.getLifecycle().addObserver(this.startListener);
        }
        for (WeakListener listener : this.mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** Tags the root view with this binding. */
    public void setRootTag(View view) {
        view.setTag(com.obremex.obremex_sdk.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        // A null view throws here, since getTag is called on it. androidx.databinding's getBinding
        // gives null for a null view.
        Object binding = view.getTag(com.obremex.obremex_sdk.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** A field changed: runs onFieldChange and rebinds when it asks for it. */
    protected void handleFieldChange(int localFieldId, Object field, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, field)) {
            requestRebind();
        }
    }

    /**
     * Makes target the observed value of a field, dropping the one observed before; the listener
     * comes from the factory the first time. Returns whether the observed value changed.
     */
    protected boolean updateRegistration(int localFieldId, Object target, CreateWeakListener listenerCreator) {
        WeakListener listener = this.mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (listener == null) {
                return false;
            }
            // Clearing a field returns true even when its listener already observed nothing.
            // androidx.databinding returns false when the listener it unregisters had no target.
            listener.setTarget(null);
            return true;
        }
        if (listener == null) {
            listener = listenerCreator.create(this, localFieldId, sReferenceQueue);
            this.mLocalFieldObservers[localFieldId] = listener;
            listener.setLifecycleOwner(this.lifecycleOwner);
        } else if (listener.getTarget() == target) {
            return false;
        }
        listener.setTarget(target);
        return true;
    }

    /**
     * Finds the bound views of a layout: slot N gets the view tagged "binding_N" (the root by its
     * "layout/NAME_N" tag) or the view whose id viewsWithIds maps to N. An included layout's root
     * is bound with its own binding, in the slot that includes gives for it.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout/")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includesIndex = tagText != null && includes != null && index >= 0 && index < includes.layouts.length ? index : -1;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includesIndex < 0 ? -1 : includes.find(includesIndex, child.getTag(), bindings);
            if (include >= 0) {
                int slot = includes.indexes[includesIndex][include];
                // Only an include whose root is a single view is bound. androidx.databinding also
                // binds an included merge layout, whose several root views become one view array.
                bindings[slot] = DataBindingUtil.bind(child, includes.layoutIds[includesIndex][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    /** The layouts that a binding's views include: for the view in slot N, their names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            this.layouts = new String[bindingCount][];
            this.indexes = new int[bindingCount][];
            this.layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /**
         * Which include of the view in slot index a child with this tag is, or -1: the first of
         * that layout whose slot is still empty, so a layout included twice fills both slots.
         */
        int find(int index, Object childTag, Object[] bindings) {
            String[] names = this.layouts[index];
            if (names == null || !(childTag instanceof String)) {
                return -1;
            }
            String tag = (String) childTag;
            for (int i = 0; i < names.length; i++) {
                if (tag.startsWith("layout/" + names[i] + "_") && bindings[this.indexes[index][i]] == null) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * An inverse listener of a screen's binding: when the property mPropertyId of an included
     * binding changes, onChange copies the included field's value back into the screen's view model.
     */
    public abstract static class PropertyChangedInverseListener extends OnPropertyChangedCallback implements InverseBindingListener {
        final int mPropertyId;

        public PropertyChangedInverseListener(int propertyId) {
            this.mPropertyId = propertyId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == this.mPropertyId || propertyId == 0) {
                onChange();
            }
        }
    }
}
