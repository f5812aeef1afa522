/*
 * Resolves a layout resource ID and its inflated root view to a generated binding object for the
 * data binding framework. A static SparseIntArray, filled once when the class loads, turns each of
 * 31 layout resource IDs into a small local constant from 1 to 31. getDataBinder(View) switches on
 * that constant, demands that the root view carry a tag, compares the tag with the one string
 * accepted for that layout and constructs the matching binding class. Unknown layout IDs yield
 * null, and collectDependencies supplies one further mapper from the data binding base adapters
 * library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import common.util.builder.helper.StringBuildUtil;

import app.databinding2.CategoryDataBinding;
import app.databinding2.RowLayoutImageListBinding;
import app.databinding2.CustomControlsDownloadBinding;
import app.databinding2.DeleteVideoDialogBinding;
import app.databinding2.RowLayoutVideoListBinding;
import app.databinding2.CategoryListBindingImpl;
import app.databinding2.ExitScreenDialogBinding;
import app.databinding2.RowStoryBinding;
import app.databinding2.GameListBinding;
import app.databinding2.SaveMemesDialogBinding;
import app.databinding2.RowStoryListBinding;
import app.databinding2.MainBinding;
import app.databinding2.DownloadDialogBinding;
import app.databinding2.RowThemeListItemBinding;
import app.databinding2.MyVideosBindingImpl;
import app.databinding2.PlayMyVideoBinding;
import app.databinding2.ExportVideoBindingImpl;
import app.databinding2.PlayVideoBinding;
import app.databinding2.FilterPopupBinding;
import app.databinding2.SimpleRelativeBinding;
import app.databinding2.NoCreationsBinding;
import app.databinding2.VideoMakingBinding;
import app.databinding2.NoInternetBinding;
import app.databinding2.VideoPreviewBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.HomeBinding;
import app.databinding2.GameItemBinding;
import app.databinding2.ContentCategoryListBinding;
import app.databinding2.RowGameTrendingListBinding;
import app.databinding2.ContentHomeBindingImpl;
import app.databinding2.RowLayoutCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout resource ID to its generated binding class in two steps. First
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource ID into a local constant, then the view's tag is
 * checked before the binding is constructed. Adding a layout requires a new constant, a put in the
 * static block, and a switch case in getDataBinder(). All three must agree or the layout is silently unmapped
 * or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local IDs start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold; a constant of 0 could not be told apart from an unknown layout and would fail the
     * greater-than-zero check in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;

    private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

    private static final int LAYOUT_ACTIVITYGAMELIST = 3;

    /**
     * Each constant is used twice, as a value in the static block and as a case label, so its
     * number only has to be unique within this class; it is never handed to the resource system.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYMYVIDEOS = 5;

    private static final int LAYOUT_ACTIVITYPLAYMYVIDEO = 6;

    private static final int LAYOUT_ACTIVITYPLAYVIDEO = 7;

    private static final int LAYOUT_ACTIVITYSPLASH = 8;

    private static final int LAYOUT_ACTIVITYVIDEOMAKING = 9;

    private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 10;

    private static final int LAYOUT_APPBARHOME = 11;

    private static final int LAYOUT_CONTENTCATEGORYLIST = 12;

    private static final int LAYOUT_CONTENTHOME = 13;

    private static final int LAYOUT_CUSTOMCONTROLSDOWNLOAD = 14;

    private static final int LAYOUT_DIALOGDELETEVIDEO = 15;

    private static final int LAYOUT_DIALOGEXITSCREEN = 16;

    private static final int LAYOUT_DIALOGSAVEMEMES = 17;

    private static final int LAYOUT_DOWNLOADDIALOG = 18;

    private static final int LAYOUT_LAYOUTEXPORTVIDEO = 19;

    private static final int LAYOUT_LAYOUTFILTERPOPUP = 20;

    private static final int LAYOUT_LAYOUTNOCREATIONS = 21;

    private static final int LAYOUT_LAYOUTNOINTERNET = 22;

    private static final int LAYOUT_ROWCATEGORYHOME = 23;

    private static final int LAYOUT_ROWGAMETRENDING = 24;

    private static final int LAYOUT_ROWGAMETRENDINGLIST = 25;

    private static final int LAYOUT_ROWLAYOUTCATEGORYLIST = 26;

    private static final int LAYOUT_ROWLAYOUTIMAGELIST = 27;

    private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 28;

    private static final int LAYOUT_ROWSTORY = 29;

    private static final int LAYOUT_ROWSTORYLIST = 30;

    /**
     * The highest constant equals the number of entries, 31, which is also the initial capacity
     * given to the lookup table below.
     */
    private static final int LAYOUT_ROWTHEMELISTITEM = 31;

    /**
     * Keys are the app's R.layout IDs and values are the local constants above. With 31 puts and a
     * capacity of 31, the array does not need to grow during the static block. The field is
     * static, so every caller shares this single table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

    static {
        // Runs once when the class is initialised, before any getDataBinder call can read the
        // table. A second put with the same layout ID would overwrite the earlier value rather
        // than add another entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_my_videos, LAYOUT_ACTIVITYMYVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_play_my_video, LAYOUT_ACTIVITYPLAYMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_video_making, LAYOUT_ACTIVITYVIDEOMAKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.app_bar_home, LAYOUT_APPBARHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.content_category_list, LAYOUT_CONTENTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.content_home, LAYOUT_CONTENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.custom_controls_download, LAYOUT_CUSTOMCONTROLSDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.dialog_exit_screen, LAYOUT_DIALOGEXITSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.dialog_save_memes, LAYOUT_DIALOGSAVEMEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.layout_export_video, LAYOUT_LAYOUTEXPORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.layout_filter_popup, LAYOUT_LAYOUTFILTERPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_category_home, LAYOUT_ROWCATEGORYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_game_trending, LAYOUT_ROWGAMETRENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_game_trending_list, LAYOUT_ROWGAMETRENDINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_layout_category_list, LAYOUT_ROWLAYOUTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_layout_image_list, LAYOUT_ROWLAYOUTIMAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_story, LAYOUT_ROWSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_story_list, LAYOUT_ROWSTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evnora.ticktock.R.layout.row_themelistitem, LAYOUT_ROWTHEMELISTITEM);
    }

    /**
     * The returned list holds exactly one mapper, a new instance of the base adapters mapper from
     * the data binding library, created afresh on each call; the list capacity of 1 matches that
     * single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a mapped layout, throws when the root view's tag is absent or wrong,
     * and returns null for layout IDs not in the table. For example, the ID of
     * R.layout.activity_main looks up 4, the view's tag must equal layout/activity_main_0, and a
     * MainBinding is built from the component and the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout ID missing from the table comes back as 0, the SparseIntArray default, which
        // the next check treats as not handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be mapped, so an untagged view of
            // an unknown layout still returns null without an exception.
            final Object tag = view.getTag();
            // Every mapped layout requires a tag. A null tag is reported with a plain
            // RuntimeException before the switch, so no case ever compares against null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // All 31 local constants have a case here, and each case either returns its binding or
            // throws, so control never falls through from one case to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCATEGORYDATA: {
                    // The test is an exact String.equals against the tag object, so a tag of
                    // another type, or one whose suffix differs from _0, is rejected by the throw
                    // below.
                    if("layout/activity_category_data_0".equals(tag)) {
                        return new CategoryDataBinding(component, view);
                    }
                    // The exception message is built from the layout name and the tag actually
                    // found, so the wrong value shows up in the error.
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_category_data is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYCATEGORYLIST: {
                    if("layout/activity_category_list_0".equals(tag)) {
                        // Several layouts, this one included, are built through classes ending in
                        // Impl while others are not; the class named in each case is the one
                        // instantiated, whatever the naming pattern.
                        return new CategoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_category_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYGAMELIST: {
                    if("layout/activity_game_list_0".equals(tag)) {
                        return new GameListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_game_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMYVIDEOS: {
                    if("layout/activity_my_videos_0".equals(tag)) {
                        return new MyVideosBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_my_videos is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPLAYMYVIDEO: {
                    if("layout/activity_play_my_video_0".equals(tag)) {
                        return new PlayMyVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_play_my_video is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYPLAYVIDEO: {
                    if("layout/activity_play_video_0".equals(tag)) {
                        return new PlayVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_play_video is invalid. Received: ", tag));
                }
                // The splash layout's tag is checked as layout/activity_splash_0, but the object
                // built is SimpleRelativeBinding, so the binding class for a layout has to be read
                // from its case rather than inferred from the layout name.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SimpleRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYVIDEOMAKING: {
                    if("layout/activity_video_making_0".equals(tag)) {
                        return new VideoMakingBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_video_making is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
                    if("layout/activity_video_preview_0".equals(tag)) {
                        return new VideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for activity_video_preview is invalid. Received: ", tag));
                }
                // app_bar_home is bound by HomeBinding, and further down row_category_home and
                // row_game_trending are bound by CategoryItemBinding and GameItemBinding, so a
                // search by layout name alone will not find these classes.
                case  LAYOUT_APPBARHOME: {
                    if("layout/app_bar_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for app_bar_home is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTCATEGORYLIST: {
                    if("layout/content_category_list_0".equals(tag)) {
                        return new ContentCategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for content_category_list is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTENTHOME: {
                    if("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for content_home is invalid. Received: ", tag));
                }
                case  LAYOUT_CUSTOMCONTROLSDOWNLOAD: {
                    if("layout/custom_controls_download_0".equals(tag)) {
                        return new CustomControlsDownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for custom_controls_download is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGDELETEVIDEO: {
                    if("layout/dialog_delete_video_0".equals(tag)) {
                        return new DeleteVideoDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for dialog_delete_video is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGEXITSCREEN: {
                    if("layout/dialog_exit_screen_0".equals(tag)) {
                        return new ExitScreenDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for dialog_exit_screen is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGSAVEMEMES: {
                    if("layout/dialog_save_memes_0".equals(tag)) {
                        return new SaveMemesDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for dialog_save_memes is invalid. Received: ", tag));
                }
                case  LAYOUT_DOWNLOADDIALOG: {
                    if("layout/download_dialog_0".equals(tag)) {
                        return new DownloadDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for download_dialog is invalid. Received: ", tag));
                }
                // layout_export_video is another of the Impl-suffixed bindings, alongside the
                // category list, my videos and content home layouts.
                case  LAYOUT_LAYOUTEXPORTVIDEO: {
                    if("layout/layout_export_video_0".equals(tag)) {
                        return new ExportVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for layout_export_video is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFILTERPOPUP: {
                    if("layout/layout_filter_popup_0".equals(tag)) {
                        return new FilterPopupBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for layout_filter_popup is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOCREATIONS: {
                    if("layout/layout_no_creations_0".equals(tag)) {
                        return new NoCreationsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for layout_no_creations is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOINTERNET: {
                    if("layout/layout_no_internet_0".equals(tag)) {
                        return new NoInternetBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for layout_no_internet is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWCATEGORYHOME: {
                    if("layout/row_category_home_0".equals(tag)) {
                        return new CategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_category_home is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWGAMETRENDING: {
                    if("layout/row_game_trending_0".equals(tag)) {
                        return new GameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_game_trending is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWGAMETRENDINGLIST: {
                    if("layout/row_game_trending_list_0".equals(tag)) {
                        return new RowGameTrendingListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_game_trending_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLAYOUTCATEGORYLIST: {
                    if("layout/row_layout_category_list_0".equals(tag)) {
                        return new RowLayoutCategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_layout_category_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLAYOUTIMAGELIST: {
                    if("layout/row_layout_image_list_0".equals(tag)) {
                        return new RowLayoutImageListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_layout_image_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWLAYOUTVIDEOLIST: {
                    if("layout/row_layout_video_list_0".equals(tag)) {
                        return new RowLayoutVideoListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_layout_video_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWSTORY: {
                    if("layout/row_story_0".equals(tag)) {
                        return new RowStoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_story is invalid. Received: ", tag));
                }
                case  LAYOUT_ROWSTORYLIST: {
                    if("layout/row_story_list_0".equals(tag)) {
                        return new RowStoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_story_list is invalid. Received: ", tag));
                }
                // The tag spells the layout as row_themelistitem, with no underscores inside,
                // matching the resource name used in the static block, while the class is named
                // RowThemeListItemBinding.
                case  LAYOUT_ROWTHEMELISTITEM: {
                    if("layout/row_themelistitem_0".equals(tag)) {
                        return new RowThemeListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildUtil.concat("The tag for row_themelistitem is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout ID has no local constant, since every mapped constant has a
        // case that returns or throws.
        return null;
    }

    /**
     * Variant that takes several root views. It uses the same lookup as getDataBinder(View) but inspects only the
     * first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // read only when at least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup and same 0-for-unknown rule as the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A missing tag on the first view of a mapped layout throws the same RuntimeException
            // as the single-view method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
