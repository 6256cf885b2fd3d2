/*
 * Shows one game page in a full-screen WebView. The URL is built from the launching Intent's
 * extras and the gamezopId held by MyApplication. onCreate colours the system bars, picks the URL,
 * turns on JavaScript and DOM storage, and starts the load. The WebViewClient keeps every link
 * inside the view, hides the progress bar once a page ends and reports load errors. onBackPressed
 * steps back through the WebView history until it reaches the first entry, then asks before
 * closing the activity.
 */
package com.brivimex.earnmoney.gamezone;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public class GamingDetail extends AppCompatActivity {

    /**
     * Set in onCreate and read by onBackPressed, so back handling relies on onCreate having
     * completed.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Built once in onCreate from the Intent; only the initial load uses it, and later pages come
     * from link clicks.
     */
    public String gameUrl;
    @Override
    public void onBackPressed() {
        // Goes back only while the current URL differs from the original URL of history entry 0.
        // For example, after the game page loads and one link is followed, back returns to the
        // game page. A further back press then shows the leave dialog rather than stepping off the
        // first page.
        if (webView.canGoBack() && webView.copyBackForwardList().getSize()>0 && !webView.getUrl().equals(webView.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
            webView.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure want to leave this Game?");

            DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishing returns the user to whichever activity launched this one.
                    finish();
                }
            };
            builder.setPositiveButton(R.string.yes, yesListener);

            DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing leaves the game page and its history untouched.
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton(R.string.no, noListener);

            builder.create().show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before setContentView, so the inflated layout picks up
        // GameZoneTheme.
        setTheme(R.style.GameZoneTheme);
        Window window = getWindow();
        // Clearing the translucent flag and enabling system-bar background drawing is what lets
        // the two colour calls below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_gaming_detail);

        // Objects.equals accepts a missing extra, so only the exact value "Cash" opens the site
        // home for this id. Any other gameType, including none, opens a single game, e.g. gameCode
        // abc and id 42 give /g/abc?id=42.
        if (Objects.equals(getIntent().getStringExtra("gameType"), "Cash")) {
            gameUrl = "https://www.gamezop.com/?id=" + ((MyApplication) getApplication()).gamezopId;
        } else {
            gameUrl = "https://www.gamezop.com/g/" + getIntent().getStringExtra("gameCode") + "?id=" + (((MyApplication) getApplication()).gamezopId);
        }

        progressBar = findViewById(R.id.progress_bar);
        // Shown until onPageFinished hides it; nothing here makes it visible again for later
        // pages.
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same view and true is returned, so no URL goes to an
                // outside app. Each such load adds a history entry that onBackPressed later walks.
                view.loadUrl(url);
                return true;
            }

            // This method is called when WebView has finished loading
            public void onPageFinished(WebView view, String url) {
                // Once page has loaded completely, make ProgressBar invisible
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The description appears in both a short toast and a modal dialog.
                Toast.makeText(GamingDetail.this, "Something Went Wrong! " + description, Toast.LENGTH_SHORT).show();

                AlertDialog.Builder builder = new AlertDialog.Builder(GamingDetail.this);
                builder.setTitle("Error");
                builder.setMessage(description);

                // The empty listener means OK only closes the dialog, leaving the page as it
                // failed.
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };
                builder.setPositiveButton("OK", positiveListener);

                builder.create().show();
            }

        });

        // This URL becomes history entry 0, which onBackPressed compares against.
        webView.loadUrl(gameUrl);
    }
}
