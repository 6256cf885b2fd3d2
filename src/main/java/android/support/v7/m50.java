package android.support.v7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivimex.earnmoney.gamezone.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** The games of the featured row: thumbnail and title; a tap opens the game. o50 for sections. */
public class m50 extends RecyclerView.Adapter<m50.GameViewHolder> {
    public Context context;
    public ArrayList<p50> games;

    public m50(Context context, ArrayList<p50> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(context).inflate(R.layout.games_raw_layout_regular, parent, false));
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        p50 game = games.get(position);
        holder.titleText.setText(game.getGameTitle());
        Picasso.get().load(game.getGameThumb()).into(holder.thumbImage);
        holder.itemView.setOnClickListener(new s40(context, game));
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
            thumbImage = itemView.findViewById(R.id.game_thumb);
            titleText = itemView.findViewById(R.id.game_title);
        }
    }
}
