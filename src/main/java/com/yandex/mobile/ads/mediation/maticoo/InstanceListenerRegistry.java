/*
 * Keeps a set of weakly held load listeners for each instance id and delivers one load result to
 * them. registerListener adds a listener under an id and unregisterListener removes it.
 * notifySuccess and notifyFailure collect the listeners still alive, remove the id's entry and
 * call each listener after leaving the lock. Because the entry is removed on notification, each
 * registration is served by at most one result, and later registrations start a new set. All map
 * access holds one static lock shared by every registry instance.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceListenerRegistry {

    @NotNull
    private final HashMap listenersByInstance = new HashMap<>();

    @NotNull
    private final ErrorFactory errorFactory = new ErrorFactory();

    @NotNull
    private static final Object lock = new Object();

    public final void registerListener(@NotNull String instanceId, @NotNull AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        synchronized (InstanceListenerRegistry.lock) {
            Set synchronizedSet = (Set) this.listenersByInstance.get(instanceId);

            if (synchronizedSet == null) {
                // The set for an id is created on its first registration, including after a
                // notification has removed the previous one.
                synchronizedSet = Collections.synchronizedSet(new HashSet());
                this.listenersByInstance.put(instanceId, synchronizedSet);
            }

            // WeakReference does not override equals, so registering the same listener twice
            // stores two entries and it is called twice on the next notification. A listener that
            // is dropped elsewhere can be collected without being unregistered.
            synchronizedSet.add(new WeakReference(listener));

        }
    }

    public final void unregisterListener(@NotNull String instanceId, @NotNull AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        synchronized (InstanceListenerRegistry.lock) {
            Set listeners = (Set) this.listenersByInstance.get(instanceId);
            // An id that has no set is ignored. A set that becomes empty stays in the map until
            // the next notification for that id.
            if (listeners != null) {
                Iterator iterator = listeners.iterator();

                // drops the given listener and any listener already collected
                while (iterator.hasNext()) {
                    Object weakReference = iterator.next();
                    AdLoadListener adLoadListener =
                            (AdLoadListener) ((WeakReference) weakReference).get();
                    // Only entries whose listener is alive and not equal to the given one are
                    // kept; the comparison uses equals, so an equal but distinct listener is
                    // removed as well.
                    if (adLoadListener != null && !Intrinsics.areEqual(adLoadListener, listener)) {
                        continue;
                    }

                    iterator.remove();
                }
            }
        }
    }

    /**
     * Fails every live listener of the instance with one error built from the code and message. An
     * unknown id produces no listener calls, although the error is still created.
     */
    public final void notifyFailure(@NotNull String instanceId, int errorCode, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        ArrayList<AdLoadListener> listeners = new ArrayList<>();

        synchronized (InstanceListenerRegistry.lock) {
            Set weakReferences = (Set) this.listenersByInstance.get(instanceId);

            if (weakReferences != null) {
                Iterator iterator = (new ArrayList(weakReferences)).iterator();

                while (iterator.hasNext()) {
                    Object weakReference = iterator.next();
                    AdLoadListener adLoadListener =
                            (AdLoadListener) ((WeakReference) weakReference).get();

                    // Listeners already collected are skipped; their entries vanish with the set
                    // when the id is removed below.
                    if (adLoadListener != null) {
                        listeners.add(adLoadListener);
                    }
                }

                // Removing the entry while still holding the lock means a concurrent notification
                // for the same id finds nothing, so no listener gets two results from one
                // registration.
                this.listenersByInstance.remove(instanceId);
            }
        }

        // The error is built and the listeners are called after the lock is released, so listener
        // code never runs while holding the shared monitor.
        MediatedAdRequestError error = this.errorFactory.createError(errorCode, errorMessage);

        for (AdLoadListener listener : listeners) {
            listener.onLoadFailed(instanceId, error);
        }
    }

    /**
     * Follows the same steps as notifyFailure but calls onLoaded.
     */
    public final void notifySuccess(@NotNull String instanceId) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        ArrayList<AdLoadListener> listeners = new ArrayList<>();

        synchronized (InstanceListenerRegistry.lock) {
            Set weakReferences = (Set) this.listenersByInstance.get(instanceId);

            if (weakReferences != null) {
                Iterator iterator = (new ArrayList(weakReferences)).iterator();

                while (iterator.hasNext()) {
                    Object weakReference = iterator.next();
                    AdLoadListener adLoadListener =
                            (AdLoadListener) ((WeakReference) weakReference).get();

                    if (adLoadListener != null) {
                        listeners.add(adLoadListener);
                    }
                }

                this.listenersByInstance.remove(instanceId);
            }
        }

        for (AdLoadListener listener : listeners) {
            listener.onLoaded(instanceId);
        }
    }

}
