/*
 * Runs the app's main screen: a list of ten entries, a detail card that shows a text asset and
 * opens a video address for the chosen entry, a navigation drawer, and banner, interstitial and
 * rewarded video ads. onCreate looks up every view and sets every listener once. After that, all
 * work happens in click callbacks that switch visibility between the list, the card, the header,
 * the second floating button and the WebView. Each selection rebinds the card's link button and
 * replaces the card text, so the card shows the last entry picked. An interstitial is shown as
 * soon as it loads. Back presses use a flag, cleared by a two-second timer, so leaving needs a
 * second press.
 */
package evlalix.coin.car.com.evlalix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Registers itself as the rewarded video listener, so the ad callbacks near the end arrive on this
 * instance; only the close callback does any work.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * tekslirik receives the text read from an asset, btnlink opens the current entry's video, and
     * heder is shown only while the list is shown.
     */
    TextView tekslirik, btnlink, heder;
    /**
     * Card that holds tekslirik and btnlink; every handler that sets both this card and listLing
     * shows one and hides the other.
     */
    CardView kartukonten;

    /**
     * One WebView is reused for the about, privacy and profile pages from the app assets;
     * JavaScript is turned on in onCreate before any page loads.
     */
    WebView privasiAbout;

    //interstitial iklan
    private InterstitialAd interstitial;
    /**
     * Double-back flag: the first press sets it, and the timer started in onBackPressed clears it
     * two seconds later.
     */
    private boolean isCickedbackButton = false;
    /**
     * Shows the interstitial only once a load has finished, so a call before loading does nothing;
     * the ad listener set in onCreate calls this from onAdLoaded.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    //iklan video reward
    private RewardedVideoAd rewardedVideoAd;

    /**
     * listLing displays arrayList through adapter; title, description and icon are parallel
     * arrays, and each index becomes one Model.
     */
    ListView listLing;
    String[] title, description;
    int[] icon;
    ArrayList<Model> arrayList = new ArrayList<>();
    ListViewAdapter adapter;
    /**
     * Video addresses for list positions 0 to 9 in order; the drawer's action_vidi item also uses
     * ling1.
     */
    String ling1 = "https://youtu.be/CfZEph5TsVk";
    String ling2 = "https://youtu.be/mi1Xwk0XHRs";
    String ling3 = "https://youtu.be/6LB4JWRnyrM";
    String ling4 = "https://youtu.be/32xlppvyWC8";
    String ling5 = "https://youtu.be/XPTx4BjdyV4";
    String ling6 = "https://youtu.be/pjscAFB-U4o";
    String ling7 = "https://youtu.be/ejR5zKaPZ0g";
    String ling8 = "https://youtu.be/39IlxFfFbr8";
    String ling9 = "https://youtu.be/TEl6KgcfSA8";
    String ling10 = "https://youtu.be/eAixcJfgf4k";

    /**
     * Drawer, its action bar toggle and the navigation menu inside it; onOptionsItemSelected also
     * uses toggle.
     */
    private DrawerLayout dl;
    private ActionBarDrawerToggle toggle;
    private NavigationView nv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null.
        setContentView(R.layout.activity_main);

        privasiAbout = findViewById(R.id.pribout);
        // JavaScript is enabled for every page later loaded into this WebView.
        privasiAbout.getSettings().setJavaScriptEnabled(true);

        // Both buttons are final so the anonymous listeners in onCreate can reach them; fabSD is
        // hidden whenever the card is shown.
        final FloatingActionButton fab = findViewById(R.id.fab);
        final FloatingActionButton fabSD = findViewById(R.id.fabSdcard);
        // Returns from the card to the list: shows the list, header and fabSD and hides the card,
        // while the card keeps the text and link of the last entry.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // listLing and kartukonten are assigned further down in onCreate; this still
                    // works because the code runs only on a click, after onCreate has finished.
                    listLing.setVisibility(View.VISIBLE);
                    kartukonten.setVisibility(View.GONE);
                    heder.setVisibility(View.VISIBLE);
                    fabSD.setVisibility(View.VISIBLE);

            }
        });
        // Opens Music_List as a new activity on top of this one.
        fabSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, Music_List.class);
                startActivity(intent);

            }
        });
        // The banner ad is requested once per onCreate with a default request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The rewarded video object comes from MobileAds rather than being constructed here, and
        // no load is requested yet; loading starts only from the action_info drawer item.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        //Iklan interstitial
        interstitial = new InterstitialAd(MainActivity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // A load by itself shows nothing; this listener chains the show onto the load, so each
        // successful interstitial.loadAd call below ends with the ad on screen as soon as it
        // arrives.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        //widget
        tekslirik = findViewById(R.id.txtLirik);
        btnlink = findViewById(R.id.tblvideo);
        heder = findViewById(R.id.heder);
        kartukonten = findViewById(R.id.cardKonten);

        // Ten titles from separate string resources; the array length sets how many rows the loop
        // builds, and the click switch handles positions 0 to 9.
        title = new String[]{
                getString(R.string.judul_link1),
                getString(R.string.judul_link2),
                getString(R.string.judul_link3),
                getString(R.string.judul_link4),
                getString(R.string.judul_link5),
                getString(R.string.judul_link6),
                getString(R.string.judul_link7),
                getString(R.string.judul_link8),
                getString(R.string.judul_link9),
                getString(R.string.judul_link10)
        };
        // Every row gets the same description resource.
        description = new String[]{
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link),
                getString(R.string.artis_link)
        };
        // Every row gets the same drawable; the array must be at least as long as title, or the
        // loop below throws ArrayIndexOutOfBoundsException.
        icon = new int[]{
                R.drawable.icodraw,R.drawable.icodraw,R.drawable.icodraw,R.drawable.icodraw,
                R.drawable.icodraw,R.drawable.icodraw,R.drawable.icodraw,R.drawable.icodraw,
                R.drawable.icodraw,R.drawable.icodraw
        };

        //listview
        listLing = findViewById(R.id.listkonten);

        // Builds one Model per index; for example, index 2 pairs title[2], description[2] and
        // icon[2] into the third row.
        for(int i = 0; i<title.length; i++){
            Model model = new Model(title[i], description[i], icon[i]);
            //Bind all strings in array
            arrayList.add(model);
        }
        //Pass result array to ListViewAdapter Class
        adapter = new ListViewAdapter(this, arrayList);
        //Bind adapter to Listview
        listLing.setAdapter(adapter);

        // Each position swaps the list for the card, rebinds btnlink to that position's video and
        // loads the matching text asset; a position outside 0 to 9 matches no case and changes
        // nothing.
        listLing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //membuka listview menjadi gone
                switch(position){
                    case 0:
                        // Hides the list, fabSD and header and shows the card; every case opens
                        // with these same four steps.
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // ling1 is read when the button is clicked, not when the listener
                                // is set; replacing the listener on each selection is what makes
                                // the button follow the current entry.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik1 = "";
                        // untuk membaca text file
                        try {
                            // The asset name comes from a string resource; if no asset has that
                            // name, open throws IOException, and the catch turns that into a stack
                            // trace and empty card text.
                            InputStream is = getAssets().open(getString(R.string.artis1Text1));
                            // The buffer is sized from available(), and one read fills it; for an
                            // empty asset the size is 0, so the text becomes an empty string.
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            // The bytes are decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            artis1lirik1 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        // setText runs whether or not the read failed, so a failure still replaces
                        // the text left by an earlier selection, here with an empty string.
                        tekslirik.setText(artis1lirik1);
                        break;
                    // Same steps as position 0 with ling2 and artis1Text2; the later cases keep
                    // this pairing, so position n uses ling(n+1) and artis1Text(n+1).
                    case 1:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling2));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik2 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text2));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik2 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik2);
                        break;
                    // Position 2 opens ling3 and shows the artis1Text3 asset.
                    case 2:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling3));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik3 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text3));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik3 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik3);
                        break;
                    // Position 3 pairs ling4 with artis1Text4.
                    case 3:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling4));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik4 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text4));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik4 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik4);
                        break;
                    // Position 4 pairs ling5 with artis1Text5.
                    case 4:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling5));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik5 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text5));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik5 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik5);
                        break;
                    // Position 5 pairs ling6 with artis1Text6.
                    case 5:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling6));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik6 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text6));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik6 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik6);
                        break;
                    // Position 6 pairs ling7 with artis1Text7.
                    case 6:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling7));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik7 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text7));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik7 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik7);
                        break;
                    // Position 7 pairs ling8 with artis1Text8.
                    case 7:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling8));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik8 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text8));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik8 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik8);
                        break;
                    // Position 8 pairs ling9 with artis1Text9.
                    case 8:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling9));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik9 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text9));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik9 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik9);
                        break;
                    // Position 9 is the last row and uses ling10 and artis1Text10; if title grew
                    // past ten entries, the extra rows would match no case here.
                    case 9:
                        listLing.setVisibility(View.GONE);
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling10));
                                startActivity(browserIntent);
                            }
                        });
                        // menampilkan text lirik
                        String artis1lirik10 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text10));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik10 = new String(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik10);
                        break;
                }
            }
        });

        //navigation drawner
        dl = findViewById(R.id.activity_main);
        // The toggle ties the drawer to the action bar's home button; Open and Close are the
        // description strings for its two states.
        toggle = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);

        // Registered as a drawer listener, the toggle keeps its icon in step with drawer slides;
        // syncState matches the icon to the drawer's current state.
        dl.addDrawerListener(toggle);
        toggle.syncState();

        // getSupportActionBar returns null when the theme has no action bar, so this line depends
        // on the activity theme providing one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nv = findViewById(R.id.nv);
        // Each drawer item closes the drawer and then switches the main content according to the
        // item id.
        nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                int id = item.getItemId();

                // Flips the item's checked state on each selection, so tapping the same item again
                // unchecks it.
                if(item.isChecked()){
                    item.setChecked(false);
                }else{
                    item.setChecked(true);
                }

                //jika diPress dari Navigation menutp juga draweerlnya
                dl.closeDrawers();
                switch (id){
                    // About, privacy and profile show the WebView over the content and load a page
                    // stored in the app's assets.
                    case R.id.action_about:
                        privasiAbout.setVisibility(View.VISIBLE);
                        privasiAbout.loadUrl("file:///android_asset/about.html");
                        break;
                    case R.id.action_murik:
                        Intent intent = new Intent(MainActivity.this, Music_List.class);
                        startActivity(intent);
                        break;
                    // Shows the rewarded video if one is ready; otherwise it starts a load and
                    // asks the user to retry, so a first tap usually only loads and a later tap
                    // shows the video.
                    case R.id.action_info:
                        if (rewardedVideoAd.isLoaded()){
                            rewardedVideoAd.show();
                        }else {
                            loadRewardedVideoAds();
                            Toast.makeText(getApplicationContext(), "Your Android Internet connection is Slow, try again later", Toast.LENGTH_SHORT).show();
                        }
                        privasiAbout.setVisibility(View.GONE);
                        break;
                    case R.id.action_Quit:
                        //suatu klik buat berhenti aplikasi
                        System.exit(0);
                        break;
                    case R.id.action_privacy:
                        privasiAbout.setVisibility(View.VISIBLE);
                        privasiAbout.loadUrl("file:///android_asset/fullprivacy.html");
                        break;
                    // Opens the first entry without going through the list, with the same result
                    // as position 0: the card shows artis1Text1 and links to ling1, while the list
                    // and WebView are hidden.
                    case R.id.action_vidi:
                        listLing.setVisibility(View.GONE);
                        kartukonten.setVisibility(View.VISIBLE);
                        privasiAbout.setVisibility(View.GONE);

                        String artis1lirik1 = "";
                        // untuk membaca text file
                        try {
                            InputStream is = getAssets().open(getString(R.string.artis1Text1));
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            is.read(buffer);
                            is.close();
                            artis1lirik1 = new String(buffer);
                        } catch (IOException ex) {
                            ex.printStackTrace();

                        }
                        tekslirik.setText(artis1lirik1);
                        // menjalaknnya link video
                        btnlink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ling1));
                                startActivity(browserIntent);
                            }
                        });

                        // Hiding fabSD and heder after the text load instead of before makes no
                        // visible difference, because nothing is redrawn until this handler
                        // returns.
                        fabSD.setVisibility(View.GONE);
                        heder.setVisibility(View.GONE);
                        privasiAbout.setVisibility(View.GONE);
                        break;
                    //iklan
                    case R.id.action_profile:
                        // Requesting an interstitial here means it appears over the profile page
                        // as soon as it loads, through the listener set in onCreate.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                        privasiAbout.setVisibility(View.VISIBLE);
                        privasiAbout.loadUrl("file:///android_asset/profil.html");
                        break;
                }
                // Returns true for every id, including ids with no case, so each selection counts
                // as handled.
                return true;
            }
        });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer; any other item
        // falls through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // First press within the window: warns, sets the flag, hides the WebView and closes the
        // drawer, so this press also dismisses those overlays.
        if (isCickedbackButton==false) {
            Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_LONG).show();
            isCickedbackButton = true;
            privasiAbout.setVisibility(View.GONE);
            dl.closeDrawers();
        }
        else {
            // A second press while the flag is still set runs the default back handling and then
            // finishes the activity.
            super.onBackPressed();
            finish();
        }
        // Every press starts its own two-second timer, which clears the flag when it ends; for
        // example, presses at 0 s and 1.5 s exit, but a second press at 2.5 s only warns again.
        CountDownTimer wtime = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                isCickedbackButton = false;
            }
        };
        wtime.start();
    }

    @Override
    protected void onDestroy() {
        // The rewarded video is shared, so it must let go of this activity as its listener.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Loading, opening and starting a rewarded video need no action here; the listener interface
     * requires these methods.
     */
    @Override
    public void onRewardedVideoAdLoaded() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    /**
     * Closing a rewarded video requests an interstitial, and the onAdLoaded listener shows it as
     * soon as it arrives.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * No reward is granted or stored; the reward item is ignored.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {}

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    /**
     * A failed load is not retried here; isLoaded stays false, so the next action_info tap calls
     * loadRewardedVideoAds again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}

    /**
     * Skips the request when a video is already loaded; the ad unit id comes from a string
     * resource and the request uses default settings.
     */
    private void loadRewardedVideoAds(){
        if (!rewardedVideoAd.isLoaded()){
            String id_VideoReward = getString(R.string.AidiVideoreward);
            rewardedVideoAd.loadAd(id_VideoReward, new AdRequest.Builder().build());
        }
    }
}
