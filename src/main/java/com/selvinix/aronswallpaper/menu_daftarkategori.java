/*
 * Category screen that shows the wallpapers of one category, named by the "folder" extra, in a
 * three-column grid. onCreate displays the category name, connects the back arrow and starts
 * LoadWallpapersTask. That task shows a spinner, queries wallpaper_table on a background thread
 * into the activity's wallpapers list in shuffled order, and then posts DelayedTask kind 0 with a
 * 2000 ms delay to hide the spinner and attach the adapter. The task writes the activity's
 * dbHelper, cursor and wallpapers fields directly, so those fields hold valid values only after
 * doInBackground has finished.
 */
package com.selvinix.aronswallpaper;

import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.adapters.CategoryListAdapter;
import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;

public class menu_daftarkategori extends AppCompatActivity {
    public static final int initialValue = 0;

    /**
     * Raw list of Wallpaper objects. Each query replaces it with a new list and then shuffles it,
     * so the grid order changes from one load to the next.
     */
    public ArrayList wallpapers;
    /**
     * Created by the background task on each run, not in onCreate.
     */
    public WallpaperDatabaseHelper dbHelper;
    public CategoryListAdapter adapter;
    public String category;
    /**
     * The task closes this cursor once the rows are copied, so it holds no live data afterwards.
     */
    public Cursor cursor;
    public RecyclerView recyclerView;
    public RelativeLayout loaderLayout;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_list);
        // The launching intent must carry a "folder" string. getExtras() returns null when the
        // intent has no extras at all, and this line then throws.
        this.category = getIntent().getExtras().getString("folder");
        this.recyclerView = (RecyclerView) findViewById(R.id.wallList);
        this.loaderLayout = (RelativeLayout) findViewById(R.id.loaderLay);
        ((TextView) findViewById(R.id.topTxt)).setText(this.category);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new CategoryBackListener(this));
        // An AsyncTask instance can run only once, so onCreate builds a new one every time it
        // runs.
        new LoadWallpapersTask().execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Non-static inner task, so it holds the activity and writes to its fields. The outer field
     * lets DelayedTask reach the activity through the task.
     */
    public final class LoadWallpapersTask extends AsyncTask<Void, Void, Void> {
        final menu_daftarkategori outer = menu_daftarkategori.this;

        @Override
        public final Void doInBackground(Void... voidArr) {
            // The helper is created and opened on the worker thread. openDatabase runs first, and
            // the readable database is then stored in the helper's own database field for the
            // query.
            menu_daftarkategori.this.dbHelper = new WallpaperDatabaseHelper(menu_daftarkategori.this);
            try {
                menu_daftarkategori.this.dbHelper.openDatabase();
                WallpaperDatabaseHelper dbHelper = menu_daftarkategori.this.dbHelper;
                dbHelper.database = dbHelper.getReadableDatabase();
                // The category is bound as a query parameter, so quotes in the name need no
                // escaping.
                menu_daftarkategori.this.cursor = dbHelper.database.rawQuery("SELECT * FROM wallpaper_table WHERE category=?", new String[]{menu_daftarkategori.this.category});
                menu_daftarkategori.this.wallpapers = new ArrayList();
                // moveToFirst is false for an empty result. wallpapers then stays an empty list
                // and the grid shows nothing.
                if (menu_daftarkategori.this.cursor.moveToFirst()) {
                    do {
                        // Column positions are looked up by name on every row, and the Wallpaper
                        // constructor receives category, id, url and favourite in that order.
                        menu_daftarkategori.this.wallpapers.add(new Wallpaper(menu_daftarkategori.this.cursor.getString(menu_daftarkategori.this.cursor.getColumnIndex("category")), menu_daftarkategori.this.cursor.getInt(menu_daftarkategori.this.cursor.getColumnIndex("id")), menu_daftarkategori.this.cursor.getString(menu_daftarkategori.this.cursor.getColumnIndex("url")), menu_daftarkategori.this.cursor.getString(menu_daftarkategori.this.cursor.getColumnIndex("favourite"))));
                    } while (menu_daftarkategori.this.cursor.moveToNext());
                }
                menu_daftarkategori.this.cursor.close();
                // Shuffles the list in place with a default random source; for example, the same
                // three rows can come back in a different order on each visit.
                Collections.shuffle(menu_daftarkategori.this.wallpapers);
                return null;
            } catch (SQLException e) {
                // SQLException is unchecked, so rethrowing it unchanged lets it escape
                // doInBackground and ends the task before the delayed UI step is posted.
                throw e;
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The spinner shows and the grid stays hidden until DelayedTask swaps them.
            menu_daftarkategori.this.loaderLayout.setVisibility(View.VISIBLE);
            menu_daftarkategori.this.recyclerView.setVisibility(View.GONE);
        }

        @Override
        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // Handler() with no looper argument binds to the current thread's looper, which is the
            // main thread in onPostExecute, so DelayedTask updates the views there. The 2000 ms
            // delay keeps the spinner visible for two more seconds after loading has ended.
            new Handler().postDelayed(new DelayedTask(this, 0), 2000);
        }
    }
}
