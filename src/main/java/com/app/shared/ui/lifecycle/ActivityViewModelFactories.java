package com.app.shared.ui.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view-model factories of the app's injected screens: an activity or fragment on a
 * Hilt base asks its component for the factory that creates the app's view models with their
 * repositories. Screens without a component, or a component without a factory, get null and keep
 * the framework default.
 */
public final class ActivityViewModelFactories {

    /** Implemented by the activity component. */
    public interface ActivityEntryPoint {
        Set<ViewModelProvider.Factory> getActivityViewModelFactory();
    }

    /** Implemented by the fragment component. */
    public interface FragmentEntryPoint {
        Set<ViewModelProvider.Factory> getViewModelFactories();
    }

    private ActivityViewModelFactories() {
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity) {
        if (!(activity instanceof GeneratedComponentManager)) {
            return null;
        }
        return single(EntryPoints.get(activity, ActivityEntryPoint.class).getActivityViewModelFactory());
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment) {
        if (!(fragment instanceof GeneratedComponentManager)) {
            return null;
        }
        return single(EntryPoints.get(fragment, FragmentEntryPoint.class).getViewModelFactories());
    }

    /** For callers that hold the screen as a plain object. */
    public static ViewModelProvider.Factory createFactory(Object owner) {
        if (owner instanceof Fragment) {
            return createFactory((Fragment) owner);
        }
        if (owner instanceof ComponentActivity) {
            return createFactory((ComponentActivity) owner);
        }
        return null;
    }

    private static ViewModelProvider.Factory single(Set<ViewModelProvider.Factory> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view-model factory is expected: " + factories);
        }
        return factories.iterator().next();
    }
}
