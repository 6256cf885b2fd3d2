/*
 * Startup screen that first checks for a connected network. If one is found, it attaches a
 * Firebase value listener to GameZone/AdRef; if not, it shows an indefinite, restyled Snackbar
 * with a retry action. The value listener, retry handler and IP-lookup callbacks are separate
 * classes, each constructed with this activity. The static helpers here take the activity as a
 * parameter. goToStartActivity detaches the listener, opens MainActivity and clears the task, and
 * onDestroy detaches the listener again if it is still set.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class SplashActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    /**
     * Stays null when no network was found; onDestroy and goToStartActivity check both fields
     * before detaching.
     */
    public DatabaseReference databaseReference;
    public ValueEventListener valueListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the splash layout extend under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progress_bar);
        checkConnectivity();

    }

    public final void checkConnectivity()
    {
        // Any network of any type in the CONNECTED state counts. If the service lookup throws,
        // connected stays false and the offline branch runs.
        boolean connected = false;
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null)
            {
                NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                if (networkInfo != null)
                {
                    for (int i=0;i<networkInfo.length;i++)
                    {
                        // The loop stops at the first CONNECTED entry. For example, with Wi-Fi
                        // disconnected and mobile connected, the second entry sets connected to
                        // true.
                        if (networkInfo[i].getState()== NetworkInfo.State.CONNECTED)
                        {
                            connected=true;
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (connected) {

            // A fresh AppSettings instance supplies root, and the reference points at
            // GameZone/AdRef.
            databaseReference = new AppSettings().root.child("GameZone").child("AdRef");
            // Keep this path synced locally
            databaseReference.keepSynced(true);
            valueListener = new SettingsListener(this);
            // Firebase calls the listener with the current value and again on every later change
            // at this path, until the listener is removed.
            databaseReference.addValueEventListener(valueListener);
        }

        else {
            // If Not Connected
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.no_network), Snackbar.LENGTH_INDEFINITE);
            // LENGTH_INDEFINITE keeps the bar until acted on.
            String actionText = getString(R.string.retry);
            // The retry handler receives this activity, and the bar stays up until the action is
            // used.
            RetryClickListener retryListener = new RetryClickListener(this);
            snackbar.setAction(actionText, retryListener);

            // These casts require the Snackbar view's first child to be a SnackbarContentLayout
            // held in a FrameLayout. The extra 100 on the bottom margin is in pixels and lifts the
            // text and action up from the bottom edge.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ViewGroup) snackbar.getView()).getChildAt(0).getLayoutParams();
            params.setMargins(params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin + 100);
            ((ViewGroup) snackbar.getView()).getChildAt(0).setLayoutParams(params);

            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.WHITE);
            // Set by hand: an accent background, with white message and action text.
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorAccent));
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            // Show the snackbar through the snackbar manager
            snackbar.show();

        }

    }

    public static void loadIpList(SplashActivity activity) {
        final String url = "https://iplist.cc/api";

        // Both the response and the error listener get this activity. The request runs on a new
        // Volley queue, which delivers its callbacks on the main thread.
        StringRequest stringRequest = new StringRequest(url, new CountryResponseListener(activity), new CountryErrorListener(activity));
        Volley.newRequestQueue(activity).add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Detaching here also covers leaving before any settings arrive. Null fields mean the
        // offline branch ran, so nothing was attached.
        super.onDestroy();
        if(databaseReference!=null && valueListener!=null)
            databaseReference.removeEventListener(valueListener);
    }

    public static void goToStartActivity(SplashActivity activity){
        if(activity.databaseReference!=null && activity.valueListener!=null)
        {
            // The listener is detached before leaving, so a later value change cannot start
            // MainActivity twice.
            activity.databaseReference.removeEventListener(activity.valueListener);
        }
        // Hides the progress bar, then opens MainActivity. finishAffinity closes this activity and
        // those below it in the task, so back from MainActivity does not return here.
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public static void recheckConnectivity(SplashActivity activity) {
        // Reruns the full connectivity check on the given activity, which either attaches a
        // listener or shows a new Snackbar.
        activity.checkConnectivity();
    }

}
