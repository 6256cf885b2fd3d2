/*
 * Game menu screen with three entries: a quiz, a most-played list and free game categories. As on
 * the home screen, MyApplication flags decide whether the quiz button and the StartApp banner are
 * shown. Each navigating click shows an interstitial first when adsEnabled is "yes", then
 * continues in adHidden or adNotDisplayed. The free-games entry is further gated by a terms
 * dialog, shown while the "dialog" key in the "Pref" shared preferences is empty. The quiz and
 * most-played entries end in GameLauncher.open with a fixed label.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class PlayGames extends AppCompatActivity {
    public LinearLayout playQuizButton, mostPlayedButton,topFreeGamesButton;
    public RelativeLayout startappLayout;
    /**
     * A single interstitial object serves all three buttons.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_games);

        // The three views are looked up before the visibility checks and listeners below use them.
        playQuizButton = findViewById(R.id.playQuizBtn);
        mostPlayedButton=findViewById(R.id.mostPlayedGamesBtn);
        topFreeGamesButton=findViewById(R.id.topFreeGamesBtn);

        // The quiz button is visible only when quizEnabled is "yes" and AppSettings.isIndia(this)
        // also returns true. Otherwise it is hidden in both cases.
        if(((MyApplication)getApplicationContext()).quizEnabled.equals("yes")) {
            if(AppSettings.isIndia(this))
            playQuizButton.setVisibility(View.VISIBLE);
            else
                playQuizButton.setVisibility(View.GONE);
        }
        else
        {
            playQuizButton.setVisibility(View.GONE);
        }

        startappLayout=findViewById(R.id.startapp_layout);
        // Same banner setup as the home screen. GONE also removes the container from the layout,
        // so it takes no space when ads are off.
        if(((MyApplication)getApplicationContext()).adsEnabled.equals("yes")) {
            startappLayout.setVisibility(View.VISIBLE);
            Mrec startAppBanner = new Mrec(this);
            RelativeLayout.LayoutParams rl= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            startappLayout.addView(startAppBanner,rl);
        }
        else
        {
            startappLayout.setVisibility(View.GONE);
        }

        mostPlayedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((MyApplication)getApplicationContext()).adsEnabled.equals("yes")) {
                    // adHidden and adNotDisplayed both call openAtmeGames, so the list opens after
                    // the ad closes or when none could be shown. The other two callbacks are left
                    // empty.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            openAtmeGames(PlayGames.this);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            openAtmeGames(PlayGames.this);
                        }
                    });
                }
                else
                {
                    openAtmeGames(PlayGames.this);
                }
            }
        });

        // Attached even when the button is hidden by the quiz check; a GONE view gets no taps, so
        // this only runs while the button is visible.
        playQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((MyApplication)getApplicationContext()).adsEnabled.equals("yes")) {
                    // Same ad-then-open pattern, with both continuing callbacks ending in
                    // openQureka.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            openQureka(PlayGames.this);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            openQureka(PlayGames.this);
                        }
                    });
                }
                else
                {
                    openQureka(PlayGames.this);
                }
            }
        });

        topFreeGamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preferences handle is stored in the static AppSettings.preferences before
                // reading, and is reassigned on every tap.
                AppSettings.preferences = getSharedPreferences("Pref", Context.MODE_PRIVATE);
                // An absent or empty "dialog" entry (default "") opens the terms dialog, and
                // nothing navigates on that tap. Any stored non-empty value goes on to the ad and
                // then GameCategory.
                String dialog = AppSettings.preferences.getString("dialog", "");
                if (dialog.equals("")) {
                    openTermsDialog();
                } else {
                    if (((MyApplication) getApplicationContext()).adsEnabled.equals("yes")) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                // adHidden and adNotDisplayed both open GameCategory, so the user
                                // reaches it whether or not the ad appeared.
                                Intent intent = new Intent(PlayGames.this, GameCategory.class);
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
                                Intent intent = new Intent(PlayGames.this, GameCategory.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(PlayGames.this, GameCategory.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    // Asks the user to accept the terms of use and privacy policy
    private void openTermsDialog() {
        // Back presses and outside taps cannot close this dialog. Of the three button listeners,
        // only AgreeClickListener is given the dialog object.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pp_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.termsUseBtn).setOnClickListener(new TermsClickListener(this));
        dialog.findViewById(R.id.privacyBtn).setOnClickListener(new PrivacyClickListener(this));
        dialog.findViewById(R.id.agreeBtn).setOnClickListener(new AgreeClickListener(this, dialog));
        // Showing a dialog on a finishing activity fails with a bad window token, so the check
        // skips it. After show, the default frame background is made transparent so only the
        // pp_dialog layout is drawn.
        if (!isFinishing()) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The two openers differ only in the label passed to GameLauncher.open.
     */
    public static void openAtmeGames(PlayGames games){
        // Static and given PlayGames.this, so the anonymous ad callbacks can call it directly;
        // both openers pass an empty third argument.
        GameLauncher.open(games, "AtmeGames", "");
    }
    public static void openQureka(PlayGames games){
        GameLauncher.open(games, "Qureka", "");
    }

}
