/*
 * Plays a single video in an embedded YouTube player and shows its title, formatted publish time
 * and description, followed by an alert line that ends in a clickable contact link. onCreate reads
 * the VideoItem from the launching intent's "bean" extra. It then starts player initialization
 * with an API key taken from manifest metadata and fills in the text views. The player reports
 * back through onInitializationSuccess, which loads the video by its id. video must therefore be
 * set before initialize is called, which the order in onCreate ensures.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.VideoItem;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YTBPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public YouTubePlayerView playerView;
    public TextView titleText;
    public TextView publishTimeText;
    public TextView descriptionText;
    public TextView alertText;
    /**
     * Read from the intent in onCreate and used later in the player callback; the code expects the
     * extra to be present.
     */
    public VideoItem video;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        AnalyticsTracker.getInstance(this).logEvent("ytbui_start");
        setContentView(R.layout.ui_activity_player);
        video = (VideoItem) getIntent().getSerializableExtra("bean");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        playerView = (YouTubePlayerView) findViewById(R.id.player_view);
        // The key comes from the application's manifest meta-data entry "meta_youtube_api".
        // Initialization is asynchronous and ends in one of the two OnInitializedListener
        // callbacks below.
        String mKey = AppUtils.getMetaData(this, "meta_youtube_api");
        playerView.initialize(mKey, this);

        titleText = (TextView) findViewById(R.id.player_title);
        descriptionText = (TextView) findViewById(R.id.player_description);
        // The publish time is shown in the view with id player_id.
        publishTimeText = (TextView) findViewById(R.id.player_id);

        titleText.setText(video.getTitle());
        publishTimeText.setText(AppUtils.formatTime(video.getPtime()));
        descriptionText.setText(video.getDesc());

        alertText = (TextView) findViewById(R.id.tv_alert);
        // Builds the alert text from the string resource plus a trailing space, then the contact
        // text. The contact text is coloured blue and made clickable over its full length, and a
        // tap opens AppUtils.contactUs.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString imageSpan = new SpannableString(getResources().getString(R.string.text_youtube_alert) + " ");
        SpannableStringBuilder textSpan = new SpannableStringBuilder("help@support.example");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.contactUs(YTBPlayerActivity.this);
            }
        };
        textSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 0, textSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(clickableSpan, 0, textSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        alertText.setMovementMethod(LinkMovementMethod.getInstance());
        alertText.setText(builder.append(imageSpan).append(textSpan));
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // wasRestored is true when the player restored its own state, for example after a
        // configuration change. Loading again would restart playback, so the video is loaded only
        // on a fresh initialization.
        if (!wasRestored)
            player.loadVideo(video.getVid());
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
