/*
 * Checks VideoYouTubeFragment inside a Robolectric FragmentActivity. The fragment must take its
 * video id from newInstance, expose the player view from its layout and reach resumed after a
 * pause and resume. After a detach and attach it must have the same number of lifecycle observers.
 * Each test adds the fragment to the content container with commitNow.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.fenroria.news.lib.R;

@RunWith(RobolectricTestRunner.class)
public final class VideoYouTubeFragmentTest {

    /**
     * setup brings the activity to resumed, so fragments added later move up to resumed as well.
     */
    private final ActivityController<FragmentActivity> activity =
            Robolectric.buildActivity(FragmentActivity.class).setup();

    private VideoYouTubeFragment open(VideoYouTubeFragment fragment) {
        activity.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void opensWithItsVideoAndFollowsTheLifecycle() {
        VideoYouTubeFragment fragment = open(VideoYouTubeFragment.Companion.newInstance("video-1"));

        assertEquals("video-1", fragment.getVideoId());
        assertSame(fragment.getYouTubePlayerView(), fragment.requireView().findViewById(R.id.youtube_player_view));
        activity.pause().resume();
        assertTrue(fragment.isResumed());
    }

    @Test
    public void aRecreatedViewLeavesNoPlayerOnTheFragment() {
        VideoYouTubeFragment fragment = open(VideoYouTubeFragment.Companion.newInstance("video-2"));
        // Assumes the fragment's lifecycle is a LifecycleRegistry, which is what AndroidX
        // fragments use.
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getLifecycle();
        int observers = lifecycle.getObserverCount();
        FragmentManager manager = activity.get().getSupportFragmentManager();

        // Detaching destroys the fragment's view, and attaching builds a new one. An equal
        // observer count means whatever the view adds is removed when it goes.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();

        assertEquals(observers, lifecycle.getObserverCount());
        // The exposed player view must be the one in the new view, not the old one.
        assertSame(fragment.getYouTubePlayerView(), fragment.requireView().findViewById(R.id.youtube_player_view));
    }

    @Test
    public void hasAnEmptyIdWithoutArgument() {
        // Without arguments the video id is an empty string rather than null.
        assertEquals("", open(new VideoYouTubeFragment()).getVideoId());
    }
}
