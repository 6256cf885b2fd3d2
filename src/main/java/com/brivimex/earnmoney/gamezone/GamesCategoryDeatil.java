/*
 * Builds a per-category games screen on the same layout as the general games screen, with the same
 * ad, promo-card and start-button setup. It adds a category name read from the launching intent's
 * "catName" extra. onCreate shows a loading dialog and requests the games feed, handing this
 * activity to CategoryGamesResponseListener and CategoryGamesErrorListener. The search dialog
 * filters searchableGames by title on submit and shows allGames for blank queries. GameListAdapter
 * renders thumbnails loaded with Picasso and routes taps to CategoryGameClickListener.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Random;

public class GamesCategoryDeatil extends AppCompatActivity {
    public ArrayList<GameItem> categoryGames = new ArrayList<>();
    public ArrayList<GameItem> featuredGames = new ArrayList<>();
    /**
     * Each submitted search scans this list, while allGames is what a blank submit shows.
     */
    public ArrayList<GameItem> searchableGames = new ArrayList<>();
    public RecyclerView gameRecycler;
    public Dialog searchDialog;
    public FloatingActionButton searchFab;

    public RelativeLayout bannerLayout;
    public LinearLayout bannerContainer;
    public TextView bannerAdText;
    public Button startNowButton;
    public ImageView gameImage;
    public ProgressDialog loadingDialog;

    public CardView qurekaFlipperCard, realGamesCard;
    /**
     * It is built at construction with this activity, before onCreate runs, and is shared by every
     * start-button tap.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * If the intent lacks the "catName" extra, getStringExtra returns null and the search hint
     * reads "Search null Games".
     */
    public String categoryName;
    public ArrayList<GameItem> allGames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_category);

        bannerLayout = findViewById(R.id.bannerLayout);
        bannerContainer = findViewById(R.id.bannerViewGame);
        bannerAdText = findViewById(R.id.adTextBannerGame);

        // adsEnabled is read only once, so toggling it later does not attach or remove the banner
        // on this screen.
        if (((MyApplication) getApplicationContext()).adsEnabled.equals("yes")){
            // load start io banner here
            Banner banner = new Banner(this);
            // The banner starts GONE. Within onCreate, only CategoryDetailBannerListener, which is
            // given this activity and the banner, is left to act on it.
            banner.setVisibility(View.GONE);

            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            bannerContainer.addView(banner, bannerParams);
            banner.setBannerListener(new CategoryDetailBannerListener(this, banner));

        }else {
            // Hides the entire banner area when ads are off.
            bannerLayout.setVisibility(View.GONE);
        }

        qurekaFlipperCard = findViewById(R.id.qurekaFlipperCard);
        /////////// Check qureka
        if (((MyApplication) getApplicationContext()).quizEnabled.equals("yes")){
            if (AppSettings.isIndia(this)){
                qurekaFlipperCard.setVisibility(View.VISIBLE);
            }else {
                qurekaFlipperCard.setVisibility(View.GONE);
            }
        }else {
            qurekaFlipperCard.setVisibility(View.GONE);
        }

        realGamesCard = findViewById(R.id.realGamesCard);

        if (((MyApplication) getApplicationContext()).settingThree.equals("yes")){
            if (AppSettings.isIndia(this)){
                realGamesCard.setVisibility(View.VISIBLE);
            }else {
                realGamesCard.setVisibility(View.GONE);
            }
        }else {
            realGamesCard.setVisibility(View.GONE);
        }

        gameImage = findViewById(R.id.gameImg);
        Random random = new Random();
        // The bound 5 matches the length of imageArray, so the index is always valid, and the two
        // must change together.
        int index = random.nextInt(5);
        int[] imageArray = {R.drawable.qureka_banner1, R.drawable.qureka_banner2, R.drawable.qureka_banner3
                , R.drawable.qureka_banner4, R.drawable.qureka_banner5};

        gameImage.setImageResource(imageArray[index]);

        qurekaFlipperCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the card delegates to GameLauncher with a fixed tag and an empty extra
                // argument.
                GameLauncher.open(GamesCategoryDeatil.this, "Qureka", "");
            }
        });

        startNowButton = findViewById(R.id.startNowBtn);
        startNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MyApplication) getApplicationContext()).adsEnabled.equals("yes")){
                    // check and load ads
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            openCashScreen();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            openCashScreen();
                        }
                    });
                }else {
                    openCashScreen();
                }
            }
        });

        // The name is set here, in onCreate, while the hint that uses it is built only when the
        // search dialog opens.
        categoryName = getIntent().getStringExtra("catName");

        gameRecycler = findViewById(R.id.game_recyclerView);

        searchFab = findViewById(R.id.searchBtn);

        searchFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog, so the last query and its results are dropped.
                searchDialog = new Dialog(GamesCategoryDeatil.this);
                searchDialog.setContentView(R.layout.search_dialog);
                searchDialog.setCanceledOnTouchOutside(false);
                SearchView searchView = searchDialog.findViewById(R.id.searchView);
                searchView.setIconifiedByDefault(false);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                searchView.requestFocusFromTouch();
                EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                // With categoryName "Puzzle", the hint reads "Search Puzzle Games".
                searchEditText.setHint("Search " + categoryName + " Games");
                searchEditText.setHintTextColor(Color.LTGRAY);
                searchEditText.setTextColor(Color.LTGRAY);

                RecyclerView searchRecycler = searchDialog.findViewById(R.id.search_recycler);
                searchRecycler.setLayoutManager(new LinearLayoutManager(GamesCategoryDeatil.this, RecyclerView.VERTICAL, false));

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    // Only this callback filters. onQueryTextChange returns false without touching the
                    // results.
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // A null, empty or whitespace-only query lists allGames instead of
                        // filtering.
                        if (query != null && !query.trim().isEmpty()){
                            ArrayList<GameItem> filterList = new ArrayList<>();
                            for (GameItem game : searchableGames){
                                // Both sides are lowercased, so "CAR" matches "Car Racing" and
                                // also "scary cars", since "scary" contains "car".
                                if (game.getGameTitle().toLowerCase().contains(query.toLowerCase())){
                                    filterList.add(game);
                                }
                            }
                            // Each submit creates a new adapter that replaces the old results, and
                            // no matches leaves an empty list.
                            SearchAdapter searchAdapter = new SearchAdapter(GamesCategoryDeatil.this, filterList);
                            searchRecycler.setAdapter(searchAdapter);

                        }else {
                            searchRecycler.setAdapter(new SearchAdapter(GamesCategoryDeatil.this, allGames));
                        }
                        // Returning false lets the SearchView carry on with its default submit
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });

                searchDialog.show();
            }
        });

        // gamezop try
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        // The dialog is shown before the request is queued, and this activity is handed to both
        // listeners.
        loadingDialog.show();
        // gamezopId is appended to the URL as is.
        String url = "https://pub.gamezop.com/v3/games?id=" + ((MyApplication) getApplicationContext()).gamezopId;

        StringRequest stringRequest = new StringRequest(url, new CategoryGamesResponseListener(this), new CategoryGamesErrorListener(this));

        // A new started queue is created on each onCreate, so recreating the screen repeats the
        // fetch.
        Volley.newRequestQueue(this).add(stringRequest);

        // end gamezop try
    }

    /**
     * Both start-button paths, with and without ads, end here.
     */
    public void openCashScreen(){
        GameLauncher.open(GamesCategoryDeatil.this, "Cash", "");
    }

    /**
     * Shows each hit as a row with a fixed search icon and its title, and routes a tap to
     * CategorySearchClickListener with the row's GameItem.
     */
    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
        public Context context;
        public ArrayList<GameItem> games;

        public SearchAdapter(Context context, ArrayList<GameItem> games){
            this.context = context;
            this.games = games;
        }

        @Override
        public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_sf_search, parent, false);
            return new SearchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchViewHolder holder, int position) {
            GameItem gameItem = games.get(position);
            holder.searchImage.setImageResource(R.drawable.play_search);
            holder.searchTitle.setText(gameItem.getGameTitle());

            // Rebinding a recycled row replaces its listener, so a tap always carries the GameItem
            // currently at that position.
            holder.itemView.setOnClickListener(new CategorySearchClickListener(this, gameItem));

        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        public class SearchViewHolder extends RecyclerView.ViewHolder{
            public View itemView;
            public ImageView searchImage;
            public TextView searchTitle;

            public SearchViewHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;

                searchImage = itemView.findViewById(R.id.search_img);
                searchTitle = itemView.findViewById(R.id.searchTitle);
            }
        }
    }
    /**
     * Thumbnail list adapter. onCreateViewHolder always creates GameViewHolder, so the
     * cast in onBindViewHolder holds.
     */
    public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.BaseViewHolder> {
        /**
         * The adapter keeps the caller's list itself, so changes to it show only after a notify
         * call or a new adapter.
         */
        public Context context;
        public ArrayList<GameItem> games;
        public GameListAdapter(Context context, ArrayList<GameItem> gameItems){
            this.context = context;
            this.games = gameItems;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.games_raw_layout_regular, parent, false);
            return new GameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            GameItem gameItem = games.get(position);

            GameViewHolder gvh = (GameViewHolder) holder;
            gvh.titleText.setText(gameItem.getGameTitle());
            // Selecting the TextView is what lets a marquee ellipsize, if the layout sets one,
            // start scrolling long titles.
            gvh.titleText.setSelected(true);
            String gThumb = gameItem.getGameThumb();
            // The image view is looked up on every bind rather than cached in GameViewHolder.
            ImageView gameImg = gvh.itemView.findViewById(R.id.game_thumb);

            // Picasso loads the thumbnail URL asynchronously into the image view, and the null
            // callback means success or failure is not observed here.
            Picasso.get().load(gThumb).into(gameImg, null);

            // Each bind sets a new CategoryGameClickListener with this adapter and the bound game.
            gvh.itemView.setOnClickListener(new CategoryGameClickListener(this, gameItem));

        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        /**
         * This class adds nothing to RecyclerView.ViewHolder; it only serves as the adapter's
         * declared holder type.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder{

            public BaseViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        public class GameViewHolder extends BaseViewHolder{
            public TextView titleText;
            /**
             * This field hides the inherited itemView, and both hold the same view.
             */
            public View itemView;
            public GameViewHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;

                titleText = this.itemView.findViewById(R.id.game_title);
            }
        }
    }
}
