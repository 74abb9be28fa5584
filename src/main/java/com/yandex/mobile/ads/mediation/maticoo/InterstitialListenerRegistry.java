/*
 * Keeps, for each instance id, a concurrent set of weak references to interstitial event
 * listeners. It sends shown, clicked and dismissed events to every listener that is still
 * reachable. A set is created lazily on register and dropped when unregister empties it or when a
 * dismissed event is dispatched. Because only weak references are stored, a listener that is no
 * longer strongly held elsewhere silently stops receiving events.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListenerRegistry {
    /**
     * Maps an instance id to a concurrent key set of WeakReference; the map is raw-typed, so each
     * read casts its value.
     */
    private final ConcurrentHashMap listenersByInstance = new ConcurrentHashMap();

    public final void register(String instanceId, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        // The get-then-putIfAbsent sequence works as follows. If two threads register the first
        // listener for an id at the same time, both add to whichever set won the race, so neither
        // registration is lost.
        Set set = (Set) this.listenersByInstance.get(instanceId);
        if (set == null) {
            set = ConcurrentHashMap.newKeySet();
            Intrinsics.checkNotNullExpressionValue(set, "newKeySet(...)");
            Set existing = (Set) this.listenersByInstance.putIfAbsent(instanceId, set);
            if (existing != null) {
                set = existing;
            }
        }
        // WeakReference uses identity equality, so registering the same listener twice stores two
        // entries and that listener then gets each event twice.
        set.add(new WeakReference(interstitialEventListener));
    }

    public final void unregister(String instanceId, InterstitialEventListener interstitialEventListener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(interstitialEventListener, "eventListener");
        Set set = (Set) this.listenersByInstance.get(instanceId);
        if (set != null) {
            // Drops the weak references that point to this listener.
            set.removeIf(reference -> Intrinsics.areEqual(((WeakReference) reference).get(), interstitialEventListener));
        }
        // A second lookup decides whether to drop the set. References whose listeners were already
        // collected still count as entries, so such a set stays until the instance is dismissed.
        Set remaining = (Set) this.listenersByInstance.get(instanceId);
        if (remaining != null && remaining.isEmpty()) {
            this.listenersByInstance.remove(instanceId);
        }
    }

    public final void dispatchShown(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>) this.listenersByInstance.get(instanceId);
        if (set != null) {
            // Iteration over a concurrent key set is weakly consistent: listeners added or removed
            // during a dispatch may or may not be notified.
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onShown(instanceId);
                }
            }
        }
    }

    public final void dispatchDismissed(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        // The set is removed, not just read, before anyone is notified. The dismissal is therefore
        // delivered once, and later events for this id reach no one until a new registration.
        Set<WeakReference> set = (Set<WeakReference>) this.listenersByInstance.remove(instanceId);
        if (set != null) {
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onDismissed(instanceId);
                }
            }
        }
    }

    public final void dispatchClicked(String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>) this.listenersByInstance.get(instanceId);
        if (set != null) {
            for (WeakReference weakReference : set) {
                InterstitialEventListener interstitialEventListener = (InterstitialEventListener)weakReference.get();
                if (interstitialEventListener != null) {
                    interstitialEventListener.onClicked(instanceId);
                }
            }
        }
    }
}
