/*
 * Home screen with an animated game icon, an optional StartApp medium-rectangle banner and three
 * buttons. The adsEnabled string on MyApplication decides two things: whether the banner is added,
 * and whether an interstitial is shown before the games menu. PlayGames opens after that ad is
 * hidden or fails to show, or at once when ads are off. Share and privacy hand their work to other
 * apps through implicit Intents. Back goes to ExitScreen instead of finishing.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
    public LinearLayout playGamesButton, shareButton, privacyPolicyButton;

    public RelativeLayout startappLayout;
    /**
     * Built with this activity as its context when the activity object is constructed, and reused
     * for every Play Games tap.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        GifImageView gifImageView = findViewById(R.id.gameIcon);
        gifImageView.setImageResource(R.drawable.game_gif);

        startappLayout=findViewById(R.id.startapp_layout);
        // Only the exact string "yes" enables ads; any other value hides the container. The flag
        // is read again at click time, so a later change on MyApplication affects the next tap.
        if(((MyApplication)getApplicationContext()).adsEnabled.equals("yes")) {
            startappLayout.setVisibility(View.VISIBLE);
            Mrec startAppBanner = new Mrec(this);
            // The banner fills the container and is centred in it.
            RelativeLayout.LayoutParams rl= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            startappLayout.addView(startAppBanner,rl);
        }
        else
        {
            startappLayout.setVisibility(View.GONE);
        }

        playGamesButton = findViewById(R.id.playGamesBtn);
        playGamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((MyApplication)getApplicationContext()).adsEnabled.equals("yes")) {
                    // Navigation waits for the ad callbacks. adHidden and adNotDisplayed both open
                    // PlayGames, so the user gets there whether the ad was closed or never shown.
                    // adDisplayed and adClicked do nothing.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(MainActivity.this, PlayGames.class);
                            startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            Intent intent = new Intent(MainActivity.this, PlayGames.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    Intent intent = new Intent(MainActivity.this, PlayGames.class);
                    startActivity(intent);
                }
            }
        });

        shareButton = findViewById(R.id.shareBtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_SEND with text/plain lets the system offer any app that
                // accepts shared text. The store link is built from this app's own package name.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out GameZone : Earn Money By Playing Games. at: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        privacyPolicyButton = findViewById(R.id.ppBtn);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system resolves an app, normally a browser, to view this https URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/privacy"));
                startActivity(intent);
            }
        });

    }

    /**
     * super is not called, so this activity stays on the stack beneath ExitScreen.
     */
    @Override
    public void onBackPressed() {
        // Back asks before leaving the app.
        startActivity(new Intent(MainActivity.this, ExitScreen.class));
    }

}
