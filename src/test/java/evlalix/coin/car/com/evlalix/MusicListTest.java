/*
 * Robolectric tests of Music_List, opened the way MainActivity's SD-card button opens it. Before
 * each test, files are made on the emulated external storage. The tests check that only .mp3 names
 * come up, at any depth, whether the permission is held at launch or granted later. They also
 * check that a tap plays its song and frees the previous player.
 */
package evlalix.coin.car.com.evlalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    private File sdcard;

    @Before
    public void fillTheSdCard() throws Exception {
        sdcard = Environment.getExternalStorageDirectory();
        new File(sdcard, "Music/Old").mkdirs();
        // Covers the top level, one and two folders down, and a non-mp3 file that must not be
        // listed.
        for (String name : new String[]{"a.mp3", "Music/b.mp3", "Music/Old/c.mp3", "notes.txt"}) {
            new File(sdcard, name).createNewFile();
        }
    }

    private Music_List openFromMainActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fabSdcard).performClick();
        // Builds Music_List with the intent the SD-card button sent, as the system would deliver
        // it.
        return Robolectric.buildActivity(Music_List.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private List<String> rows(Music_List music) {
        ListView list = music.findViewById(R.id.listMusik);
        List<String> rows = new ArrayList<>();
        // Without an adapter, as before the permission is granted, the list counts as empty.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        // Sorted because listFiles guarantees no order, so the scan order may differ between file
        // systems.
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void listsTheMp3FilesAndPlaysTheTappedOne() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Music_List music = openFromMainActivity();
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), rows(music));

        ListView list = music.findViewById(R.id.listMusik);
        for (File song : music.laguList) {
            // Registers each path with a 1000 ms duration and no preparation delay, so the shadow
            // player accepts it and prepare completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        shadowOf(list).performItemClick(0);
        ShadowMediaPlayer first = shadowOf(music.mediaPlayer);
        shadowOf(list).performItemClick(2);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music.mediaPlayer).getState());
        // Positions follow laguList's scan order, not the sorted names, so the expected source
        // comes from laguList instead of being assumed to be c.mp3.
        assertEquals(DataSource.toDataSource(music.laguList.get(2).getPath()),
                shadowOf(music.mediaPlayer).getDataSource());
    }

    @Test
    public void asksForThePermissionAndFillsTheListOnceGranted() {
        Music_List music = openFromMainActivity();
        assertEquals(Collections.emptyList(), rows(music));
        String[] asked = shadowOf(music).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));

        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric doesn't answer the request, so the result is delivered by hand with the code
        // Music_List uses.
        music.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), rows(music));
    }
}
