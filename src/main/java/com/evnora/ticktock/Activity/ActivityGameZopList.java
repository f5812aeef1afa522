/*
 * Inflates the list layout through data binding, finds the recycler by id, and fills it with
 * Constant's games, passing itself as the click listener.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import app.adapter.GameListAdapter;
import app.databinding2.GameListBinding;

/**
 * All the games that the home loaded into Constant.games; a tap opens a game in a custom tab.
 */
public class ActivityGameZopList extends AppCompatActivity implements GameListAdapter.GameListListener {

    public GameListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns its binding; the recycler below is found
        // in that same inflated hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);

        RecyclerView gameList = findViewById(R.id.rvGameList);
        gameList.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice, once as the context and once as the GameListListener.
        gameList.setAdapter(new GameListAdapter(this, Constant.getInstance().games, this));
    }
}
