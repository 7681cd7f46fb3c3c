package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Android-Image-Cropper's CropImage: only the crop activity's result type. */
public final class CropImage {
    public static final class ActivityResult implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult();
            }

            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        /**
         * Parcels nothing; the library's result parcels its uri, error and crop rect.
         */
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
