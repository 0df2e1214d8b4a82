/*
 * Carries one preview picture, its optional thumbnail bounds and an optional video URL, and turns
 * them into a Parcel and back through CREATOR.
 */
package com.kx.liedouYX.config;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of the image preview: its URL, and the on-screen bounds of its thumbnail when known
 * (none are set by the callers, so null). Parcelable so the list can travel in the preview Intent.
 */
public class UserViewInfo implements IThumbViewInfo {

    public String url;
    public Rect bounds;
    /**
     * Only the Parcel constructor fills videoUrl; a picture built from a URL alone keeps it null.
     */
    public String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (url, bounds, videoUrl).
     * Changing one order without the other shifts every value that follows.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        // writeParcelable accepts null and readParcelable then returns null, so a picture without
        // bounds comes back with null bounds.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(videoUrl);
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
