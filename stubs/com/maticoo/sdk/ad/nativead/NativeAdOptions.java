/*
 * Stand-in for the ad network SDK (an ad service, not rebuilt): who hears a native ad.
 */
package com.maticoo.sdk.ad.nativead;

public final class NativeAdOptions {

    final NativeAdListener listener;

    private NativeAdOptions(NativeAdListener listener) {
        this.listener = listener;
    }

    public static final class Builder {

        private NativeAdListener listener;

        public Builder setLoadListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(listener);
        }
    }
}
