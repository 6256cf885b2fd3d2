package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.cf;
import android.support.v7.d50;
import android.support.v7.e50;
import android.support.v7.f50;
import android.support.v7.g50;
import android.support.v7.iv;
import android.support.v7.kk;
import android.support.v7.lk;
import android.support.v7.nv;
import android.support.v7.u;
import android.support.v7.v00;
import android.support.v7.wu;
import android.support.v7.x;
import android.support.v7.xu;
import android.support.v7.z40;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Splash screen. When connected it listens on "GameZone/AdRef"; offline it shows an indefinite
 * snackbar with a retry action.
 */
public class SplashActivity extends u {

    public ProgressBar progressBar;
    public xu databaseReference;
    public nv valueListener;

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
        // Any exception while reading network state leaves connected false, so the offline branch
        // runs.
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
                        // One network in CONNECTED state is enough. Reachability of any server is
                        // not checked.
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

            databaseReference = new z40().a.d("GameZone").d("AdRef");
            // Keep this path synced locally
            if (!databaseReference.b.isEmpty() && databaseReference.b.h().equals(v00.e)) {
                throw new wu("Can't call keepSynced() on .info paths.");
            }
            databaseReference.a.m(new iv(databaseReference, true));
            // The listener is kept in a field so onDestroy and goToStartActivity can remove it.
            // Both check for null because the offline branch never sets it.
            valueListener = new d50(this);
            databaseReference.a(valueListener);
        }

        else {
            // If Not Connected
            Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content), getString(R.string.no_network), -2);
            // -2 matches Snackbar.LENGTH_INDEFINITE, so the bar stays until acted on.
            String actionText = getString(R.string.retry);
            g50 retryListener = new g50(this);
            TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // With an empty action text the button is hidden and its listener cleared, leaving no
            // way to retry from the bar.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.r = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new kk(snackbar, retryListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.r = false;
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.c.getChildAt(0).getLayoutParams();
            // Adds 100 pixels to the bottom margin, for example 16 becomes 116, lifting the bar
            // above its default position.
            params.setMargins(params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin + 100);
            snackbar.c.getChildAt(0).setLayoutParams(params);

            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
            snackbar.c.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            TextView textView = snackbar.c.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            // Show the snackbar through the snackbar manager
            lk manager = lk.b();
            // An indefinite duration keeps timeout at -2. On API 29 and up, the accessibility
            // manager may lengthen other durations. Below 29, an action bar with touch exploration
            // on also stays at -2, so the action stays reachable.
            int duration = snackbar.e;
            int timeout = -2;
            if (duration != -2) {
                if (Build.VERSION.SDK_INT >= 29) {
                    int controlsFlag = snackbar.r ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0;
                    timeout = snackbar.q.getRecommendedTimeoutMillis(duration,
                            controlsFlag | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (!snackbar.r || !snackbar.q.isTouchExplorationEnabled()) {
                    timeout = duration;
                }
            }
            lk.b callback = snackbar.n;
            // manager.c and manager.d are read and written only while holding the lock on
            // manager.a.
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    manager.c.b = timeout;
                    manager.b.removeCallbacksAndMessages(manager.c);
                    manager.g(manager.c);
                } else {
                    if (manager.d(callback)) {
                        manager.d.b = timeout;
                    } else {
                        manager.d = new lk.c(timeout, callback);
                    }
                    if (manager.c == null || !manager.a(manager.c, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }

        }

    }

    public static void loadIpList(SplashActivity activity) {
        final String url = "https://iplist.cc/api";

        cf stringRequest = new cf(url, new e50(activity), new f50(activity));
        x.i.B0(activity).a(stringRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops value callbacks reaching a destroyed activity.
        if(databaseReference!=null && valueListener!=null)
            databaseReference.c(valueListener);
    }

    public static void goToStartActivity(SplashActivity activity){
        if(activity.databaseReference!=null && activity.valueListener!=null)
        {
            // The listener is detached before leaving, so a later value change cannot start
            // StartActivity twice.
            activity.databaseReference.c(activity.valueListener);
        }
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
        // finishAffinity also closes activities below the splash in this task, so back does not
        // return to them.
        activity.finishAffinity();
    }

    public static void recheckConnectivity(SplashActivity activity) {
        activity.checkConnectivity();
    }

}
