package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.editor.ThumbnailTabFragment;

import com.evnora.ticktock.BaseApp;

/**
 * Page count and titles both come from the shared BaseApp.instance.models list, so its size and
 * order must agree between calls.
 */
public class CategoryPagerAdapter extends b.n.a.p {
    public CategoryPagerAdapter(b.n.a.i_2 manager) {
        super(manager);
    }

    @Override
    public int c() {
        return BaseApp.instance.models.size();
    }

    @Override
    public CharSequence e(int position) {
        return BaseApp.instance.models.get(position).getCatname();
    }

    @Override
    public Fragment m(int position) {
        // Each page gets a fresh ThumbnailTabFragment, told its index through the "position"
        // argument.
        Fragment thumbnailTabFragment = new ThumbnailTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        thumbnailTabFragment.setArguments(bundle);
        return thumbnailTabFragment;
    }
}
