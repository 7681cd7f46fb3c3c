/*
 * Pager over a list of wallpapers passed in by intent, opened at a given position, with back,
 * download-image and set-as buttons. onCreate starts the AppLovin and Unity ad SDKs, opens the
 * wallpaper database, then wires the pager and the buttons from the intent's extras. The set-as
 * button first checks storage permissions. It then pops up a dialog whose apply and crop options
 * receive the current page's image URL. The AppLovin interstitial exists only after its SDK has
 * initialized, and it is shown, when ready, on a tap of the back image.
 */
package com.selvinix.aronswallpaper;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.common.internal.DialogAnimations;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.util.ArrayList;

import com.selvinix.aronswallpaper.adapters.PreviewPagerAdapter;
import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.ApplyWallpaperListener;
import com.selvinix.aronswallpaper.util.AppUtils;
import com.selvinix.aronswallpaper.util.CropWallpaperListener;
import com.selvinix.aronswallpaper.util.PagerTransformer;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

public class menu_setwallpaper extends AppCompatActivity implements MaxAdViewAdListener {
    public static final int NO_POSITION =0;
    public LinearLayout setAsButton;
    /**
     * Holds the intent's isDelete string, which is passed unchanged to the crop option.
     */
    public String deleteMode;
    public ViewPager viewPager;
    public MaxNativeAdLoader nativeAdLoader;
     public MaxAd nativeAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Starting page index from the intent. Later swipes are tracked by the pager's current item,
     * not by this field.
     */
    public int position;
    public ArrayList<Wallpaper> wallpapers;
    /**
     * Acts only on views with id setAsIV, which is the id of the set-as button it is attached to.
     */
    public View.OnClickListener setAsListener = new View.OnClickListener() {
        public final void onClick(View view) {
            if (view.getId() == R.id.setAsIV) {
                menu_setwallpaper previewActivity = menu_setwallpaper.this;
                // When permissions are missing, they are requested with code 1 and the click ends
                // there. The dialog opens only on a tap made once they are held.
                if (AppUtils.needsPermissions(previewActivity, AppUtils.PERMISSIONS)) {
                    ActivityCompat.requestPermissions(previewActivity, AppUtils.PERMISSIONS, 1);
                    return;
                }
                // The URL comes from the page currently shown, not from the starting position, so
                // swiping before tapping picks the swiped-to wallpaper.
                String url = previewActivity.wallpapers.get(previewActivity.viewPager.getCurrentItem()).imageUrl;
                View dialogView = LayoutInflater.from(previewActivity).inflate(R.layout.dialog_options_wall, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(previewActivity);
                builder.setView(dialogView);
                CardView cardView = (CardView) dialogView.findViewById(R.id.alertLay);
                LinearLayout applyButton = (LinearLayout) dialogView.findViewById(R.id.applyNow);
                LinearLayout cropButton = (LinearLayout) dialogView.findViewById(R.id.cropWallpaper);
                AlertDialog dialog = builder.create();
                applyButton.setOnClickListener(new ApplyWallpaperListener(dialog, previewActivity, url));
                // Both options get the dialog, this activity and the URL; only crop also receives
                // deleteMode.
                cropButton.setOnClickListener(new CropWallpaperListener(dialog, previewActivity, previewActivity.deleteMode, url));
                // A transparent window background leaves only the card itself visible instead of
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // The pop-in animation on the card starts after show, so it plays in a visible
                // window, over 400 ms with ease-in-out.
                AnimatorSet animator = DialogAnimations.popIn(cardView);
                animator.setDuration(400);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }
    };
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }

    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.menu_setwallpaper);

        // The mediation provider is set before initializeSdk, so it applies to the initialization
        // that follows.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The ad objects are built only in this callback, so nativeAdLoader and interstitialAd
        // stay null until the SDK reports it is ready.
        AppLovinSdk.initializeSdk(this, (AppLovinSdkConfiguration appLovinSdkConfiguration) -> {
            FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
            this.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            // Each loader gets its listener before loadAd, so no load result can arrive without
            // one in place.
            this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, nativeAdLayout));
            this.nativeAdLoader.loadAd();
            this.interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            this.interstitialAd.setListener(this);
            this.interstitialAd.loadAd();
        });

        // Unity initialization runs separately from AppLovin's, and its listener ignores both
        // success and failure.
        UnityMediation.initialize(InitializationConfiguration
                .builder()
                .setGameId("YOUR_UNITY_GAME_ID")
                .setInitializationListener(new UnityInitListener())
                .build());
        WallpaperDatabaseHelper dBOpenHelper = new WallpaperDatabaseHelper(this);
        try {
            // The database is opened before the pager and buttons are wired, so a failure here
            // leaves none of them set up.
            dBOpenHelper.openDatabase();
            this.viewPager = (ViewPager) findViewById(R.id.viewPager);
            this.setAsButton = (LinearLayout) findViewById(R.id.setAsIV);
            // The intent must carry a wallpapers list. position defaults to 0, and deleteMode is
            // null when isDelete is absent.
            this.wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
            this.position = getIntent().getIntExtra("position", 0);
            this.deleteMode = getIntent().getStringExtra("isDelete");
            this.viewPager.setAdapter(new PreviewPagerAdapter(this, this.wallpapers));
            // The adapter is set before setCurrentItem so the requested page exists; position 3
            // with five wallpapers opens on the fourth.
            this.viewPager.setCurrentItem(this.position);
            // true makes the pager draw pages from last to first while PagerTransformer runs.
            this.viewPager.setPageTransformer(true, new PagerTransformer());
            this.viewPager.addOnPageChangeListener(new PageChangeListener());
            ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The interstitial only exists once the ad SDK has finished initializing
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        interstitialAd.showAd();
                    }
                    // Back handling runs right after showAd rather than when the ad closes, since
                    // onAdHidden does nothing.
                    menu_setwallpaper.this.onBackPressed();
                    menu_setwallpaper.this.overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
                }
            });
            ((LinearLayout) findViewById(R.id.downloadIV)).setOnClickListener(new WallpaperSetClickListener(this));
            this.setAsButton.setOnClickListener(this.setAsListener);
            }
        catch (SQLException e) {
            // An SQLException propagates unchanged out of onCreate, so the screen fails to start.
            throw e;
        }

    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
    }

    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * These interstitial callbacks all do nothing; the ad's state is read only through isReady in
     * the back click handler.
     */
    @Override
    public final void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdExpanded(MaxAd ad) {

    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {

    }
}
