/*
 * Pairs a display title with two content URIs built from one base name under
 * AssetProvider.AUTHORITY: a .png under /images/ and a .m4v under /video/.
 */
package com.lanteria.gifs;

import android.net.Uri;

public class Coupon {
    public final String mTitle;
    public final Uri mImageUri;
    public final Uri mVideoUri;

    public Coupon(String title, String baseName) {
        mTitle = title;
        mImageUri = Uri.parse("content://" + AssetProvider.AUTHORITY + "/images/" + baseName + ".png");
        mVideoUri = Uri.parse("content://" + AssetProvider.AUTHORITY + "/video/" + baseName + ".m4v");
    }
}
