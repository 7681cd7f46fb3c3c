/*
 * Shows the files saved in the download folder as a three-column grid, with an empty-state view
 * when there are none. onCreate starts LoadFilesTask. Its background step calls listf, which reads
 * and sorts the folder into the shared wallpapers field. Its post-execute step runs on the main
 * thread, toggles the empty view and builds a new DownloadAdapter over that list. An activity
 * result with both codes equal to 10 runs the same load again.
 */
package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import com.selvinix.aronswallpaper.adapters.DownloadAdapter;
import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.AppConstants;

public class menu_download extends AppCompatActivity {

    public RecyclerView downloadList;
    public static final int NO_RESULT =0;
    public ArrayList<Wallpaper> wallpapers;
    public File[] files;
    public LinearLayout emptyStatusView;
    public DownloadAdapter adapter;

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must be 10, so a cancelled result (code 0) or any other result leaves the
        // grid as it is.
        if (requestCode == 10 && resultCode == 10) {
            // The current adapter is refreshed first, then the new load replaces it with one built
            // over the re-read folder.
            this.adapter.notifyDataSetChanged();
            new LoadFilesTask().execute();
        }

    }

    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_wall);
        this.emptyStatusView = (LinearLayout) findViewById(R.id.emptyStatus);
        this.downloadList = (RecyclerView) findViewById(R.id.downloadList);
        new LoadFilesTask().execute();

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new DownloadBackListener(this));
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);

    }

    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs listf off the main thread and touches views only in onPostExecute. It passes no result
     * value; it shares the activity's wallpapers and adapter fields instead.
     */
    public final class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        public final Void doInBackground(Void... voidArr) {
            menu_download.this.wallpapers = new ArrayList<>();
            // listf always returns a list, possibly empty, so after this line wallpapers is never
            // null.
            menu_download.this.wallpapers = listf(AppConstants.downloadPath);
            return null;
        }

        public final void onPreExecute() {
            super.onPreExecute();
        }

        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // A missing folder, an empty folder and a folder holding only temp files all end here
            // with the empty view shown. The adapter is still set, over the empty list.
            if (wallpapers == null || wallpapers.size() == 0) {
                menu_download.this.emptyStatusView.setVisibility(View.VISIBLE);
            } else {
                menu_download.this.emptyStatusView.setVisibility(View.GONE);
            }
            adapter = new DownloadAdapter(wallpapers, menu_download.this);
            // Each load sets a fresh three-column GridLayoutManager.
            downloadList.setLayoutManager(new GridLayoutManager(menu_download.this, 3));
            downloadList.setItemAnimator(new DefaultItemAnimator());
            downloadList.setAdapter(adapter);
        }
    }

    // Lists the files in the folder, newest first, skipping temporary ones
    public ArrayList<Wallpaper> listf(String path) {
        ArrayList<Wallpaper> result = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory and an empty array for an
        // empty one. Both cases skip to returning the empty list. The array is also kept in the
        // files field.
        this.files = new File(path).listFiles();
        File[] fileArr = this.files;
        if (fileArr != null && fileArr.length != 0) {
            try {

                    // Sorted in place by last-modified time, newest first; files modified at 100,
                    // 300 and 200 come out as 300, 200, 100.
                    Arrays.sort(this.files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                for (int i = 0; i < this.files.length; i++) {
                    File file = this.files[i];
                    // The match is on the file's name alone, so a parent folder's name hides nothing.
                    if (!file.getName().contains("temp")) {
                        // Only the third argument carries file data, the absolute path; the other
                        // fields are empty strings and -1.
                        result.add(new Wallpaper("", -1, file.getAbsolutePath(), ""));
                    }
                }
            } catch (Exception e) {
                // An exception during the sort or the scan is printed, and whatever was added
                // before it is still returned.
                e.printStackTrace();
            }
        }

        return result;
    }
}
