package android.support.v7;

import android.view.View;

import com.brivimex.earnmoney.gamezone.SplashActivity;

/** The no-network snackbar's Retry. */
public class g50 implements View.OnClickListener {
    public SplashActivity activity;

    public g50(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.recheckConnectivity(activity);
    }
}
