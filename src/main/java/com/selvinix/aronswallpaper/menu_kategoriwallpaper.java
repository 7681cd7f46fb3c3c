/*
 * Screen that shows a KategoriFragment in its container, with the back image wired to the
 * activity's back handling.
 */
package com.selvinix.aronswallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvinix.aronswallpaper.kumpulanfragment.KategoriFragment;

public class menu_kategoriwallpaper extends AppCompatActivity {
    public static final int NO_RESULT =0;
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.menu_kategori);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new KategoriBackListener(this));
        // A new fragment is added only on first creation; after recreation the restored one is
        // kept.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new KategoriFragment()).commitNow();
        }

    }

    /**
     * The up arrow behaves like the back button, and returning true marks the navigation as
     * handled.
     */
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
