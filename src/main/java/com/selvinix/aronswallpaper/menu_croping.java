/*
 * Crop activity that also sets up two ad SDKs and loads an interstitial whenever the user leaves.
 * onCreate initializes AppLovin and Unity Mediation, chooses the full-screen or no-limits window
 * flag from the status bar height, loads the image into the CropImageView, and connects the crop
 * and back buttons to CropWallpaperListener and BackButtonListener. Leaving through onBackPressed
 * or showAdThenBack starts an interstitial load whose listener shows the ad and then the saved
 * toast. The default back handling runs straight away and does not wait for that load.
 */
package com.selvinix.aronswallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.UnityMediation;

/**
 * Crop screen for one wallpaper, whose location comes in the "image_url" extra. The image is
 * loaded twice, by CropImageView from the URI and by the Glide request, whose onResourceReady also sets
 * the bitmap.
 */
public class menu_croping extends AppCompatActivity implements IUnityAdsInitializationListener {
    public static final int initialValue = 0;
    /**
     * Assigned in onCreate and read by CropWallpaperListener for the cropped bitmap when the user
     * confirms.
     */
    public CropImageView cropImageView;
    /**
     * The raw "image_url" extra. It is used both as the URI for CropImageView and as the Glide
     * load source.
     */
    public String imageUrl;

    /**
     * Both IUnityAdsInitializationListener callbacks are empty; the interstitials here go through
     * the Unity Mediation InterstitialAd instead.
     */
    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
    }

    /**
     * Creates and loads a new "Interstitial_Android" interstitial, then runs the default back
     * handling immediately. The load finishes asynchronously, so the ad and toast from
     * WallpaperSaveAdListener arrive after the back step has already run.
     */
    public final void showAdThenBack() {
        InterstitialAd interstitialAd = new InterstitialAd(this, "Interstitial_Android");
        interstitialAd.load(new WallpaperSaveAdListener(this));
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == 203) {
            CropImage.ActivityResult activityResult = result != null ? (CropImage.ActivityResult) result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == Activity.RESULT_OK) {
                activityResult.getClass();
            } else if (resultCode == 204) {
                activityResult.getClass();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Same steps as showAdThenBack: every back press builds and loads a new InterstitialAd and
        // then runs the default back handling without waiting.
        InterstitialAd interstitialAd = new InterstitialAd(this, "Interstitial_Android");
        interstitialAd.load(new WallpaperSaveAdListener(this));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_crop);

        // AppLovin is set to the "max" mediation provider before initialization, and its init
        // callback ignores the result.
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        sdk.setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitCallback());

        // The InitializationConfiguration builder needs a game id and a listener; the
        // UnityInitCallback used here ignores both outcomes.
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId("YOUR_UNITY_GAME_ID").setInitializationListener(new UnityInitCallback()).build());

        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform defines no status_bar_height dimen. The height
        // then stays 0, which is never above the threshold, so FLAG_FULLSCREEN is chosen below.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The threshold is 24dp in pixels: at 480 dpi, 480 / 160 * 24 = 72 px. A taller bar gets
        // FLAG_LAYOUT_NO_LIMITS; otherwise the window goes FLAG_FULLSCREEN.
        if (statusBarHeight > Math.round(((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f * 24.0f)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Intent intent = getIntent();
        this.imageUrl = intent.getStringExtra("image_url");
        intent.getStringExtra("prefixPath");
        this.cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        // CropImageView loads the URI on its own; the Glide request below loads the same address a
        // second time.
        this.cropImageView.setImageUriAsync(Uri.parse(this.imageUrl));

        com.bumptech.glide.RequestBuilder<Bitmap> glideRequest = com.bumptech.glide.Glide.with(this).asBitmap().load(this.imageUrl);
        // onResourceReady puts Glide's bitmap on the CropImageView, replacing the image from
        // setImageUriAsync if that one has already arrived.
        com.bumptech.glide.request.target.CustomTarget<Bitmap> cropTarget = new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                menu_croping.this.cropImageView.setImageBitmap(bitmap);
            }

            // Nothing needs releasing here, because the bitmap has already been handed to the view
            // rather than kept by the target.
            @Override
            public final void onLoadCleared(@Nullable Drawable drawable) {
            }
        };
        glideRequest.into(cropTarget);

        ((LinearLayout) findViewById(R.id.cropWallpaper)).setOnClickListener(new CropWallpaperListener(this));

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new BackButtonListener(this));

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.banner_container);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
