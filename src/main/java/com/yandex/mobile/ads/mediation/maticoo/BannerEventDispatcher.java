package com.yandex.mobile.ads.mediation.maticoo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one banner event listener. Setting a listener replaces the previous one, and every
 * notify call does nothing while none is set.
 */
public final class BannerEventDispatcher {
    private BannerEventListener listener;

    /**
     * Notifies the listener of a click.
     */
    public final void notifyClick() {
        // The field is copied to a local so the null check and the call use the same reference,
        // even if clearListener runs in between.
        BannerEventListener listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Notifies the listener that the user left the application.
     */
    public final void notifyLeftApplication() {
        BannerEventListener listener = this.listener;
        if (listener != null) {
            listener.onLeftApplication();
        }
    }

    /**
     * Notifies the listener of an impression.
     */
    public final void notifyImpression() {
        BannerEventListener listener = this.listener;
        if (listener != null) {
            listener.onImpression();
        }
    }

    /**
     * Clears the listener.
     */
    public final void clearListener() {
        this.listener = null;
    }

    /**
     * Sets the listener.
     */
    public final void setListener(BannerEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }
}
