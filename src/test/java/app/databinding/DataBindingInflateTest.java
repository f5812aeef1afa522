/*
 * Checks that binding activity_main through setContentView reaches views nested two includes deep.
 * Each nested binding field must be the very view the activity finds by id.
 */
package app.databinding;

import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evnora.ticktock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    @Test
    public void setContentViewBindsTheTemplateListThroughItsIncludes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As ActivityVideoEditorAllVideoList binds activity_main: app_bar_home holds content_home,
        // which holds layout_no_internet.
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        // assertSame compares identity, so a binding that held a separately inflated copy of a
        // layout would fail here.
        assertSame(activity.findViewById(R.id.img_filter), binding.content.filterButton);
        assertSame(activity.findViewById(R.id.layout_random), binding.content.layoutRandom);
        assertSame(activity.findViewById(R.id.recycler_view), binding.content.videoList.recyclerView);
        assertSame(activity.findViewById(R.id.swipe_refresh), binding.content.videoList.swipeRefresh);
        View retry = activity.findViewById(R.id.btn_try_again);
        assertSame(retry, binding.content.videoList.errorLayout.retryButton);
        // The error include exposes its root under a second field name, and both names must return
        // the same object.
        assertSame(binding.content.videoList.errorLayout.getRoot(), binding.content.videoList.errorLayout.errorView);
    }
}
