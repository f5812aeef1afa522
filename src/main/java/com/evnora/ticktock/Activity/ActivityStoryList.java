/*
 * Story template grid. The intent's serialized StoryModel list feeds a three-column
 * StoryListAdapter, and taps reach this activity through ImagePickCallback. The crop result
 * arrives in onActivityResult and is stored on the shared BaseApp instance. After a Facebook
 * interstitial closes, the editor is started with the tapped template's image.
 */
package com.evnora.ticktock.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;
import com.yalantis.ucrop.UCrop;

import app.adapter.StoryListAdapter;
import app.ads.FacebookInterstitialManager;

import java.util.ArrayList;

/**
 * One story category's templates ("data", titled "title"). A tap picks a photo from the gallery
 * and crops it; the cropped photo then opens in the story editor with the tapped template.
 */
public class ActivityStoryList extends AppCompatActivity {

    /**
     * Image of the template last tapped, set by StoryListClickListener.
     */
    public String image = "";
    public RecyclerView RvStoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        // Unchecked cast: the caller must put an ArrayList of StoryModel under "data". If the
        // extra is missing, the adapter is given null.
        ArrayList<StoryModel> stories = (ArrayList<StoryModel>) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.txt)).setText(getIntent().getStringExtra("title"));
        RvStoryList = findViewById(R.id.RvStoryList);
        RvStoryList.setLayoutManager(new GridLayoutManager(this, 3));
        RvStoryList.setAdapter(new StoryListAdapter(stories, this, new ImagePickCallback(this)));
    }

    /**
     * Like the home's story row: the crop's output becomes BaseApp.instance.imageUri and the
     * editor opens after the interstitial.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and other request codes are ignored, and imageUri keeps its previous
        // value.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            BaseApp.instance.imageUri = UCrop.getOutput(data);
            Constant.debugMode = true;
            FacebookInterstitialManager.getInstance().showInterstitial(this, new FacebookInterstitialManager.AdDismissCallback() {
                @Override
                public void onDismissed() {
                    Intent intent = new Intent(ActivityStoryList.this, ActivityStoryEditor.class);
                    // The "position" extra carries image, the template image stored by the last
                    // tap. It is still empty if no tap has set it.
                    intent.putExtra("position", image);
                    // Request code 99 gets no handling here, because onActivityResult reacts only
                    // to UCrop.REQUEST_CROP.
                    startActivityForResult(intent, 99);
                }
            });
        }
    }

    /**
     * The list's listener; StoryListClickListener reaches the activity through it.
     */
    public static class ImagePickCallback implements StoryListAdapter.StoryListListener {
        /**
         * Final, so the listener keeps the activity it was created with for its whole life.
         */
        public final ActivityStoryList activity;

        public ImagePickCallback(ActivityStoryList activity) {
            this.activity = activity;
        }
    }
}
