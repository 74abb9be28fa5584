/*
 * View factory that memoizes the first view its delegate makes. createView returns the cached view
 * when there is one and otherwise asks the delegate and stores the result. reset clears the cache.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CachedViewProvider<T extends View> implements ViewFactory<T> {

    @NotNull
    private final ViewFactory<T> delegate;
    private T cachedView;

    public CachedViewProvider(@NotNull ViewFactory<? extends T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (ViewFactory<T>) delegate;
    }

    public final void reset() {
        this.cachedView = null;
    }

    /**
     * Returns null before the first createView and after reset, and never creates a view.
     */
    public final T getCached() {
        return this.cachedView;
    }

    @Override
    public final T createView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        T cachedView = this.cachedView;
        if (cachedView != null) {
            return cachedView;
        }

        // If the delegate returns null, nothing is cached and the next call asks the delegate
        // again.
        this.cachedView = this.delegate.createView(context);
        return this.cachedView;
    }
}
