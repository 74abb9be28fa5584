/*
 * Shows one YouTube video whose id travels through the fragment's arguments bundle. newInstance
 * stores the id, and onCreate reads it back. onCreateView inflates the player view and ties it,
 * plus a pause/resume observer, to the view lifecycle. It then initializes the player. When the
 * player reports ready, its instance is kept for that observer, the video is loaded or cued from
 * the start, and a start event is tracked.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ru.fenroria.news.lib.R
import ru.fenroria.news.lib.analytics.Analytics
import ru.fenroria.news.lib.analytics.AnalyticsEvent

class VideoYouTubeFragment : Fragment() {
    lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Stays null until onReady runs, so pause or resume events that arrive earlier do nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null
    var videoId = ""
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id when the arguments or the key are absent.
        videoId = arguments?.getString(ARG_ID) ?: ""
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.youtube_view_activity, container, false)
        youTubePlayerView = view.findViewById(R.id.youtube_player_view)
        // Lets the player view follow the lifecycle of this view, so it is released with it.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView)
        // Pause and resume playback together with the fragment's view
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner,
                                        event: Lifecycle.Event
            ) {
                if (event === Lifecycle.Event.ON_PAUSE) {
                    youTubePlayer?.pause()
                } else if (event === Lifecycle.Event.ON_RESUME) {
                    youTubePlayer?.play()
                }
            }
        })
        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@VideoYouTubeFragment.youTubePlayer = youTubePlayer
                // Starts playback if the fragment lifecycle is resumed and only cues the video
                // otherwise. The 0f is the start position in seconds.
                youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0f)
                // Tracked when the player becomes ready, even if the video was only cued and not
                // played.
                Analytics.track(AnalyticsEvent("Clip", "Start"))
            }
        })
        return view
    }
    companion object {
        private const val ARG_ID = "VideoYouTubeActivity.id"

        /**
         * Passing the id through arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(id: String): VideoYouTubeFragment {
            val frag = VideoYouTubeFragment()
            val arguments = Bundle()
            arguments.putString(ARG_ID, id)
            frag.arguments = arguments
            return frag
        }
    }
}
