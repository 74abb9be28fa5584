/*
 * Holds one loaded native ad from the SDK, along with its assets and a cached MediaView, and
 * connects it to the host's views. A renderer first obtains the MediaView through
 * getMediaViewHolder. bindViewProvider then registers the ad view, that cached MediaView and the
 * collected clickable views with the SDK, and shows the icon and sponsored views.
 * unbindViewProvider clears click listeners on the same clickable views and resets the cache, so
 * the next bind builds a fresh MediaView. destroy releases the SDK ad.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.view.MediaView;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MaticooNativeAd implements NetworkNativeAd {

    @NotNull
    private final NativeAd nativeAd;

    @NotNull
    private final NetworkNativeAd.NativeAdAssetsData assets;

    /**
     * Holds at most one MediaView between bind and unbind; the renderer creates it here and
     * bindViewProvider reads it back.
     */
    @NotNull
    private final CachedViewProvider<MediaView> mediaViewHolder;

    /**
     * Supplies the list of clickable views, so that bind and unbind act on the same views.
     */
    @NotNull
    private final NativeAdViewCollector clickableViewsProvider;

    @NotNull
    private final MediaViewFactory mediaViewFactory;

    /**
     * Stores the collaborators and wires the MediaView factory lambda to this ad's SDK object.
     */
    public MaticooNativeAd(
            @NotNull MaticooNativeAdAssets assets,
            @NotNull NativeAd maticooNativeAd,
            @NotNull NativeAdViewCollector maticooNativeAdViewCollector,
            @NotNull MediaViewFactory maticooMediaViewFactory
    ) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(maticooNativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(maticooNativeAdViewCollector, "clickableViewsProvider");
        Intrinsics.checkNotNullParameter(maticooMediaViewFactory, "mediaViewFactory");

        this.assets = assets;
        this.nativeAd = maticooNativeAd;
        this.clickableViewsProvider = maticooNativeAdViewCollector;
        this.mediaViewFactory = maticooMediaViewFactory;

        // the media view is created lazily and cached until unbind
        this.mediaViewHolder = new CachedViewProvider<>(
                context -> {
                    MediaViewFactory f = mediaViewFactory;
                    NativeAd ad = nativeAd;
                    f.getClass();

                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(ad, "nativeAd");
                    MediaView mediaView = new MediaView(context);
                    // The renderer's addView passes match-parent params, which replace these.
                    mediaView.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                    );
                    // The media content comes from the SDK ad captured by the lambda, so each new
                    // MediaView shows this ad.
                    mediaView.setMediaContent(ad.getMediaContent());
                    return mediaView;
                }
        );
    }

    @Override
    @NotNull
    public final CachedViewProvider<MediaView> getMediaViewHolder() {
        return this.mediaViewHolder;
    }

    @Override
    public final void destroy() {
        this.nativeAd.destroy();
    }

    @Override
    public final void bindViewProvider(@NotNull NativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // getCached does not create a view; it is null when no MediaView has been created since
        // the last reset, for example when the layout has no media slot.
        MediaView view = this.mediaViewHolder.getCached();
        View nativeAdView = viewProvider.getNativeAdView();
        this.clickableViewsProvider.getClass();

        // The SDK receives the root ad view, the media view and the clickable views in one call,
        // and from then on it handles clicks on them.
        this.nativeAd.registerViewForInteraction(
                nativeAdView,
                view,
                NativeAdViewCollector.collectClickableViews(viewProvider)
        );

        ImageView iconView = viewProvider.getIconView();
        // The icon view is optional in the host layout and is made visible only when it is
        // present.
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }

        View sponsoredView = viewProvider.getSponsoredView();
        // The sponsored view is also optional and is made visible only when it is present.
        if (sponsoredView != null) {
            sponsoredView.setVisibility(View.VISIBLE);
        }
    }

    @NotNull
    public final NetworkNativeAd.NativeAdAssetsData getAssets() {
        return assets;
    }

    @Override
    public final void unbindViewProvider(@NotNull NativeAdViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.clickableViewsProvider.getClass();

        // Collects the clickable views in the same way as bind and clears the click listener on
        // each one.
        Iterator iterator = NativeAdViewCollector.collectClickableViews(viewProvider).iterator();

        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(null);
        }

        // Dropping the cached MediaView means the next createView builds a fresh one for the next
        // bind.
        this.mediaViewHolder.reset();
    }

}
