/*
 * Gson root of the game list; games is null when the key is missing.
 */
package com.evnora.ticktock.ModelClass;

import java.util.ArrayList;

/**
 * The Gamezop game list: {"games":[...]}.
 */
public class GameResponse {

    public ArrayList<Game> games;

    public ArrayList<Game> getGames() {
        return games;
    }
}
