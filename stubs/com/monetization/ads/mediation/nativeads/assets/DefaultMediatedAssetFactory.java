/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the host's own sponsored label
 * and feedback image, for networks that give none.
 */
package com.monetization.ads.mediation.nativeads.assets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.monetization.ads.mediation.nativeads.MediatedNativeAdImage;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultMediatedAssetFactory {

    private final String sponsored;
    private final MediatedNativeAdImage feedback;

    /**
     * With default arguments, as Kotlin compiles them: bit 2 of the mask takes the default label,
     * bit 4 the default feedback image. The marker is unused.
     */
    public DefaultMediatedAssetFactory(Context context, String sponsored, MediatedNativeAdImage feedback,
                                       int mask, DefaultConstructorMarker marker) {
        this.sponsored = (mask & 2) != 0 ? "Ad" : sponsored;
        this.feedback = (mask & 4) != 0
                ? new MediatedNativeAdImage.Builder("").setDrawable(new ColorDrawable(Color.GRAY)).build()
                : feedback;
    }

    public String makeDefaultSponsored() {
        return sponsored;
    }

    public MediatedNativeAdImage makeDefaultFeedback() {
        return feedback;
    }
}
