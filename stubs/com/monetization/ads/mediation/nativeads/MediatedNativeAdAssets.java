/*
 * Stand-in for the host mediation SDK (an ad service, not rebuilt): the texts and images of a
 * native ad.
 */
package com.monetization.ads.mediation.nativeads;

public final class MediatedNativeAdAssets {

    private final MediatedNativeAdImage icon;
    private final String title;
    private final String body;
    private final String callToAction;
    private final String sponsored;
    private final MediatedNativeAdImage feedback;

    private MediatedNativeAdAssets(Builder builder) {
        icon = builder.icon;
        title = builder.title;
        body = builder.body;
        callToAction = builder.callToAction;
        sponsored = builder.sponsored;
        feedback = builder.feedback;
    }

    public MediatedNativeAdImage getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getSponsored() {
        return sponsored;
    }

    public MediatedNativeAdImage getFeedback() {
        return feedback;
    }

    public static final class Builder {

        private MediatedNativeAdImage icon;
        private String title;
        private String body;
        private String callToAction;
        private String sponsored;
        private MediatedNativeAdImage feedback;

        public Builder setIcon(MediatedNativeAdImage icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public Builder setSponsored(String sponsored) {
            this.sponsored = sponsored;
            return this;
        }

        public Builder setFeedback(MediatedNativeAdImage feedback) {
            this.feedback = feedback;
            return this;
        }

        public MediatedNativeAdAssets build() {
            return new MediatedNativeAdAssets(this);
        }
    }
}
