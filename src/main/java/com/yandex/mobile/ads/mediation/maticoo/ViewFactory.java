/*
 * Generic maker of one view type, built from a Context.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;
import android.view.View;

/**
 * Creates a view.
 */
public interface ViewFactory<T extends View> {

    T createView(Context context);
}
