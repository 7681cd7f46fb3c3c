/*
 * Screen that shows a PopularFragment in its container, attaches a PopularBackClickListener to the
 * back image, and closes with a slide-down transition.
 */
package com.selvinix.aronswallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvinix.aronswallpaper.kumpulanfragment.PopularFragment;

public class menu_popularwallpaper extends AppCompatActivity {
    public static final int NO_RESULT =0;
    public final void onBackPressed() {
        super.onBackPressed();
        // The slide-down pair is set right after the back handling, so it applies to the
        // transition that closes this screen.
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.menu_popularwallpaper);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new PopularBackClickListener(this));

        // A fragment is added only when there is no saved state; commitNow attaches it before
        // onCreate returns.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PopularFragment()).commitNow();
        }
    }

    public final void onDestroy() {
        super.onDestroy();
    }
}
