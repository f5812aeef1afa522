/*
 * Shows one tab of drawable thumbnails in a four-column grid. The tab's "position" argument
 * selects its entry in BaseApp.instance.models.
 */
package app.ui.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.BaseApp;
import com.evnora.ticktock.R;

import app.adapter.DrawableAdapter;

public class ThumbnailTabFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // Arguments must be set, since this read sits outside the try.
        final int position = getArguments().getInt("position");
        try {
            // With no models the grid gets no adapter; a position past the end throws inside the
            // try and is only logged, leaving the tab empty.
            if (BaseApp.instance.models.size() > 0) {
                recyclerView = view.findViewById(R.id.Rvthumbnails);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                recyclerView.setHasFixedSize(true);
                DrawableAdapter adapter = new DrawableAdapter(getActivity(), BaseApp.instance.models.get(position).getList());
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
