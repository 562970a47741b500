/*
 * Initializes the Parse SDK when the application process starts, before any activity is created.
 */
package com.lanteria.gifs;

import android.app.Application;

import com.parse.Parse;

public class LoveClips extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
    }
}
