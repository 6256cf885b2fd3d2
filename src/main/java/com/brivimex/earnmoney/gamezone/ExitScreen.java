/*
 * Shows an exit confirmation screen where the no button goes back and the yes button closes the
 * activities of the current task that share this activity's affinity. The ads flag from
 * MyApplication, read once in onCreate, decides whether a StartApp medium-rectangle ad or a static
 * placeholder is shown.
 */
package com.brivimex.earnmoney.gamezone;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.banner.Mrec;

public class ExitScreen extends AppCompatActivity {
    public Button noButton, yesButton;
    public ImageView adPlaceholder;
    public RelativeLayout startAppLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend beyond the screen bounds so content can draw behind the system
        // bars; it is set before setContentView so the first layout already uses it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_exit_screen);
        noButton = findViewById(R.id.noBtn);
        yesButton = findViewById(R.id.yesBtn);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the default back handling, which finishes this screen and returns to the
                // one below it.
                onBackPressed();
            }
        });

        adPlaceholder = findViewById(R.id.adPlaceHolder);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity beneath it in the task that shares its
                // affinity, not only this screen.
                finishAffinity();
            }
        });
        startAppLayout = findViewById(R.id.startapp_layout);

        // check start io
        if (((MyApplication) getApplicationContext()).adsEnabled.equals("yes")){
            adPlaceholder.setVisibility(View.GONE);
            startAppLayout.setVisibility(View.VISIBLE);
            // load start io here
            Mrec mrec = new Mrec(ExitScreen.this);
            RelativeLayout.LayoutParams fParams = new RelativeLayout.LayoutParams (
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            fParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            fParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The ad view fills the container and is centred in it.
            startAppLayout.addView(mrec, fParams);
        }else {
            adPlaceholder.setVisibility(View.VISIBLE);
            startAppLayout.setVisibility(View.GONE);
        }
    }
}
