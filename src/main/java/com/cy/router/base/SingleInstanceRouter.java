/*
 * Keeps registries of listeners, each tied to a LifecycleOwner and dropped when that owner is
 * destroyed. Keyed listeners are stored as owner, then key, then list, and dispatch delivers an
 * event to the listener under its key for every owner. Default handlers use the same shape under
 * one fixed key and are read back through findDefaultList. The shared instance comes from
 * InstanceHolder, which also creates both maps; an instance made any other way starts with null
 * maps.
 */
package com.cy.router.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.eltetia.module_my.SettingActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SingleInstanceRouter {
    public HashMap defaultsByOwner;
    public HashMap listenersByOwner;

    /**
     * Registering again for the same owner and key replaces the earlier listener. A null listener
     * is still stored, and dispatch skips it.
     */
    public final <T> void register(LifecycleOwner owner, String key, @Nullable Consumer<T> listener) {
        // On ON_DESTROY the observer removes itself and drops all of this owner's keyed listeners,
        // so none outlive their owner.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Object ownerObj = (Object) owner;
                    ((LifecycleOwner) ownerObj).getLifecycle().removeObserver(this);
                    SingleInstanceRouter.this.listenersByOwner.remove(ownerObj);
                }
            }
        });
        HashMap<Object, Map<String, List<Consumer<?>>>> listeners = this.listenersByOwner;
        Map<String, List<Consumer<?>>> listenersByKey = listeners.get(owner);
        // The inner map and list are created on first use and put back at the end, so the first
        // call for an owner or key builds the whole path.
        if (listenersByKey == null) {
            listenersByKey = new HashMap<>();
        }
        List<Consumer<?>> bucket = listenersByKey.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
        }
        bucket.clear();  // one listener per owner and key: a later registration replaces it
        bucket.add(listener);
        listenersByKey.put(key, bucket);
        listeners.put(owner, listenersByKey);
    }

    /**
     * Works like register but under one fixed key; a later call for the same owner replaces its
     * handler.
     */
    public final void registerDefault(LifecycleOwner owner, @Nullable SettingActionHandler listener) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.getLifecycle().removeObserver(this);
                    SingleInstanceRouter.this.defaultsByOwner.remove(owner);
                }
            }
        });
        HashMap defaults = this.defaultsByOwner;
        Map defaultsByKey = (Map) defaults.get(owner);
        if (defaultsByKey == null) {
            defaultsByKey = new HashMap();
        }
        List bucket = (List) defaultsByKey.get("d4-f-4--p40gh--g");
        if (bucket == null) {
            bucket = new ArrayList();
        }
        bucket.clear();  // one handler per owner: a later registration replaces it
        bucket.add(listener);
        defaultsByKey.put("d4-f-4--p40gh--g", bucket);
        defaults.put(owner, defaultsByKey);
    }

    /**
     * Every owner with a listener under the key receives the event, in HashMap iteration order. A
     * key that nobody registered does nothing.
     */
    public final void dispatch(Object event, String key) {
        HashMap<Object, Map<String, List<Consumer<?>>>> listeners = this.listenersByOwner;
        for (Object owner : listeners.keySet()) {
            List bucket = (List) ((Map) listeners.get(owner)).get(key);
            if (bucket == null) {
                continue;
            }
            for (Object obj : bucket) {
                // openVipPage may register no listener
                if (obj == null) {
                    continue;
                }
                ((Consumer) obj).deliver(event);
            }
        }
    }

    /**
     * Returns the handler list of the first owner that has one, in HashMap iteration order, or
     * null when none is registered. When several owners are registered, which one is found is not
     * fixed.
     */
    public final List findDefaultList() {
        HashMap defaults = this.defaultsByOwner;
        List result = null;
        for (Object owner : defaults.keySet()) {
            Map defaultsByKey = (Map) defaults.get(owner);
            try {
                result = (List) defaultsByKey.get("d4-f-4--p40gh--g");
            } catch (Exception e) {
            }
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /**
     * Holder idiom: the instance and its two maps are built when InstanceHolder is first used.
     */
    public static final class InstanceHolder {
        public static final SingleInstanceRouter instance;

        static {
            SingleInstanceRouter router = new SingleInstanceRouter();
            router.defaultsByOwner = new HashMap();
            router.listenersByOwner = new HashMap();
            instance = router;
        }
    }

    public interface Consumer<T> {
        void deliver(T value);
    }
}
