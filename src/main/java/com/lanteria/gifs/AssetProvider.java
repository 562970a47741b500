/*
 * Serves files packed in the app's assets to any component or app that holds a content URI for
 * them. Only file opening is implemented; query, type lookup, insert, update and delete do nothing
 * and return null or zero.
 */
package com.lanteria.gifs;

import android.content.*;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.*;

public class AssetProvider extends ContentProvider {
    public static final String AUTHORITY = "com.lanteria.gifs.AssetProvider";

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // The URI path has its leading slash removed to form the asset name, so
            // ".../video/a.m4v" opens asset "video/a.m4v".
            return getContext().getAssets().openFd(uri.getPath().substring(1));
        } catch (IOException e) {
            // The method may only throw FileNotFoundException, so a missing asset's IOException is
            // rethrown as one, keeping its message.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
