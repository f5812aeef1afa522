/*
 * Plays a vertically paged list of videos, one page per entry, drawn from the shared favourites
 * list or the main feed according to an intent extra. A RecyclerView using ViewPagerLayoutManager
 * shows the pages, and the static initItemControls calls setupCurrentItemViews to start the first
 * attached page and wire the shared action buttons to listener objects that receive this activity.
 * downloadVideo shows a progress dialog and runs DownloadVideoTask, which saves the video under
 * external storage and then shows a toast, opens a share chooser or hands off to shareVideoToApp.
 * videoFile and videoView are shared state: the task writes videoFile before the sharing code
 * reads it, and the lifecycle methods pause and resume whichever videoView was last set up.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.ProCustomView.viewpager.ViewPagerLayoutManager;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import com.bumptech.glide.Glide;
import app.ui.listeners.TickTockFacebookClickListener;
import app.ui.listeners.TickTockInfoListener;
import app.ui.listeners.TickTockInstagramClickListener;
import app.ui.listeners.TickTockLikeClickListener;
import app.ui.listeners.TickTockPageListener;
import app.ui.listeners.TickTockPlayPauseClick;
import app.ui.listeners.TickTockPreparedListener;
import app.ui.listeners.TickTockRefreshListener;
import app.ui.listeners.TickTockSaveClick;
import app.ui.listeners.TickTockScanListener;
import app.ui.listeners.TickTockShareClick;
import app.ui.listeners.TickTockWhatsappClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityTickTockPlayer extends AppCompatActivity {

    /**
     * Points at this activity; the adapter and the download task use it as their Context.
     */
    public Activity activity;
    public VideoView videoView;
    /**
     * onCreate replaces this empty list with a reference to one of Constant's shared lists, so the
     * adapter sees whatever that list holds at bind time.
     */
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public ImageView likeButton;
    /**
     * Index of the page the buttons act on, starting from the "position" extra (0 if absent).
     */
    public int pageIndex = 0;
    /**
     * Written by DownloadVideoTask once it builds the target path, then read by onPostExecute and
     * shareVideoToApp; null before any download.
     */
    public File videoFile;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton;
    public RelativeLayout progressLayout;
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public VideoPagerAdapter adapter;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);

        activity = this;
        likeButton = findViewById(R.id.img_like);
        intent = getIntent();
        // Only the presence of the extra matters, not its value; favourites mode also hides the
        // like button.
        if (intent.hasExtra("islikevideo")) {
            videoList = Constant.favoriteVideos;
            likeButton.setVisibility(View.GONE);
        } else {
            videoList = Constant.videoFeed;
        }
        Constant.requestStoragePermissions(activity);

        recyclerView = findViewById(R.id.recycler);
        // Pages scroll vertically, one video per page.
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        progressLayout = findViewById(R.id.progress);

        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);

        likeButton.setOnClickListener(new TickTockLikeClickListener(this));
        // Page changes go to TickTockPageListener, which is handed this activity.
        layoutManager.pageChangeListener = new TickTockPageListener(this);

        try {
            // The buttons act on pageIndex, so it starts at the page opened.
            pageIndex = getIntent().getIntExtra("position", 0);
            recyclerView.scrollToPosition(pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Works on the given player's RecyclerView by way of setupCurrentItemViews, which always uses
     * the first attached child.
     */
    public static void initItemControls(ActivityTickTockPlayer player, int position) {
        player.setupCurrentItemViews();
    }

    /**
     * Pages are built from videoList, so its size sets the page count.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager, viewGroup, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;

            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(videoViewHolder.thumbnailView);

            // Only the URI is set here; playback starts when setupCurrentItemViews calls start()
            // on this page's VideoView.
            videoViewHolder.videoView.setVideoURI(Uri.parse(videoList.get(position).videourl));

            try {
                // Only the main feed pages further. Binding its last item clears
                // Constant.cursor and starts another load, while the favourites list never
                // grows from this screen.
                if (!(intent.hasExtra("islikevideo")) && (position == getItemCount() - 1)) {
                    Constant.cursor = null;
                    Constant.loadVideos(new TickTockRefreshListener(ActivityTickTockPlayer.this), ActivityTickTockPlayer.this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * Holds one page's thumbnail, video, play button and root views.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnailView;
            public VideoView videoView;
            public ImageView playButton;
            public RelativeLayout rootView;

            public VideoViewHolder(View view) {
                super(view);

                thumbnailView = view.findViewById(R.id.img_thumb);
                videoView = view.findViewById(R.id.video_view);
                playButton = view.findViewById(R.id.img_play);
                rootView = view.findViewById(R.id.root_view);
            }
        }
    }


    public final void setupCurrentItemViews() {
        // Needs at least one page laid out: getChildAt returns null when no child is attached, and
        // the lookups below would then throw.
        View parentView = recyclerView.getChildAt(0);

        final VideoView videoView = parentView.findViewById(R.id.video_view);
        // onPause and onResume act on the page shown.
        this.videoView = videoView;

        final ImageView playButton = parentView.findViewById(R.id.img_play);
        final ImageView thumbnailView = parentView.findViewById(R.id.img_thumb);
        final RelativeLayout rootView = parentView.findViewById(R.id.root_view);

        // A one-element array serves as a holder passed by reference to TickTockInfoListener; this
        // method never fills it.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];

        // start() is requested before the prepared and info listeners are attached.
        videoView.start();
        videoView.setOnPreparedListener(new TickTockPreparedListener(this));

        videoView.setOnInfoListener(new TickTockInfoListener(this, mediaPlayer, thumbnailView));

        playButton.setOnClickListener(new TickTockPlayPauseClick(this, videoView, playButton));

        // The action buttons live outside the pages, so each setup replaces their previous
        // listeners with new ones.
        downloadButton.setOnClickListener(new TickTockSaveClick(this));

        shareButton.setOnClickListener(new TickTockShareClick(this));

        whatsappButton.setOnClickListener(new TickTockWhatsappClickListener(this));

        facebookButton.setOnClickListener(new TickTockFacebookClickListener(this));

        instagramButton.setOnClickListener(new TickTockInstagramClickListener(this));
    }

    /**
     * Takes four strings in order (url, media type, target package, message); doInBackground
     * stores the last three in fields for onPostExecute.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {
        public String mediaType, packageName, shareMessage;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;

            try {
                // Fewer than four arguments throw inside this try, so the task returns null and
                // reports failure.
                URL url = new URL(f_url[0]);
                mediaType = f_url[1];
                packageName = f_url[2];
                shareMessage = f_url[3];

                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // The bytes come from url.openStream(); the connection above serves only to read
                // the length.
                input = new BufferedInputStream(url.openStream());

                // Output stream to write file


                File mydir = new File(Environment.getExternalStorageDirectory() + File.separator + "Funny video" + File.separator);

                // The mkdirs result is not checked; an existing directory is fine.
                mydir.mkdirs();
                // The name is a to-the-second timestamp with ".mp4" appended.
                videoFile = new File(mydir, timeStamp + ".mp4");

                output = new FileOutputStream(videoFile);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called; no length known, no percentage
                    if (lengthOfFile > 0) {
                        // The product is taken as a long before dividing, so large files don't
                        // overflow: 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    }


                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // A non-null path is the success signal onPostExecute checks.
                return videoFile.getAbsolutePath();

            } catch (Exception e) {
                // Streams are closed on failure; any error while closing is ignored.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception e2) {
                }
            }

            // Returns null when the download failed. onPostExecute works from videoFile and the
            // fields set above.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);

            // The published string is parsed back to an int and shown, e.g. "50 %".
            Constant.getInstance().downloadText.setText(Integer.parseInt(progress[0]) + " %");

        }

        @Override
        public void onPostExecute(String url) {
            super.onPostExecute(url);

            // The dialog shown by downloadVideo is dismissed for success and failure alike.
            Constant.getInstance().dismissProgressDialog();
            // A failed download is reported, and no missing, partial or earlier file is shared.
            if (url == null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }

            try {

                // Registers the new file with the media scanner; TickTockScanListener receives
                // this task.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new TickTockScanListener(this));

                // "0" only saves and shows the path, "1" shares, and any other value only scans.
                if (mediaType.equals("0")) {

                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                } else if (mediaType.equals("1")) {

                    // An empty package opens the general chooser; otherwise shareVideoToApp
                    // targets that app.
                    if (packageName.equals("")) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);

                        shareIntent.setType("video/mp4");
                        // The authority is the package name plus ".provider"; if no FileProvider
                        // matches it, getUriForFile throws and the catch below logs it.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath())));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());

                        startActivity(Intent.createChooser(shareIntent, "Share Video"));

                    } else {
                        shareVideoToApp(packageName, shareMessage);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mediaType goes to the task as a string: 0 saves, 1 shares.
     */
    public void downloadVideo(String url, int mediaType, String packageName, String msg) {

        // The dialog goes up before the task starts, and onPostExecute takes it down.
        Constant.getInstance().showProgressDialog(this);
        new DownloadVideoTask().execute(url, String.valueOf(mediaType), packageName, msg);

    }

    @Override
    public void onPause() {
        super.onPause();
        // videoView is unset until the first page is shown, so any failure here is only logged.
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // progressLayout is shown again before playback restarts on the current page.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs videoFile already written; name appears only in the "Please Install" toast.
     */
    public void shareVideoToApp(String targetPackage, String name) {
        Activity activity = this;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/mp4");

        // the target app counts as installed when the package manager knows it
        boolean installed;
        try {
            // Throws NameNotFoundException when the package is unknown, which marks it as not
            // installed.
            activity.getPackageManager().getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // Limiting the intent to targetPackage restricts the chooser to that app's activities.
            shareIntent.setPackage(targetPackage);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + name, Toast.LENGTH_SHORT).show();
        }

    }
}
