/*
 * A plain value holder that the adapters read for title and thumbnail. GamesResponseListener.game
 * fills it from a catalogue entry's "code", English "name" and "assets" "thumb".
 */
package com.brivimex.earnmoney.gamezone;

/** One game of the catalogue. The code names the game's page. */
public class GameItem {
    public String gameCode, gameTitle, gameThumb;

    public GameItem(String gameCode, String gameTitle, String gameThumb) {
        this.gameCode = gameCode;
        this.gameTitle = gameTitle;
        this.gameThumb = gameThumb;
    }

    public String getGameCode() {
        return gameCode;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getGameThumb() {
        return gameThumb;
    }
}
