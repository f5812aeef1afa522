/*
 * Builds a two-column wallpaper grid from the JSON images string in the fragment's arguments. Each
 * element becomes a wallpaperitem tagged with the page's category and is handed to a
 * WallpaperAdapter. A span lookup asks the adapter for each position's view type to decide how
 * many columns that cell spans.
 */
package app.ui.editor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.wallpaper;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.R;

import app.adapter.WallpaperAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows its page from the arguments bundle (position, category, images), so the fragment that the
 * system recreates through the no-argument constructor shows the same page.
 */
@SuppressLint("ValidFragment")
public class WallpaperFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<wallpaper> wallpapers = new ArrayList<>();
    public int position = 0;
    public String category = "";

    public WallpaperFragment() {
    }

    /**
     * The position and category given here are replaced in onCreateView by the argument values, so
     * this constructor still needs arguments.
     */
    @SuppressLint("ValidFragment")
    public WallpaperFragment(ArrayList<wallpaper> wallpapers, int position, String category) {
        this.wallpapers = wallpapers;
        this.position = position;
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // The bundle must hold position, category and images; a missing bundle throws here,
        // outside any try.
        this.position = getArguments().getInt("position");
        this.category = getArguments().getString("category");
        ArrayList<wallpaperitem> wallpaperitems = new ArrayList<>();

        try {
            // The images string must hold a JSON array.
            JSONArray images = new JSONArray(getArguments().getString("images"));
            // Each element needs thumbnail, original and name strings; a bad element ends the
            // loop, keeping the items read before it, and a bad string leaves the grid empty.
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                wallpaperitem item = new wallpaperitem();
                item.setCatname(this.category);
                item.setThumb(image.getString("thumbnail"));
                item.setImageurl(image.getString("original"));
                item.setImagename(image.getString("name"));
                wallpaperitems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView = view.findViewById(R.id.Rvthumbnails);
        recyclerView.setHasFixedSize(true);
        WallpaperAdapter adapter = new WallpaperAdapter(getActivity(), wallpaperitems);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes one of the two columns and type 2 takes the full row.
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                }
                if (viewType == 2) {
                    return 2;
                }
                return -1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
