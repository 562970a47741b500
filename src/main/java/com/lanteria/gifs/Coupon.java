package com.lanteria.gifs;

import android.net.Uri;

public class Coupon {
    public final String mTitle;
    public final Uri mImageUri;
    public final Uri mVideoUri;

    public Coupon(String title, String ruteFile) {
        mTitle = title;
        // One base name selects both assets: images/<name>.png and video/<name>.m4v.
        mImageUri = Uri.parse("content://" + AssetProvider.CONTENT_URI + "/images/" + ruteFile + ".png");
        mVideoUri = Uri.parse("content://" + AssetProvider.CONTENT_URI + "/video/" + ruteFile + ".m4v");
    }
}
