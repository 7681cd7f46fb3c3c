/*
 * Screen that shows a FavoritFragment in its container, with the back image wired to the
 * activity's own back handling.
 */
package com.selvinix.aronswallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvinix.aronswallpaper.kumpulanfragment.FavoritFragment;

public class menu_favorit extends AppCompatActivity {
    public static final int NO_RESULT =0;
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_favorit);
        ((ImageView) this.findViewById(R.id.backIV)).setOnClickListener(new FavoritBackListener(this));
        // With a saved state, the fragment manager restores the existing fragment, so a new one is
        // added only on first creation. commitNow attaches it before onCreate returns.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new FavoritFragment()).commitNow();
        }

    }

    public final void onDestroy() {
        super.onDestroy();
    }
}
