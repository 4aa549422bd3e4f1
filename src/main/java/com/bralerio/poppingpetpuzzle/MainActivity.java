/*
 * Hosts the game. On creation it restores the saved level, sets up the shared audio, typeface and
 * paint statics, adds an AnimatedView to the layout and starts a fixed-rate timer. It then runs
 * the location-permission flow: checkpermission either asks for the permission or goes straight to
 * afterlocationpermission, which may reverse-geocode the last network fix into Geos before
 * afterPermission builds the ad service with it. onPause and onResume tear down and rebuild the
 * Sound pool and the view's loop, and onDestroy or exit persist progress through saveState. The
 * back key walks page flags held as statics in HomePage and AnimatedView.
 */
package com.bralerio.poppingpetpuzzle;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
    /**
     * Level stored under "currentLevel"; 0 until getState finds a saved value, then compared with
     * AnimatedView.levelno in saveState.
     */
    static int gameLevel;
    /**
     * Shared ad service, created in afterPermission with the Geos value current at that moment.
     */
    public static VAdService vado;
    /**
     * Star counts per level, indexed from 0. saveState writes entries 0 to levelno-1 under the
     * keys "0", "1", and so on. SettingPage resets them all.
     */
    static int[] starArray = new int[150];
    private Timer timer = null;
    private long delay = 500;
    private long period = 500;
    public static Typeface textTypeface;
    public static Context ctxContext;
    /**
     * Anti-aliased, bitmap-filtering paint that other classes pass when drawing bitmaps;
     * configured once in onCreate.
     */
    public static Paint clear = new Paint();
    public static AudioManager audio;
    AnimatedView anim;
    GameThread gthread;
    private GoogleApiClient client;

    String locale = "";

    Geocoder geo;
    List<Address> addresses;
    private boolean islocation;
    private boolean isindia;

    private boolean isgranted;
    /**
     * Location summary handed to the ad service; the literal "null" means no location, otherwise
     * six parts joined by underscores.
     */
    private String Geos = "null";
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;


    RelativeLayout rLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the view is created, so gameLevel holds the saved value from the start.
        getState();
        ctxContext = this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setContentView(R.layout.activity_main);

        // Built with no attribute set and attached to rLayout further down.
        anim = new AnimatedView(this, null);

        gthread = new GameThread();


        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        clear.setAntiAlias(true);
        clear.setFilterBitmap(true);
        textTypeface = Typeface.createFromAsset(getAssets(),
                "Glowworm MN.ttf");

        // Only for channel id 10003 are the store URLs replaced; the rate URL is built from this
        // app's package name.
        if (DefaultData.cid == 10003) {
            DefaultData.defaultUrl = "https://play.google.com/store/apps/developer?id=Game2Play+Soft";
            DefaultData.RateUrl = "https://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();
        }


        rLayout = findViewById(R.id.relativeLayout1);
        rLayout.addView(anim);

        // Starts the permission flow; the ad service may be created now or only later, in
        // onRequestPermissionsResult.
        checkpermission();




        // The task first runs 500 ms after onCreate (delay) and then every 500 ms (period).
        timer = new Timer();
        if (timer != null) {
            timer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    // the ad service only exists once the permission flow has finished
                    if (vado != null) {
                        // Each tick forces the bottom ad on and the top ad off, so
                        // afterPermission's top-visible setting lasts at most about half a second.
                        vado.isBottomAdVisible(true);
                        vado.isTopAdVisible(false);
                    }
                }
            }, delay,
                    period);
        }

    }


    /**
     * Releases the sound pool and stops the view; onResume rebuilds both, so samples are reloaded
     * on every resume.
     */
    protected void onPause() {
        super.onPause();

        Sound.cleanup();
        anim.shutdown();

    }

    protected void onResume() {
        super.onResume();

        // cleanup cleared the instance, so it is recreated here; initSounds must come before
        // loadSounds because it creates the pool and map that loadSounds fills.
        Sound.getInstance();
        Sound.initSounds(AnimatedView.ctx);
        Sound.loadSounds();

        anim.startup();
    }

    /**
     * The level is saved as a string and parsed back; with no saved key gameLevel keeps its value.
     * Star counts are not read here.
     */
    public void getState() {
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        if (settings.contains("currentLevel")) {
            gameLevel = Integer.parseInt(settings.getString("currentLevel",
                    null));
        }

    }

    /**
     * Example: gameLevel 5 with levelno 3 writes currentLevel 5 and the stars under keys "0", "1",
     * "2"; gameLevel 2 with levelno 3 writes currentLevel 3 and no stars. commit writes
     * synchronously before returning.
     */
    public void saveState() {
        if (gameLevel > AnimatedView.levelno) {
            SharedPreferences settings = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("currentLevel", String.valueOf(gameLevel));
            for (int i = 0; i <= AnimatedView.levelno - 1; i++) {
                editor.putString("" + i, String.valueOf(starArray[i]));
            }
            editor.commit();
        } else {
            SharedPreferences settings = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("currentLevel", String.valueOf(AnimatedView.levelno));
            editor.commit();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Progress is saved before anim is cleaned up and cleared.
        saveState();
        // Stops the ad-toggling task so it no longer runs after the activity is gone.
        timer.cancel();
        if (anim != null)
            anim.cleanUp();
        anim = null;
        gthread = null;
    }



    public void exit() {
        // Saved first, because System.exit ends the process.
        saveState();
        try {
            System.exit(0);
            finalize();
        } catch (Throwable e) {
        }
        finish();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back (repeat count 0) acts, closing the topmost page by its flag
        // in this order: about, help, settings; on home it raises the exit dialog, on level select
        // it returns home, and during play it pauses unless the level is already won or lost. The
        // key is consumed in every branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (HomePage.aboutpage) {
                HomePage.aboutpage = false;
                HomePage.hometouch = true;
            } else if (HomePage.helppage) {
                HomePage.helppage = false;
                HomePage.hometouch = true;
            } else if (AnimatedView.settingpage) {
                AnimatedView.settingpage = false;
                HomePage.hometouch = true;
            } else if (AnimatedView.ishomepage) {
                AnimatedView.isexitpage = true;
            } else if (AnimatedView.isPageLevel) {
                AnimatedView.isPageLevel = false;
                AnimatedView.ishomepage = true;
            } else if (!AnimatedView.islevelCompleted && !AnimatedView.isLevelFailed) {
                AnimatedView.backbuttonpress = true;
                AnimatedView.ispaused = true;
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys change the music stream, the same stream Sound's pool plays on, and show
            // the system volume bar.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;

        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * When location is allowed, registers network updates if isNetworkLocationEnabled is set, then
     * reverse-geocodes the last known network fix into Geos. Any exception sets Geos back to
     * "null". afterPermission runs at the end except after the early return below.
     */
    private void afterlocationpermission() {

        if (islocation) {

            try {
                locationManager = (LocationManager) getBaseContext().getSystemService(
                        LOCATION_SERVICE);


                if (isNetworkLocationEnabled) {

                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 0, 0,
                            locationListenerNetwork);

                }

                // With neither fine nor coarse location granted, the method returns here and
                // afterPermission is not reached.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


                    return;
                }
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                geo = new Geocoder(getBaseContext());

                try {
                    // Asks for at most one address for the fix.
                    addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // An empty or missing address list leaves Geos as "null".
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);


                    locale = address.getCountryCode();


                    String lati = location.getLatitude() + "";
                    String longi = location.getLongitude() + "";

                    String countryname = address.getCountryName();
                    String statename = address.getAdminArea();
                    String cityname = address.getLocality();

                    String zipcode = address.getPostalCode();

                    // Example: latitude 12.5 and longitude 77.6 give "12.5_77.6_" followed by
                    // country, state, city and postcode; any part the address lacks is written as
                    // "null" by string concatenation.
                    Geos = lati + "_" + longi + "_" + countryname + "_" + statename + "_" + cityname + "_" + zipcode;


                } else
                    Geos = "null";


            } catch (Exception e) {

                isindia = false;
                Geos = "null";


            }
        }

        afterPermission();

    }

    /**
     * Geos must be settled before this runs, since it is passed to addView; pid_game must parse as
     * a decimal integer or parseInt throws. isgranted marks the flow as finished.
     */
    private void afterPermission() {


        vado = new VAdService();
        vado.addView(MainActivity.this, rLayout, true, true, true, DefaultData.cid, Integer.parseInt(DefaultData.pid_game), true, Geos);
        vado.isTopAdVisible(true);

        vado.isBottomAdVisible(false);


        isgranted = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only code 123, the location request, is handled here; other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:

                // An empty result array counts as a denial; a denial still creates the ad service,
                // with Geos "null".
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    islocation = true;

                    afterlocationpermission();
                } else {
                    Geos = "null";
                    afterPermission();
                    islocation = false;


                }

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Checks only fine location. If it is granted the flow continues at once, otherwise the answer
     * arrives later in onRequestPermissionsResult.
     */
    private synchronized void checkpermission() {

        System.out.println("in checkpermission");


        int haslocationpermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);




        if (haslocationpermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
        else {
            islocation = true;

            afterlocationpermission();
        }

    }

    // variables for get countryCode
    boolean isNetworkLocationEnabled;

    Location location;
    LocationManager locationManager;

    LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {


        }
    };

    LocationListener locationListenerGps = new LocationListener() {
        public void onLocationChanged(Location location) {}
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    /**
     * Its callbacks ignore updates; the position used comes from getLastKnownLocation instead.
     */
    LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {

        }
        public void onProviderDisabled(String provider) {}
        public void onProviderEnabled(String provider) {}
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

}
