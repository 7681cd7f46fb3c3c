/*
 * Home activity with a three-page ViewPager, a native ad area, and an animated exit dialog shown
 * on back. onCreate initializes AppLovin and creates the MaxNativeAdLoader only once that
 * initialization finishes; the loader's NativeAdLoadListener then fills native_ad_layout. onCreate
 * also initializes Unity Mediation and attaches click listeners to the drawer and tab buttons. On
 * back, the dialog's no button exits through ExitAppListener, and its yes button calls rateApp,
 * which opens the store and also exits. The nativeAdLoader and nativeAd fields are shared with
 * NativeAdLoadListener and released in onDestroy.
 */
package com.selvinix.aronswallpaper;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.common.internal.DialogAnimations;
import com.google.android.gms.internal.ads.InterstitialLoader;
import com.selvinix.aronswallpaper.kumpulanfragment.FavoritFragment;
import com.selvinix.aronswallpaper.kumpulanfragment.HomeFragment;
import com.selvinix.aronswallpaper.kumpulanfragment.KategoriFragment;
import com.safedk.android.utils.Logger;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.util.ArrayList;

public class menu_depan extends AppCompatActivity {
    public static final int initialValue = 0;
    /**
     * Created only in the AppLovin init callback, so it stays null until initialization completes;
     * onDestroy checks for that.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The ad currently on screen. NativeAdLoadListener writes it and destroys the old one before
     * replacing it, and onDestroy releases it.
     */
    public MaxAd nativeAd;

    /**
     * Tries the market: URI first and, if no activity handles it, falls back to the web store
     * page; the package name selects the listing in both cases.
     */
    public static void rateApp(menu_depan activity) {
        String packageName = activity.getPackageName();
        try {
            safeStartActivity(activity, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            safeStartActivity(activity, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        // callSuperOnBackPressed skips this class's onBackPressed, which would otherwise open the
        // exit dialog again. Then every activity in the affinity is finished and the process ends.
        activity.callSuperOnBackPressed();
        activity.finishAffinity();
        System.exit(0);
    }

    public final void loadInterstitial() {
        InterstitialLoader.loadAndShow(this);
    }

    @Override
    public final void onBackPressed() {
        // Each back press builds a new dialog from exit_popup_lay. The default back handling never
        // runs here, so pressing back alone does not leave this screen.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_popup_lay);
        // A transparent window, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout alertLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
        TextView noButton = dialog.findViewById(R.id.noBtn);
        TextView yesButton = dialog.findViewById(R.id.yesBtn);
        // Both listeners end the process: the no button exits directly, and the yes button exits
        // through rateApp after opening the store.
        noButton.setOnClickListener(new ExitAppListener(this, dialog));
        yesButton.setOnClickListener(new RateAppListener(this));
        dialog.show();
        // The animator from DialogAnimations.popIn runs for 400 ms and starts only after show(), once the dialog
        // views are attached.
        AnimatorSet animatorSet = DialogAnimations.popIn(alertLayout);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_depan);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The native ad loader needs an initialized SDK, so it is created in this callback rather
        // than directly in onCreate.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                FrameLayout frameLayout = (FrameLayout) menu_depan.this.findViewById(R.id.native_ad_layout);
                menu_depan.this.nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", menu_depan.this);
                menu_depan.this.nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(menu_depan.this, frameLayout));
                menu_depan.this.nativeAdLoader.loadAd();
            }
        });
        // Unlike the crop screen, this initialization uses UnityInitLogger, so its result is
        // printed.
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId("YOUR_UNITY_GAME_ID").setInitializationListener(new UnityInitLogger()).build());

        ViewPager viewPager = findViewById(R.id.container);
        // Fragments and titles are kept in parallel lists. Each page must add one entry to both
        // lists at the same index for getPageTitle to match getItem.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());

        HomeFragment homeFragment = new HomeFragment();
        adapter.fragments.add(homeFragment);
        adapter.titles.add("Home");


        KategoriFragment kategoriFragment = new KategoriFragment();
        adapter.fragments.add(kategoriFragment);
        adapter.titles.add("Categories");

        FavoritFragment favoritFragment = new FavoritFragment();
        adapter.fragments.add(favoritFragment);
        // The third page shows FavoritFragment under the title "Download".
        adapter.titles.add("Download");


        // The adapter is set only after all three pages are added, so getCount reports 3 from the
        // first layout.
        viewPager.setAdapter(adapter);
        ((ImageView) findViewById(R.id.drawerIV)).setOnClickListener(new DrawerButtonListener(this));
        ((LinearLayout) findViewById(R.id.allwallpaper)).setOnClickListener(new AllWallpaperListener(this));
        ((LinearLayout) findViewById(R.id.kategori)).setOnClickListener(new CategoryTabListener(this));
        ((LinearLayout) findViewById(R.id.favorit)).setOnClickListener(new FavoriteTabListener(this));
        ((LinearLayout) findViewById(R.id.download)).setOnClickListener(new DownloadTabListener(this));
    }

    @Override
    public final void onDestroy() {
        // A null loader means AppLovin never finished initializing, so there is nothing to free.
        // Otherwise the held ad is destroyed first and then the loader.
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Logs a fixed debug line through Logger, then starts the intent unless it is null, in which
     * case nothing happens. ActivityNotFoundException from startActivity is not caught here, so
     * rateApp's fallback still receives it.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Pager adapter backed by the two parallel lists that onCreate fills. getItem and getPageTitle
     * index those lists directly, so an index past the end of either list throws.
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) this.fragments.get(i);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }
    }

    // Skips the exit dialog of this class's own onBackPressed
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
