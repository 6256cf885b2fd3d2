package android.support.v7;

import com.brivimex.earnmoney.gamezone.GamesCategoryDeatil;
import com.startapp.sdk.ads.banner.Banner;

/** The banner listener of the category screen. */
public class u40 extends o40 {
    public u40(GamesCategoryDeatil activity, Banner banner) {
        super(activity.bannerLayout, banner);
    }
}
