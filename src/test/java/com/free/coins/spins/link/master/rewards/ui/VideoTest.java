/*
 * Checks the video list screen: it loads its items from the shipped local server, a tap on the
 * first row opens YTBPlayerActivity with that item, and the player shows its title and video id. A
 * second test starts with the server down, waits for the empty view, brings a server up and taps
 * refresh until the list replaces the empty view.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.bean.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void theVideoListOpensAVideoInThePlayer() throws Exception {
        LocalServer server = TestSupport.startShippedServer();
        try {
            VideoActivity list = Robolectric.buildActivity(VideoActivity.class).setup().get();
            RecyclerView videos = list.findViewById(R.id.videos_recycler_view);
            // The adapter is set only once the load has finished, so its presence is the sign the
            // data arrived.
            assertTrue(TestSupport.runUntil(() -> videos.getAdapter() != null));
            // The shipped data holds two videos.
            assertEquals(2, videos.getAdapter().getItemCount());
            // Robolectric does not lay out the RecyclerView by itself; without this measure and
            // layout no view holder is bound and position 0 would be null.
            videos.measure(1080, 1920);
            videos.layout(0, 0, 1080, 1920);
            videos.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent play = shadowOf(list).getNextStartedActivity();
            assertEquals(YTBPlayerActivity.class.getName(), play.getComponent().getClassName());
            // The tapped item travels in the Serializable extra "bean", and its vid identifies the
            // first shipped video.
            assertEquals("spins-guide-01", ((VideoItem) play.getSerializableExtra("bean")).getVid());

            // Building the player from the captured intent passes it the same extra.
            YTBPlayerActivity player = Robolectric.buildActivity(YTBPlayerActivity.class, play).setup().get();
            TestSupport.advance(100);
            assertEquals("How to collect free spins", ((TextView) player.findViewById(R.id.player_title)).getText().toString());
            assertEquals("Playing video spins-guide-01", ((TextView) player.findViewById(R.id.player_view)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedLoadShowsTheEmptyViewThatRetries() throws Exception {
        // Starting a server and stopping it at once leaves the list's first request to fail.
        LocalServer down = TestSupport.startShippedServer();
        down.stop();
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View empty = list.findViewById(R.id.empty_view);
        // Both the outer empty view and its inner panel must be visible; either alone does not
        // count as the failure state.
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.VISIBLE
                && empty.findViewById(R.id.view_ll_empty).getVisibility() == View.VISIBLE));
        LocalServer server = TestSupport.startShippedServer();
        try {
            empty.findViewById(R.id.view_btn_refresh).performClick();
            // Refresh reloads, and the empty view is hidden once the load succeeds.
            assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.GONE));
        } finally {
            server.stop();
        }
    }
}
