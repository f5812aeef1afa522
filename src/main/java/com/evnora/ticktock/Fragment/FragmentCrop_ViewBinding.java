/*
 * Assigns FragmentCrop's two view fields from the inflated layout; ButterKnife.bind(this, view) in
 * FragmentCrop constructs this class by its name.
 */
package com.evnora.ticktock.Fragment;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnora.ticktock.R;

public class FragmentCrop_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or the view is not of the given class, and the quoted
     * text names the field in that message.
     */
    public FragmentCrop_ViewBinding(FragmentCrop fragmentCrop, View view) {
        fragmentCrop.rvCropList = Utils.findRequiredViewAsType(view, R.id.rvCropList, "field 'rvCropList'", RecyclerView.class);
        fragmentCrop.seekBaralpha = Utils.findRequiredViewAsType(view, R.id.seekBaralpha, "field 'seekBaralpha'", SeekBar.class);
    }

    @Override
    public void unbind() {
        // Like the activity bindings, the bound views stay in place.
    }
}
