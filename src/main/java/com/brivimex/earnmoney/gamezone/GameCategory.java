/*
 * Builds a games screen that combines ad slots, promo cards and a searchable game list. onCreate
 * reads string flags from MyApplication to decide whether a StartApp banner is attached and
 * whether two promo cards appear. It also picks a random promo image and wires the start button so
 * both of its paths end in openCashScreen. It starts a GET request for the games feed while a
 * loading dialog is shown, handing this activity to the response and error listeners. The search
 * dialog filters searchableGames on submit, and the nested adapters render categories as one
 * featured horizontal row followed by two-column grids.
 */
package com.brivimex.earnmoney.gamezone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class GameCategory extends AppCompatActivity {
    public ArrayList<GameItem> gameItems = new ArrayList<>();
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();
    public Dialog searchDialog;
    /**
     * This is the source list for the search filter, and each submitted query scans it entry by
     * entry.
     */
    public ArrayList<GameItem> searchableGames = new ArrayList<>();
    /**
     * This list is shown in full when the submitted query is blank.
     */
    public ArrayList<GameItem> allGames = new ArrayList<>();
    public ProgressDialog loadingDialog;
    public RecyclerView gameRecycler;
    public FloatingActionButton searchFab;
    public ImageView gameImage;
    public Button startNowButton;
    public RelativeLayout bannerLayout;
    public LinearLayout bannerContainer;
    public TextView bannerAdText;
    public CardView qurekaFlipperCard, realGamesCard;
    /**
     * It is created during field initialisation with this activity as its context, so it exists
     * before onCreate runs and is reused on every start-button tap.
     */
    public StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_category);

        bannerLayout = findViewById(R.id.bannerLayout);
        bannerContainer = findViewById(R.id.bannerViewGame);
        bannerAdText = findViewById(R.id.adTextBannerGame);

        // The flag is checked only once here, so changing adsEnabled after onCreate does not add
        // or remove the banner.
        if (((MyApplication) getApplicationContext()).adsEnabled.equals("yes")){
            // load start io banner here
            Banner banner = new Banner(this);
            // The banner starts GONE, and nothing else in onCreate makes it visible, so any later
            // display goes through the listener set below.
            banner.setVisibility(View.GONE);

            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // Together with the next rule, this centres the banner horizontally and pins it to the
            // bottom of its container.
            bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            bannerContainer.addView(banner, bannerParams);
            banner.setBannerListener(new CategoryBannerListener(this, banner));

        }else {
            // With ads off, the whole bannerLayout is hidden rather than only the container being
            // left empty.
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
        // nextInt(5) yields 0 to 4, one index per entry of imageArray. Adding a sixth drawable at
        // index 5 needs this bound raised as well, or that drawable is never picked.
        int index = random.nextInt(5);
        int[] imageArray = {R.drawable.qureka_banner1, R.drawable.qureka_banner2, R.drawable.qureka_banner3
                , R.drawable.qureka_banner4, R.drawable.qureka_banner5};

        gameImage.setImageResource(imageArray[index]);

        qurekaFlipperCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to GameLauncher with a fixed tag and an empty third argument.
                GameLauncher.open(GameCategory.this, "Qureka", "");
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
                    // Without ads, the click navigates immediately.
                    openCashScreen();
                }
            }
        });

        gameRecycler = findViewById(R.id.game_recyclerView);


        searchFab = findViewById(R.id.searchBtn);

        searchFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap builds a new Dialog and SearchView, so the previous query and results
                // are not kept.
                searchDialog = new Dialog(GameCategory.this);
                searchDialog.setContentView(R.layout.search_dialog);
                // Tapping outside the dialog does not dismiss it, but the back key still can
                // because cancelable is left at its default.
                searchDialog.setCanceledOnTouchOutside(false);
                SearchView searchView = searchDialog.findViewById(R.id.searchView);
                // These four calls keep the field expanded and focused, so the user can type at
                // once instead of first tapping the search icon.
                searchView.setIconifiedByDefault(false);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                searchView.requestFocusFromTouch();
                // search_src_text is the appcompat SearchView's inner text field, reached here to
                // restyle the hint and text colours.
                EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search Games");
                searchEditText.setHintTextColor(Color.LTGRAY);
                searchEditText.setTextColor(Color.LTGRAY);

                RecyclerView searchRecycler = searchDialog.findViewById(R.id.search_recycler);
                searchRecycler.setLayoutManager(new LinearLayoutManager(GameCategory.this, RecyclerView.VERTICAL, false));

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // A null, empty or whitespace-only query goes to the else branch and lists
                        // allGames.
                        if (query != null && !query.trim().isEmpty()){
                            ArrayList<GameItem> filterList = new ArrayList<>();
                            for (GameItem game : searchableGames){
                                // The match is a case-insensitive substring test. For example, the
                                // query "Run" lowercases to "run", which matches "Temple Run" and
                                // "Runner" but not "Rally".
                                if (game.getGameTitle().toLowerCase().contains(query.toLowerCase())){
                                    filterList.add(game);
                                }
                            }
                            // Each submit creates a fresh adapter that replaces the previous
                            // results, and an empty filterList shows an empty list.
                            SearchResultAdapter searchResultAdapter = new SearchResultAdapter(GameCategory.this, filterList);
                            searchRecycler.setAdapter(searchResultAdapter);

                        }else {
                            searchRecycler.setAdapter(new SearchResultAdapter(GameCategory.this, allGames));
                        }
                        // Returning false lets the SearchView also perform its default submit
                        // action.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Typing alone never updates the results; only a submit does.
                        return false;
                    }
                });

                searchDialog.show();
            }
        });

        // gamezop try
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        // The dialog is shown before the request is queued. Volley delivers the outcome to the
        // listeners below on the main thread.
        loadingDialog.show();
        // gamezopId is appended to the URL as is, with no encoding.
        String url = "https://pub.gamezop.com/v3/games?id=" + ((MyApplication) getApplicationContext()).gamezopId;

        // The two-listener StringRequest constructor issues a GET. The response listener receives
        // the body as a String and the error listener receives any failure, and each listener
        // holds this activity.
        StringRequest stringRequest = new StringRequest(url, new GamesResponseListener(this), new GamesErrorListener(this));

        // newRequestQueue creates and starts a new queue on every onCreate, so each recreation of
        // the screen, for example on rotation, fetches the feed again.
        Volley.newRequestQueue(this).add(stringRequest);

        // end gamezop try
    }

    /**
     * Both start-button paths end here, so the ad flow and the no-ads flow reach the same screen.
     */
    public void openCashScreen(){
        GameLauncher.open(GameCategory.this, "Cash", "");
    }

    /**
     * Lists search hits as rows with a fixed icon and the game title. It keeps a reference to the
     * list it was given, so that list is what it shows.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>{
        public Context context;
        public ArrayList<GameItem> games;

        public SearchResultAdapter(Context context, ArrayList<GameItem> games){
            this.context = context;
            this.games = games;
        }

        @Override
        public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_sf_search, parent, false);
            return new SearchResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchResultViewHolder holder, int position) {
            GameItem gameItem = games.get(position);
            holder.searchImage.setImageResource(R.drawable.play_search);
            holder.searchTitle.setText(gameItem.getGameTitle());

            // Each bind attaches a new GameClickListener that holds this adapter and the row's
            // GameItem, replacing the listener of a recycled row.
            holder.itemView.setOnClickListener(new GameClickListener(this, gameItem));

        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        public class SearchResultViewHolder extends RecyclerView.ViewHolder{
            public View itemView;
            public ImageView searchImage;
            public TextView searchTitle;

            public SearchResultViewHolder(@NonNull View itemView) {
                super(itemView);
                // This field shares its name with the inherited itemView, and both refer to the
                // same view.
                this.itemView = itemView;

                searchImage = itemView.findViewById(R.id.search_img);
                searchTitle = itemView.findViewById(R.id.searchTitle);
            }
        }
    }

    /**
     * Renders categories as one featured row at position 0 followed by regular rows, and each row
     * hosts its own nested RecyclerView of that category's games.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{
        public Context context;
        public ArrayList<Category> categories;
        /**
         * These are the view-type ids returned by getItemViewType, and both onCreateViewHolder and
         * onBindViewHolder compare against the same fields.
         */
        public int featuredType = 0, regularType = 1;

        public CategoryAdapter(Context context, ArrayList<Category> dataArray){
            this.context = context;
            categories = dataArray;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the first category gets the featured layout. With 4 categories, position 0 is
            // featured and positions 1 to 3 are regular.
            if (position == 0){
                return featuredType;
            }else {
                return regularType;
            }
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == featuredType){
                view = LayoutInflater.from(context).inflate(R.layout.games_raw_main_featured, parent,false);
                return new CategoryViewHolder(view);
            }else if(viewType == regularType){
                view = LayoutInflater.from(context).inflate(R.layout.games_raw_main_regular, parent,false);
                return new CategoryViewHolder(view);
            }
            // This is not reached through getItemViewType(), which only yields the two types above.
            return null;
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            if (holder.getItemViewType() == featuredType){
                Category category = categories.get(position);
                holder.categoryName.setText(category.getCatName());

                ArrayList<GameItem> games = category.getCatArraylist();
                // An empty featured category hides its game row and reuses the name view, centred,
                // to show the status string in place of the category name.
                if (games.isEmpty()){
                    holder.gamesRecycler.setVisibility(View.GONE);
                    holder.categoryName.setGravity(Gravity.CENTER);
                    holder.categoryName.setText(R.string.game_status);
                }
                // Shuffles the list returned by getCatArraylist in place, so games appear in a new
                // order on every bind, including when a row scrolls back into view.
                Collections.shuffle(games);
                FeaturedGamesAdapter gameListAdapter = new FeaturedGamesAdapter(context, games);
                holder.gamesRecycler.setHasFixedSize(true);
                // The featured row scrolls horizontally, while regular rows use a two-column
                // vertical grid.
                holder.gamesRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder.gamesRecycler.setAdapter(gameListAdapter);
                // Nested scrolling is off, so the outer list rather than the inner one handles
                // vertical drags.
                holder.gamesRecycler.setNestedScrollingEnabled(false);
            }else {
                Category category = categories.get(position);
                holder.categoryName.setText(category.getCatName());

                ArrayList<GameItem> games = category.getCatArraylist();
                Collections.shuffle(games);
                RegularGamesAdapter gameListAdapter = new RegularGamesAdapter(context, games);
                holder.gamesRecycler.setHasFixedSize(true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(GameCategory.this, 2, GridLayoutManager.VERTICAL, false);
                holder.gamesRecycler.setLayoutManager(gridLayoutManager);
                holder.gamesRecycler.setAdapter(gameListAdapter);
                holder.gamesRecycler.setNestedScrollingEnabled(false);

                // Only regular rows wire seeAllButton, through a SeeAllClickListener that holds
                // this adapter and the row's category.
                holder.seeAllButton.setOnClickListener(new SeeAllClickListener(this, category));
            }

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder{
            public TextView categoryName, seeAllButton;
            public RecyclerView gamesRecycler;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                categoryName = itemView.findViewById(R.id.game_cat_name);
                seeAllButton = itemView.findViewById(R.id.game_see_all_btn);
                gamesRecycler = itemView.findViewById(R.id.game_cat_recyclerView);
            }
        }

    }


}
