package com.yandex.mobile.ads.mediation.maticoo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the views of a native ad.
 */
public final class NativeAdViewCollector {

    /**
     * Creates a list of views using the given NativeAdViewProvider.
     *
     * @param viewProvider The native ad view provider.
     * @return The list of native ad views.
     */
    public static List collectClickableViews(NativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");

        // The order is fixed: root view, icon, title, body, call to action, media. Each getter
        // result is added as returned, before the final conversion.
        ArrayList arrayList = new ArrayList();
        arrayList.add(viewProvider.viewBinder.getNativeAdView());
        arrayList.add(viewProvider.viewBinder.getIconView());
        arrayList.add(viewProvider.viewBinder.getTitleView());
        arrayList.add(viewProvider.viewBinder.getBodyView());
        arrayList.add(viewProvider.viewBinder.getCallToActionView());
        arrayList.add(viewProvider.viewBinder.getMediaView());
        return CollectionsKt.filterNotNull(arrayList);
    }
}
