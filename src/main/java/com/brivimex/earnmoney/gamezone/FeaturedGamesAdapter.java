/*
 * Binds a list of GameItem to rows of games_raw_layout_regular. Each row shows the title, loads
 * the thumbnail with Picasso, and opens the game on tap through GameClickListener.
 * RegularGamesAdapter reuses all of this.
 */
package com.brivimex.earnmoney.gamezone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The games of the featured row: thumbnail and title; a tap opens the game. RegularGamesAdapter
 * for sections.
 */
public class FeaturedGamesAdapter extends RecyclerView.Adapter<FeaturedGamesAdapter.GameViewHolder> {
    public Context context;
    /**
     * Kept by reference. getItemCount reads its current size, so items added later appear once the
     * adapter is notified.
     */
    public ArrayList<GameItem> games;

    public FeaturedGamesAdapter(Context context, ArrayList<GameItem> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(context).inflate(R.layout.games_raw_layout_regular, parent, false));
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        GameItem game = games.get(position);
        holder.titleText.setText(game.getGameTitle());
        // Picasso loads the image in the background and sets it on the view when it is ready.
        Picasso.get().load(game.getGameThumb()).into(holder.thumbImage);
        // A new listener is set on every bind because holders are reused for other positions and
        // must open the game now shown.
        holder.itemView.setOnClickListener(new GameClickListener(context, game));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView titleText;

        public GameViewHolder(View itemView) {
            super(itemView);
            // Looked up once per created holder, not on every bind.
            thumbImage = itemView.findViewById(R.id.game_thumb);
            titleText = itemView.findViewById(R.id.game_title);
        }
    }
}
