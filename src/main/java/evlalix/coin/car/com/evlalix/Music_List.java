/*
 * Fills a song list only once READ_EXTERNAL_STORAGE is held, either straight from onCreate or from
 * the permission callback, both through tampilkanLagu. That method walks external storage with
 * cariLagu into laguList, then shows the file names in the same order, so a tapped position
 * indexes the matching File. putarLagu keeps a single MediaPlayer in a field, releasing the
 * previous one before each new song, and onDestroy releases the last.
 */
package evlalix.coin.car.com.evlalix;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the .mp3 files found anywhere on the SD card by file name, and plays the one that is
 * tapped. The list is filled once READ_EXTERNAL_STORAGE is granted.
 */
public class Music_List extends AppCompatActivity {

    ListView listMusik;
    ArrayList<File> laguList = new ArrayList<>();
    /**
     * Null until the first tap; after that it is always the player made for the last tapped song.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        listMusik = findViewById(R.id.listMusik);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            tampilkanLagu();
        } else {
            // Request code 1; the callback below fills the list on a grant without looking at the
            // code.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which Android gives when the request is cancelled, or a denial leaves
        // the list without an adapter.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            tampilkanLagu();
        }
    }

    private void tampilkanLagu() {
        cariLagu(Environment.getExternalStorageDirectory());
        ArrayList<String> judul = new ArrayList<>();
        for (File lagu : laguList) {
            // Only names are shown, so two songs with the same name in different folders appear as
            // identical rows, told apart by position alone.
            judul.add(lagu.getName());
        }
        listMusik.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, judul));
        listMusik.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                putarLagu(laguList.get(position));
            }
        });
    }

    // Walks the folder and its subfolders; a folder that can't be read gives null and is skipped.
    private void cariLagu(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                cariLagu(file);
            } else if (file.getName().toLowerCase().endsWith(".mp3")) {
                laguList.add(file);
            }
        }
    }

    private void putarLagu(File lagu) {
        if (mediaPlayer != null) {
            // Releasing first stops the previous song, so a new tap never leaves two playing at
            // once.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(lagu.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
