package com.yandex.mobile.ads.mediation.maticoo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an instance id to a concurrent set of weak references to event listeners. A listener that
 * is referenced only from here can be garbage collected, and dispatch then skips it.
 */
public final class RewardedListenerRegistry {
    private final ConcurrentHashMap listenersByInstance = new ConcurrentHashMap();

    public final void register(String str, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        ConcurrentHashMap concurrentHashMap = this.listenersByInstance;
        // Does a cheap get first. If two threads race to create the set, putIfAbsent returns the
        // winner's set and both threads add to that same set, so no listener lands in a discarded
        // set.
        Set set2 = (Set)concurrentHashMap.get(str);
        if (set2 == null) {
            set2 = ConcurrentHashMap.newKeySet();
            Intrinsics.checkNotNullExpressionValue(set2, "newKeySet(...)");
            Set set3 = (Set)concurrentHashMap.putIfAbsent(str, set2);
            if (set3 != null) {
                set2 = set3;
            }
        }
        // WeakReference does not override equals, so registering the same listener twice stores
        // two entries and it is then notified twice.
        set2.add(new WeakReference(rewardedEventListener));
    }

    public final void unregister(String str, RewardedEventListener rewardedEventListener) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(rewardedEventListener, "eventListener");
        Set set = (Set)this.listenersByInstance.get(str);
        if (set != null) {
            // Drops the weak references that point to this listener.
            set.removeIf(reference -> Intrinsics.areEqual(((WeakReference) reference).get(), rewardedEventListener));
        }
        // Drops the instance key once its set is empty, so unregistered instances do not leave
        // empty sets in the map.
        Set set2 = (Set)this.listenersByInstance.get(str);
        if (set2 != null && set2.isEmpty()) {
            this.listenersByInstance.remove(str);
        }
    }

    public final void dispatchLoadFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.get(str);
        if (set != null) {
            // The key-set iterator is weakly consistent, so a listener may register or unregister
            // during a callback without a ConcurrentModificationException.
            for (WeakReference weakReference : set) {
                RewardedEventListener rewardedEventListener = (RewardedEventListener)weakReference.get();
                if (rewardedEventListener != null) {
                    rewardedEventListener.onShown(str);
                }
            }
        }
    }

    public final void dispatchLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.get(str);
        if (set != null) {
            for (WeakReference weakReference : set) {
                RewardedEventListener rewardedEventListener = (RewardedEventListener)weakReference.get();
                if (rewardedEventListener != null) {
                    rewardedEventListener.onRewarded(str);
                }
            }
        }
    }

    public final void dispatchShown(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        // Uses remove rather than get, so every listener for this instance is dropped by this
        // dispatch. Later events for the id reach no one until a listener registers again.
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.remove(str);
        if (set != null) {
            for (WeakReference weakReference : set) {
                RewardedEventListener rewardedEventListener = (RewardedEventListener)weakReference.get();
                if (rewardedEventListener != null) {
                    rewardedEventListener.onDismissed(str);
                }
            }
        }
    }

    public final void dispatchDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Set<WeakReference> set = (Set<WeakReference>)this.listenersByInstance.get(str);
        if (set != null) {
            for (WeakReference weakReference : set) {
                RewardedEventListener rewardedEventListener = (RewardedEventListener)weakReference.get();
                if (rewardedEventListener != null) {
                    rewardedEventListener.onClicked(str);
                }
            }
        }
    }
}
