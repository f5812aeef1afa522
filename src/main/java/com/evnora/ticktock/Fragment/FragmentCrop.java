/*
 * Inflates a crop panel whose content depends on the "task" string in the fragment's arguments.
 * With task "2", a seek bar listener writes an alpha value into the host ActivityStoryEditor's
 * imgblender on every change. With "3", the horizontal RecyclerView gets an ImageGridAdapter over
 * the loader's border drawables. The host activity must be an ActivityStoryEditor for the cast in
 * the listener to succeed.
 */
package com.evnora.ticktock.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;
import app.story.editor.assets.AssetDrawableLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.R;

/**
 * Panel chosen by the "task" argument: "2" shows the alpha seek bar, "3" fills the horizontal list
 * with the loader's frames (borders).
 */
public class FragmentCrop extends Fragment  {

    @BindView(R.id.rvCropList)
    public RecyclerView rvCropList;
    @BindView(R.id.seekBaralpha)
    public SeekBar seekBaralpha;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crop, container, false);
        ButterKnife.bind(this, view);

        // data stays null when reading the arguments throws; the exception is only logged.
        String data=null;
        try {
             data=getArguments().getString("task");
        }catch (Exception e){
            e.printStackTrace();
        }
        if (data.equals("2")) {
            seekBaralpha.setVisibility(View.VISIBLE);
            seekBaralpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Scales progress by 25 before the int cast: progress 4 gives alpha 100, and
                    // progress 10 gives 250.
                    float factor = progress * (float) 25;
                    ActivityStoryEditor activityStoryEditor = (ActivityStoryEditor) getActivity();
                    activityStoryEditor.imgblender.setAlpha((int) factor);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        rvCropList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvCropList.setHasFixedSize(true);
        // For any task other than "3" the adapter stays null, so the list is set up but shows no
        // items.
        ImageGridAdapter mAdapter = null;
        if (data.equals("3")) {
            Drawable[] borders = AssetDrawableLoader.getInstance().borders;

            mAdapter = new ImageGridAdapter(getActivity(),
                    borders, 3);
        }
       rvCropList.setAdapter(mAdapter);
        return view;
    }

}
