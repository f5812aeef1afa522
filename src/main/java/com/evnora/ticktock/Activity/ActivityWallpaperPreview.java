/*
 * Pages full-screen through the wallpaper list held on the Constant singleton, starting at the
 * "pos" extra. The download, share and set-as buttons follow one path. Each records its choice in
 * action and checks for the file "Tick Tock Wallpaper/<catname>_<imagename>.jpg" in external
 * storage. If the file exists, it acts at once; if not, it starts DownloadTask. The task fetches
 * the image in the background into savedFile, then dismisses the progress dialog, runs a media
 * scan and carries out the recorded action. So action and savedFile are the state shared between
 * the click handlers and the task.
 */
package com.evnora.ticktock.Activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.listeners.WallpaperScanListener;
import app.adapter.WallpaperPreviewPagerAdapter;
import app.data.loader.PagerChangeListener;

import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityWallpaperPreview extends AppCompatActivity {
    /**
     * Static, so these fields hold the buttons of the most recently created instance.
     */
    public static ImageView downloadButton;
    public static ImageView shareButton;
    public static ImageView setButton;
    // 0 = download, 1 = share, 2 = set as
    public int action = 0;
    /**
     * Set by DownloadTask; null after a failed download or a rejected file name.
     */
    public File savedFile;
    public PagerChangeListener pageTransformer = new PagerChangeListener();
    public ViewPager viewPager;

    /**
     * Precondition: the pager's current item is a valid index into wallpaperItems. Passes the
     * image URL and the base name "catname_imagename"; the task adds ".jpg", giving the same name
     * the click handlers test for.
     */
    public void startDownload() {
        // This dialog is dismissed in onPostExecute, whether the download worked or not.
        Constant.getInstance().showProgressDialog(this);
        new DownloadTask().execute(Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).imageurl, Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).catname + "_" + Constant.getInstance().wallpaperItems.get(this.viewPager.getCurrentItem()).imagename);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullwall);
        this.viewPager = findViewById(R.id.viewpager);
        this.viewPager.setAdapter(new WallpaperPreviewPagerAdapter(this));
        // true draws pages in reverse order while the transformer runs.
        this.viewPager.setPageTransformer(true, this.pageTransformer);
        this.viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        downloadButton = findViewById(R.id.imgdownload);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Set before the check, so that if a download starts, onPostExecute knows to just
                // show where the file was saved.
                action = 0;
                File exitfile = new File(Environment.getExternalStorageDirectory() + "/Tick Tock Wallpaper/" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname + "_" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename + ".jpg");
                // An existing file is never fetched again.
                if (exitfile.exists()) {
                    Toast.makeText(ActivityWallpaperPreview.this, "Already Downloaded", Toast.LENGTH_SHORT).show();
                } else {
                    startDownload();
                }
            }
        });
        shareButton = findViewById(R.id.imgshare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                action = 1;
                File exitfile = new File(Environment.getExternalStorageDirectory() + "/Tick Tock Wallpaper/" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname + "_" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename + ".jpg");
                if (exitfile.exists()) {
                    // The authority is the package name plus ".provider"; it must match a
                    // FileProvider that covers this folder, or getUriForFile throws.
                    Uri imageUri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, ActivityWallpaperPreview.this.getPackageName() + ".provider", exitfile);
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND");
                    share.putExtra("android.intent.extra.STREAM", imageUri);
                    share.setType("image/png");
                    startActivityForResult(Intent.createChooser(share, "Share File"), 33);
                    return;
                }
                // File not there yet: download first; with action 1, onPostExecute then opens the
                // share chooser.
                startDownload();
            }
        });
        setButton = findViewById(R.id.imgset);
        setButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                action = 2;
                File exitfile = new File(Environment.getExternalStorageDirectory() + "/Tick Tock Wallpaper/" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).catname + "_" + Constant.getInstance().wallpaperItems.get(viewPager.getCurrentItem()).imagename + ".jpg");
                if (exitfile.exists()) {
                    Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, ActivityWallpaperPreview.this.getPackageName() + ".provider", exitfile);
                    // ATTACH_DATA lets the chosen app use the image, for example as a wallpaper.
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.setDataAndType(uri, "image/jpg");
                    intent.putExtra("mimeType", "image/jpg");
                    // Lets the chosen app read the FileProvider URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Set As"));
                    return;
                }
                startDownload();
            }
        });
    }

    /**
     * Parameter 0 is the URL and parameter 1 is the base file name; progress values are strings,
     * and the result is always null.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public DownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // The connection is used only for the content length; the bytes come from a second
                // stream opened with url.openStream().
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                input = new BufferedInputStream(url.openStream());
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Tick Tock Wallpaper" + File.separator);
                // The result of mkdirs is not checked; if the folder can't be made, opening the
                // output stream throws and the catch handles it.
                file.mkdirs();
                File target = new File(file, f_url[1] + ".jpg");
                // Rejects names that resolve outside the folder, such as a base name of "../x";
                // nothing is written and savedFile stays null.
                if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    savedFile = null;
                    input.close();
                    return null;
                }
                // savedFile is assigned before the stream opens, so the catch can delete it if
                // output was created.
                savedFile = target;
                output = new FileOutputStream(savedFile);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count != -1) {
                        total += (long) count;
                        // Computed in long so 100 * total can't overflow. For example, 2048 of
                        // 8192 bytes gives 25. A reported length of 0 throws here and takes the
                        // catch path.
                        publishProgress("" + ((int) ((100 * total) / ((long) lenghtOfFile))));
                        output.write(data, 0, count);
                    } else {
                        // Closed before returning, so onPostExecute sees a complete file.
                        output.flush();
                        output.close();
                        input.close();
                        return null;
                    }
                }
            } catch (Exception e) {
                // A failed download leaves no part-written file and no savedFile, so nothing is
                // reported as saved, shared or set from an earlier or broken file.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception e2) {
                }
                // A non-null output means the target file was created, and savedFile still points
                // to it.
                if (output != null) savedFile.delete();
                savedFile = null;
                return null;
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // The percentage is ignored; on each chunk, the text view held by Constant just shows
            // "Fetching".
            Constant.getInstance().downloadText.setText("Fetching");
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            Constant.getInstance().dismissProgressDialog();
            try {
                viewPager.getAdapter().notifyDataSetChanged();
                // After a failure, savedFile is null, so this throws and the outer catch prints
                // it; then no toast, share or set-as happens. The scan makes the saved image
                // visible to gallery apps.
                MediaScannerConnection.scanFile(ActivityWallpaperPreview.this, new String[]{savedFile.getAbsolutePath()}, null, new WallpaperScanListener(this));
                // Carries out whichever button started the download.
                if (action == 0) {
                    Toast.makeText(ActivityWallpaperPreview.this, "Image save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action == 1) {
                    Uri imageUri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, ActivityWallpaperPreview.this.getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));
                    Intent share = new Intent();

                    share.setAction("android.intent.action.SEND");
                    share.putExtra("android.intent.extra.STREAM", imageUri);
                    share.setType("image/png");
                    startActivityForResult(Intent.createChooser(share, "Share File"), 33);
                } else {
                    // Inner try, so a failed set-as launch is only logged.
                    try {
                        Uri uri = FileProvider.getUriForFile(ActivityWallpaperPreview.this, ActivityWallpaperPreview.this.getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));
                        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                        intent.setDataAndType(uri, "image/jpg");
                        intent.putExtra("mimeType", "image/jpg");
                        // The chooser app needs this grant to read the FileProvider URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Set As"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
