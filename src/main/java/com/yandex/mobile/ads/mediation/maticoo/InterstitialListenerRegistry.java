package com.yandex.mobile.ads.mediation.maticoo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an instance id to a concurrent set of weak references to interstitial event listeners.
 * Collected listeners are skipped during dispatch.
 */
public final class InterstitialListenerRegistry {
    private final ConcurrentHashMap listenersByInstance = new ConcurrentHashMap();

    public final void register(String str, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        ConcurrentHashMap concurrentHashMap = this.listenersByInstance;
        // If another thread creates the set first, putIfAbsent returns that set and it is used
        // instead of the new one.
        Set set2 = (Set)concurrentHashMap.get(str);
        if (set2 == null) {
            set2 = ConcurrentHashMap.newKeySet();
            Intrinsics.checkNotNullExpressionValue(set2, "newKeySet(...)");
            Set set3 = (Set)concurrentHashMap.putIfAbsent(str, set2);
            if (set3 != null) {
                set2 = set3;
            }
        }
        // Each call adds a new weak reference, so registering the same listener twice means it is
        // notified twice.
        set2.add(new WeakReference(interstitialEventListener));
    }

    public final void unregister(String str, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        Set set = (Set)this.listenersByInstance.get(str);
        if (set != null) {
            // Drops the weak references that point to this listener.
            set.removeIf(reference -> Intrinsics.areEqual(((WeakReference) reference).get(), interstitialEventListener));
        }
        // Removes the instance key once its set is empty, so the map does not keep empty entries.
        Set set2 = (Set)this.listenersByInstance.get(str);
        if (set2 != null && set2.isEmpty()) {
            this.listenersByInstance.remove(str);
        }
    }

    public final void dispatchLoadFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.get(str);
        if (set != null) {
            // The iterator is weakly consistent, so callbacks may change registrations without a
            // ConcurrentModificationException.
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onShown(str);
                }
            }
        }
    }

    public final void dispatchShown(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // Uses remove, so all listeners for the id are dropped once this dispatch runs.
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.remove(str);
        if (set != null) {
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onDismissed(str);
                }
            }
        }
    }

    public final void dispatchDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.get(str);
        if (set != null) {
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onClicked(str);
                }
            }
        }
    }
}
