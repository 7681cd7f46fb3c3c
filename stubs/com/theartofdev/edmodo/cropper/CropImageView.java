package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageView: shows an image and gives it back as the
 * cropped image (the app sets no crop window).
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the image behind the uri; one the content resolver cannot open is left out. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            if (decoded != null) {
                setImageBitmap(decoded);
            }
        } catch (Exception e) {
            // The image arrives through setImageBitmap instead.
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        return bitmap;
    }
}
