/*
 * Plays one video passed in through the launching intent, logs a play event to Parse Analytics,
 * loads a banner ad and offers to share the video. onCreate wires everything: the VideoView starts
 * playback once prepared, a touch restarts it when stopped, and the share button sends the same
 * URI through a chooser.
 */
package com.lanteria.gifs.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import com.lanteria.gifs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.parse.ParseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class DetailActivity extends ActionBarActivity {

    /**
     * Kept as a field so the share button's click handler can read the URI taken from the intent
     * extra.
     */
    private Uri videoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        final VideoView video = (VideoView) findViewById(R.id.video);
        // Reads the Uri under the "video" extra, which the starting intent must supply.
        videoUri = (Uri) getIntent().getExtras().get("video");

        Map<String, String> dimensions = new HashMap<>();
        dimensions.put("code","prueba");
        ParseAnalytics.trackEvent("play", dimensions);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        video.setVideoURI(videoUri);
        video.requestFocus();
        // setVideoURI prepares the video asynchronously, so playback begins only in onPrepared,
        // once the player is ready.
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        //al tocar el video se vuelve a reproducir si no se está reproduciendo
        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, and start is called only when the video is
                // stopped, so touching during playback does nothing.
                if (!video.isPlaying()) {
                    video.start();
                }
                return true;
            }
        });

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button buttonShare = (Button) findViewById(R.id.buttonShare);
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a chooser around an ACTION_SEND intent that carries the video URI as a
                // stream with MIME type video/mp4.
                Intent share = ShareCompat.IntentBuilder.from(DetailActivity.this)
                        .setType("video/mp4")
                        .setStream(videoUri)
                        .setChooserTitle(getString(R.string.sharing_with_your_love))
                        .createChooserIntent();
                startActivity(share);
            }
        });
    }
}
