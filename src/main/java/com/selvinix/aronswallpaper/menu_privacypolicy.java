/*
 * Screen that shows the app's privacy policy page in a WebView, with the back image wired to a
 * PrivacyBackClickListener.
 */
package com.selvinix.aronswallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

public class menu_privacypolicy extends Activity {
    public static final int NO_RESULT =0;
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.menu_privacy);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new PrivacyBackClickListener(this));
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded from the app's bundled assets folder, so it needs no network
        // connection.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
