/*
 * Manages a wallpaper SQLite database, database.db, that ships in the app's assets.
 * copyDatabaseFromAssets copies it into the app's database path when no file is there yet.
 * openDatabase opens that file read-write into the shared database field, which getWallpapers
 * reads; setFavourite takes its own writable connection and stores that in the same field.
 * onCreate builds no schema, so the tables come only from the copied file, and a rise in the
 * helper's version makes onUpgrade delete the file.
 */
package com.selvinix.aronswallpaper.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.selvinix.aronswallpaper.model.Wallpaper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class WallpaperDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public ContentValues values;
    public SQLiteDatabase database;

    public WallpaperDatabaseHelper(Context context) {
        // Version 1 is passed to SQLiteOpenHelper; raising it makes the framework call onUpgrade
        // on the next open through the helper.
        super(context,"database.db",null,1);
        this.context = context;
    }

    public void setFavourite(int id,String favourite)
    {
        // Reassigns the shared database field to the helper's writable connection, replacing
        // whatever openDatabase stored there.
        database=getWritableDatabase();
        values = new ContentValues();
        values.put("favourite", favourite);
        // The id is joined into the where clause as text, e.g. id 7 gives "id=7"; only the
        // favourite column of matching rows changes, and nothing changes if no row has that id.
        database.update("wallpaper_table", values, "id=" + id + "", null);
    }
    public void copyDatabaseFromAssets() throws IOException
    {
        boolean exists = false;
        try{
            exists = new File(context.getDatabasePath("database.db").getPath()).exists();
        }catch(SQLiteException e){
        }

        if(!exists)
        {
            // Opening through the helper creates the database file at that path. Closing it
            // releases the file so the asset copy can overwrite it.
            this.getReadableDatabase();
            try {
                this.close();
                OutputStream myOutput = new FileOutputStream(context.getDatabasePath("database.db").getPath());

                InputStream myInput = context.getAssets().open("database.db");

                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read stops returning a positive count; e.g. a
                // 2500-byte asset takes writes of 1024, 1024 and 452 bytes.
                for (int length; (length = myInput.read(buffer)) > 0; ) {
                    myOutput.write(buffer, 0, length);
                }
                myInput.close();
                myOutput.flush();
                myOutput.close();


            } catch (IOException e) {
                // Any I/O failure during the copy becomes an unchecked Error rather than the
                // IOException the method declares.
                throw new Error("Error copying database");
            }
        }

    }
    public void openDatabase() throws SQLException
    {
        String myPath = context.getDatabasePath("database.db").getPath();
        // Opens the file directly rather than through the helper, so neither onCreate nor
        // onUpgrade runs here, and the call throws if the file has not been copied yet.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);


    }
    /**
     * The rows of wallpaper_table that the selection picks, every row for a null selection. The
     * database must be open.
     */
    public ArrayList<Wallpaper> getWallpapers(String selection, String[] selectionArgs) {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // A null column list returns every column; the selection may use ? placeholders, filled in
        // order from selectionArgs.
        Cursor cursor = database.query("wallpaper_table", null, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            // Each row becomes a Wallpaper built from its category, id, url and favourite columns.
            // These are looked up by name, so column order in the file does not matter.
            wallpapers.add(new Wallpaper(cursor.getString(cursor.getColumnIndex("category")), cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("url")), cursor.getString(cursor.getColumnIndex("favourite"))));
        }
        cursor.close();
        return wallpapers;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only a rise in version deletes the file; the next copyDatabaseFromAssets then finds no
        // file and copies the asset again.
        if(newVersion > oldVersion)
        {
            Log.v("Database Upgrade","Database version higher than old.");
            File file = new File(context.getDatabasePath("database.db").getPath());

            if (file.exists()){
                file.delete();
                System.out.println("delete database file.");
            }
        }

    }

}
