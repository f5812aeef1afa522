/*
 * Drives a template-based video maker screen: it loads a template description (python.json) from
 * the app's temp folder, lists its image slots so the user can swap in cropped photos, and loops
 * the template's preview video in an ExoPlayer. On export it turns the template's JSON arrays, the
 * chosen images, the static inputs and a generated watermark into one FFmpeg argument array. It
 * runs that array off the UI thread and reports the result back. Shared fields tie these steps
 * together: config and images are filled by ParseJsonTask, read by the export click, and
 * ffmpegArgs and outputFilePath are read by FFmpegTask.
 */
package com.evnora.ticktock.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.evnora.ticktock.ModelClass.ImageJsonData;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.VideoJsonData;
import com.evnora.ticktock.R;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import app.ui.listeners.CreateVideoPlayerListener;
import app.ui.listeners.OpenPreviewCallback;
import app.ui.listeners.ProgressStatisticsCallback;
import app.adapter.ImageListAdapter;
import app.ads.FacebookInterstitialManager;
import app.ads.NativeAdManager;
import com.videomaker.app.databinding.CreateImageVideoBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityVideoEditorCreateVideo extends AppCompatActivity {
    /**
     * Set in onCreate and used as the Context when the export click builds temp-folder paths for
     * static inputs and the watermark.
     */
    public static ActivityVideoEditorCreateVideo activeInstance;
    /**
     * Image slots parsed from the template, in template order; that order is also the order their
     * paths enter the FFmpeg command, and selectedImageIndex indexes into it.
     */
    public ArrayList<ImageJsonData> images = new ArrayList<>();
    /**
     * Built by the export click just before FFmpegTask starts; the task reads it in both
     * onPreExecute and doInBackground.
     */
    public String[] ffmpegArgs;

    /**
     * Gains one entry per static_inputs object each time the export click runs; the loop index i
     * is used to read the entry it just appended.
     */
    public ArrayList<VideoJsonData> videos = new ArrayList<VideoJsonData>();
    public ImageListAdapter imageAdapter;
    public ModelVideoList videoList;
    public String videoName = "";
    /**
     * Stays null until ParseJsonTask's background step parses python.json; an export tap before
     * that throws inside the export try block, and the catch hides the overlay.
     */
    public JSONObject config;
    public String pythonJsonPath = "";
    public CreateImageVideoBinding binding;
    public int pendingIndex = 0;
    /**
     * Path of the template's own output.mp4 inside the temp folder; onStart hands it to the player
     * as the looping preview.
     */
    public String outputPath = "";
    /**
     * Destination of the exported file, under getOutputDirectory(); FFmpegTask.onPostExecute
     * passes it to the media scanner on success.
     */
    public String outputFilePath = "";
    public String outputFileName = "";
    /**
     * Index of the image slot being replaced; onActivityResult reads it for the crop aspect ratio
     * and again to store the cropped result.
     */
    public int selectedImageIndex = 0;
    public Animation shakeAnimation;
    public SimpleExoPlayer player;
    public int playbackPosition;
    /**
     * Set from the second entry of the template's "d" array, times 1000, during export.
     */
    public float durationMs;
    public int imageWidth, imageHeight;
    /**
     * Parsed from config.video.duration by ParseJsonTask; it stays 0 if parsing fails before that
     * line.
     */
    public long videoDuration;
    // Hides the saving overlay once the video is saved and shows an interstitial while the screen is in the foreground
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {

            binding.videoEditorBinding.playBtnLayout.setVisibility(View.GONE);
            playbackPosition = 0;
            binding.videoEditorBinding.progress.setProgress(0, false);
            Toast.makeText(ActivityVideoEditorCreateVideo.this, "Video Saved in Gallery.", Toast.LENGTH_SHORT).show();
            handler.removeCallbacks(hideRunnable);
            // The flag is raised first and lowered only if the screen is resumed; otherwise
            // onResume sees it and shows the interstitial then, so it is shown exactly once.
            savePending = true;
            if (resumed) {
                savePending = false;
                FacebookInterstitialManager.getInstance().showInterstitial(ActivityVideoEditorCreateVideo.this, new OpenPreviewCallback(ActivityVideoEditorCreateVideo.this));
            }
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so hideRunnable runs on the UI
     * thread, where it may touch views.
     */
    public Handler handler = new Handler();
    /**
     * Both empty means no user video: the export then uses the "r" array and copies audio, and
     * skips "-ss", the extra "-i" and the "o" array.
     */
    public String startTime = "";
    public String inputVideoPath = "";
    /**
     * Tracks the foreground state between onPause and onResume, so hideRunnable knows whether it
     * can show an interstitial right away.
     */
    public boolean resumed = true;
    public boolean savePending = false;

    /**
     * Builds <external storage>/<app_name>/Created/, making each missing level with its own mkdir.
     * The trailing separator lets callers append a file name directly.
     */
    public final String getOutputDirectory() {
        String fpath_dir = Environment.getExternalStorageDirectory().toString();
        String dir_path = fpath_dir + File.separator + getString(R.string.app_name);
        File dir = new File(dir_path);

        if (!dir.exists()) {
            dir.mkdir();
        }
        File dir2 = new File(dir, "Created");
        if (!dir2.exists()) {
            dir2.mkdir();
        }

        return dir2.getAbsolutePath() + File.separator;
    }

    /**
     * Returns <filesDir>/<oreo_zip_directory>/.Temp_Video/ with a trailing separator. Only the
     * last level is created here, so the oreo_zip_directory folder must already exist for mkdir to
     * succeed. Template files sit under <this>/<videoName>/.
     */
    public String get_File_path_for_download_temp(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getFilesDir().getAbsolutePath());
        stringBuilder.append(File.separator);
        stringBuilder.append(context.getResources().getString(R.string.oreo_zip_directory));
        stringBuilder.append(File.separator);
        stringBuilder.append(".Temp_Video");
        File file = new File(stringBuilder.toString());
        if (!file.exists()) {
            file.mkdir();
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append(file.getAbsolutePath());
        stringBuilder.append(File.separator);
        return stringBuilder.toString();
    }

    /**
     * Joins lines with no separators, which is enough for JSON. Any read error is logged and "" is
     * returned; in ParseJsonTask, new JSONObject("") then throws and no images are added.
     */
    public String readFileContents(String filePath) {
        try (FileInputStream fis = new FileInputStream(new File(filePath))) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            return content.toString();
        } catch (Exception e) {
            Log.e("FileException>>>>", Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Only clears play-when-ready, so the player keeps its position and loaded media; the state
     * read discards its value.
     */
    public void pausePlayer() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    /**
     * Expands the template's placeholder tokens into FFmpeg filter words; for example
     * "{pythonf}=t=in" becomes "fade=t=in". Strings without placeholders pass through unchanged.
     */
    public final String pythonCommand(String input) {
        return input
                .replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user picks a photo, the cropper is opened with its aspect ratio locked to the
        // slot's size, so the replacement image fits the template's frame.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();

            imageWidth = Math.round(images.get(selectedImageIndex).getWidth());
            imageHeight = Math.round(images.get(selectedImageIndex).getHeight());
            // The GCD reduces the slot size to its smallest ratio; for example, 1080×1920 has a
            // GCD of 120, which gives an aspect of 9:16.
            BigInteger gcd = BigInteger.valueOf(imageWidth).gcd(BigInteger.valueOf(imageHeight));
            Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            CropImageOptions options = new CropImageOptions();
            options.aspectRatioX = imageWidth / gcd.intValue();
            options.aspectRatioY = imageHeight / gcd.intValue();
            options.fixAspectRatio = true;
            options.validate();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // Request code 203 must match the branch below, which receives the cropped image.
            startActivityForResult(intent, 203);
        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            // The cropped URI is stored as the slot's selectedPath; export uses selectedPath
            // instead of the template image whenever it is non-null.
            Uri resultUri = (data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).getUri();
            images.get(selectedImageIndex).setSelectedPath(resultUri.toString());
            imageAdapter.notifyDataSetChanged();
        } else if (resultCode == 204) {
            Exception error = (data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null).getError();
        }
    }

    @Override
    public void onBackPressed() {
        // The overlay is visible only while an export runs, so leaving then asks for confirmation;
        // otherwise back simply finishes.
        if (binding.videoEditorBinding.playBtnLayout.getVisibility() == View.VISIBLE) {
            final Dialog exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.dialog_exit_screen);
            exitDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            exitDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        activeInstance = this;
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        if (getIntent().getExtras() != null) {
            // The template arrives as a JSON string extra named video_object; the lines after the
            // click handlers read videoList unconditionally, so this extra is required.
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityVideoEditorCreateVideo.this.onBackPressed();
            }
        });
        // While an export runs, taps only shake the overlay; otherwise they toggle playback.
        // Returning false lets PlayerView still receive the touch.
        binding.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean playing;
                if (binding.videoEditorBinding.playBtnLayout.getVisibility() == View.VISIBLE) {
                    binding.playerView.hideController();
                    binding.videoEditorBinding.playBtnLayout.startAnimation(shakeAnimation);
                    return false;
                }
                playing = player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
                if (playing) {
                    pausePlayer();
                } else {
                    player.setPlayWhenReady(true);
                    player.getPlaybackState();
                }
                return false;
            }
        });
        binding.videoEditorBinding.playBtnLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.playerView.hideController();
                binding.videoEditorBinding.playBtnLayout.startAnimation(shakeAnimation);
                return false;
            }
        });

        // The GONE check means a second tap during an export does nothing, so only one FFmpeg run
        // is in flight from this button.
        binding.exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.videoEditorBinding.playBtnLayout.getVisibility() == View.GONE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", String.valueOf(videoList.getId()));
                    bundle.putString("video_name", videoList.getTitle());
                    pausePlayer();
                    binding.playerView.hideController();
                    binding.videoEditorBinding.progress.setProgress(0, false);
                    binding.videoEditorBinding.progress.invalidate();
                    // Showing the overlay also marks that an export is in progress, which
                    // onBackPressed, the touch handlers and this click all test.
                    binding.videoEditorBinding.playBtnLayout.setVisibility(View.VISIBLE);
                    binding.videoEditorBinding.nativeContainer.setVisibility(View.VISIBLE);
                    NativeAdManager.getInstance().loadNativeAd(
                            ActivityVideoEditorCreateVideo.this,
                            getString(R.string.native_fb),
                            binding.videoEditorBinding.nativeContainer
                    );
                    // For example, videoName "love" yields "MyVideo_love_<current millis>.mp4", so
                    // repeated exports never collide.
                    outputFileName = "MyVideo_" + videoName + "_" + System.currentTimeMillis() + ".mp4";

                    outputFilePath = getOutputDirectory() + outputFileName;
                    File outputFile = new File(outputFilePath);
                    String output = outputFilePath;

                    // Argument order matters to FFmpeg: template head ("e"), then per-image
                    // entries, then static inputs, watermark, optional user video, and the filter
                    // and option arrays, with the output path last.
                    ArrayList<String> inputs = new ArrayList<>();
                    try {
                        JSONArray filtersArray = config.getJSONArray("e");
                        if (filtersArray.length() != 0) {
                            for (int i = 0; i < filtersArray.length(); i++) {
                                inputs.add(pythonCommand(filtersArray.getString(i)));
                            }
                        }
                        // Each image adds its prefix tokens, then its file path, then its postfix
                        // tokens, so the template decides which flags surround each path.
                        for (int i = 0; i < images.size(); i++) {
                            if (images.get(i).getPrefix().length() != 0) {
                                for (int j = 0; j < images.get(i).getPrefix().length(); j++) {
                                    inputs.add(pythonCommand(images.get(i).getPrefix().getString(j)));
                                }
                            }
                            String path = images.get(i).getSelectedPath() == null ?
                                    images.get(i).getImagePath() : images.get(i).getSelectedPath();
                            inputs.add(path);
                            if (images.get(i).getPostfix().length() != 0) {
                                for (int j = 0; j < images.get(i).getPostfix().length(); j++) {
                                    inputs.add(pythonCommand(images.get(i).getPostfix().getString(j)));
                                }
                            }
                        }
                        // Static inputs are files shipped in the template folder, each wrapped in
                        // its own prefix and postfix tokens like the images.
                        JSONArray static_inputs = config.getJSONArray("static_inputs");
                        for (int i = 0; i < static_inputs.length(); i++) {
                            JSONObject staticInputsObj = static_inputs.getJSONObject(i);
                            String staticInputPath = get_File_path_for_download_temp(activeInstance) + videoName + File.separator + staticInputsObj.getString("name");
                            videos.add(new VideoJsonData(
                                    staticInputsObj.getString("name"), staticInputPath,
                                    staticInputsObj.getJSONArray("prefix"), staticInputsObj.getJSONArray("postfix")));
                            String videosPath = videos.get(0).getVideoPath();
                            if (videos.get(i).getPreFix().length() != 0) {
                                for (int j = 0; j < videos.get(i).getPreFix().length(); j++) {
                                    inputs.add(pythonCommand(videos.get(i).getPreFix().getString(j)));
                                }
                            }
                            inputs.add(videos.get(i).getVideoPath());
                            if (videos.get(i).getPostFix().length() != 0) {
                                for (int j = 0; j < videos.get(i).getPostFix().length(); j++) {
                                    inputs.add(pythonCommand(videos.get(i).getPostFix().getString(j)));
                                }
                            }
                        }
                        //watermark
                        inputs.add("-i");
                        inputs.add(get_File_path_for_download_temp(activeInstance) + getString(R.string.watermark_image));

                        if (!inputVideoPath.equals("")) {
                            // "-ss" is placed before "-i" so the start offset applies to the user
                            // video input only.
                            if (!startTime.equals("")) {
                                inputs.add("-ss");
                                inputs.add(startTime);
                            }
                            inputs.add("-i");
                            inputs.add(inputVideoPath);
                        }

                        JSONArray imagesArray = config.getJSONArray("m");
                        if (imagesArray.length() != 0) {
                            for (int i = 0; i < imagesArray.length(); i++) {
                                inputs.add(pythonCommand(imagesArray.getString(i)));
                            }
                        }
                        // The template carries two alternatives: "r" without a user video and "i"
                        // with one.
                        if (inputVideoPath.equals("")) {
                            JSONArray cmdRamioArray = config.getJSONArray("r");
                            if (cmdRamioArray.length() != 0) {
                                for (int i = 0; i < cmdRamioArray.length(); i++) {
                                    inputs.add(pythonCommand(cmdRamioArray.getString(i)));
                                }
                            }
                        } else {    //video
                            JSONArray cmdRamioArray = config.getJSONArray("i");
                            if (cmdRamioArray.length() != 0) {
                                for (int i = 0; i < cmdRamioArray.length(); i++) {
                                    inputs.add(pythonCommand(cmdRamioArray.getString(i)));
                                }
                            }
                        }

                        JSONArray nArray = config.getJSONArray("n");
                        if (nArray.length() != 0) {
                            for (int i = 0; i < nArray.length(); i++) {
                                inputs.add(pythonCommand(nArray.getString(i)));
                            }
                        }
                        JSONArray gArray = config.getJSONArray("g");
                        if (gArray.length() != 0) {
                            for (int i = 0; i < gArray.length(); i++) {
                                inputs.add(pythonCommand(gArray.getString(i)));
                            }
                        }
                        JSONArray c_Array = config.getJSONArray("c");
                        if (c_Array.length() != 0) {
                            for (int i = 0; i < c_Array.length(); i++) {
                                inputs.add(pythonCommand(c_Array.getString(i)));
                            }
                        }

                        // The "o" array is added only when a user video is present.
                        if (!inputVideoPath.equals("")) {
                            JSONArray oArray = config.getJSONArray("o");
                            if (oArray.length() != 0) {
                                for (int i = 0; i < oArray.length(); i++) {
                                    inputs.add(pythonCommand(oArray.getString(i)));
                                }
                            }
                        }
                        JSONArray d_Array = config.getJSONArray("d");
                        if (d_Array.length() != 0) {
                            for (int i = 0; i < d_Array.length(); i++) {
                                inputs.add(pythonCommand(d_Array.getString(i)));
                            }
                            // Reads the second entry as seconds; for example, if that entry is
                            // "15", durationMs becomes 15000.0. A "d" array with one entry throws
                            // here, and the catch cancels the export.
                            durationMs = Float.parseFloat(d_Array.getString(1)) * 1000;
                        }
                        JSONArray s_Array = config.getJSONArray("s");
                        if (s_Array.length() != 0) {
                            for (int i = 0; i < s_Array.length(); i++) {
                                inputs.add(pythonCommand(s_Array.getString(i)));
                            }
                        }
                        // Audio is stream-copied only when there is no user video.
                        if (inputVideoPath.equals("")) {
                            inputs.add("-c:a");
                            inputs.add("copy");
                        }
                        // Fixed encoder settings come after all template arrays, and the output
                        // path is appended last because FFmpeg treats the final argument as the
                        // output.
                        inputs.add("-crf");
                        inputs.add("25");
                        inputs.add("-b");
                        inputs.add("4M");
                        inputs.add("-flags");
                        inputs.add("+global_header");
                        inputs.add(output);
                    } catch (Exception ignored) {
                        // an incomplete template runs no export
                        binding.videoEditorBinding.playBtnLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The pre-sized array receives the list's elements in order, so the command
                    // keeps the argument order built above.
                    String[] command = new String[inputs.size()];
                    ffmpegArgs = inputs.toArray(command);
                    Log.d("commandapp", ffmpegArgs.toString());
                    // The task reads ffmpegArgs directly from the activity; the empty parameter
                    // array is not used.
                    new FFmpegTask(ActivityVideoEditorCreateVideo.this).execute(new String[0]);
                }
            }
        });

        // Takes the last path segment of the zip URL and strips the extension; for example,
        // "a/b/love.zip" gives "love". Without a dot, videoName stays "".
        String zipUrl = videoList.getZipUrl();
        zipUrl = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
        if (zipUrl.indexOf(".") > 0) {
            videoName = zipUrl.substring(0, zipUrl.lastIndexOf("."));
        }

        imageAdapter = new ImageListAdapter(this, images);
        binding.imageListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imageListView.setAdapter(imageAdapter);
        // Parsing is asynchronous, so the adapter starts empty and is filled when ParseJsonTask
        // finishes on the UI thread.
        pythonJsonPath = "" + get_File_path_for_download_temp(this) + videoName + File.separator + "python.json";
        new ParseJsonTask(this, this).execute(new String[]{pythonJsonPath});

        outputPath = "" + get_File_path_for_download_temp(this) + videoName + File.separator + "output.mp4";
        // Decodes a bundled drawable and saves it as the watermark PNG in the temp folder for the
        // export's "-i" input.
        InputStream ims = getResources().openRawResource(R.drawable.ic_example);
        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        try {
            ims.close();
        } catch (IOException ignored) {
        }
        if (bitmap != null) {
            File file = new File(get_File_path_for_download_temp(activeInstance));
            File bmpFile = new File(file, "" + getString(R.string.watermark_image));
            // Any earlier copy is removed so the file always holds this screen's freshly encoded
            // bitmap.
            if (bmpFile.exists()) {
                bmpFile.delete();
            }
            try (FileOutputStream out = new FileOutputStream(bmpFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TAG", "saveImageToGallery: the path of bmp is " + bmpFile.getAbsolutePath());
            bmpFile.getPath();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The player is released here, and onStart builds a fresh one.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and clearing resumed together make hideRunnable defer its interstitial until
        // onResume.
        pausePlayer();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs the player built in onStart, which always runs before onResume.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
        resumed = true;
        // Shows the interstitial that hideRunnable deferred while the screen was in the
        // background.
        if (savePending) {
            savePending = false;
            FacebookInterstitialManager.getInstance().showInterstitial(this, new OpenPreviewCallback(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only when onCreate found no template; the name then comes from getZip() rather than from
        // the URL.
        if (videoList == null && getIntent().getExtras() != null) {
            videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            if (videoList.getZip().indexOf(".") > 0) {
                videoName = videoList.getZip().substring(0, videoList.getZip().lastIndexOf("."));
            }
            outputPath = "" + get_File_path_for_download_temp(this) + videoName + File.separator + "output.mp4";
        }

        // A new player is made on every start because onStop releases the previous one.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector);
        binding.playerView.setPlayer(player);
        ExtractorMediaSource msrc = new ExtractorMediaSource(
                Uri.parse(this.outputPath),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(), null, null);
        player.prepare(msrc);
        player.setPlayWhenReady(true);
        // Mode 2 is ExoPlayer's repeat-all, so the template preview loops.
        player.setRepeatMode(2);
        binding.playerView.hideController();
        // The listener receives this activity and reacts to player events.
        player.addListener(new CreateVideoPlayerListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here pairs with the creation in onStart; the lifecycle methods between them
        // assume a live player.
        player.release();
    }

    /**
     * Runs the built FFmpeg command off the UI thread and maps its return code to UI changes on
     * completion.
     */
    public class FFmpegTask extends AsyncTask {
        public int rc;
        public String commandString;
        public ActivityVideoEditorCreateVideo activity;

        public FFmpegTask(ActivityVideoEditorCreateVideo activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            commandString = ffmpegArgs.toString();
            Log.d("commandapp", commandString);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Registers a progress listener for this run before execution begins, so statistics
            // from the run can reach it.
            Config.enableStatisticsCallback(new ProgressStatisticsCallback(this));
            // Blocks the background thread until FFmpeg ends; rc holds its return code for
            // onPostExecute.
            rc = FFmpeg.execute(ffmpegArgs);
            return 0;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute(aVoid);
            // By mobile-ffmpeg convention, 0 is success and 255 is a user cancel. Any other code
            // resets the progress bar and prints FFmpeg's last output to the log.
            if (rc == 0) {
                // Scanning registers the new MP4 with the media store so it appears in the
                // gallery.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{new File(outputFilePath).getAbsolutePath()},
                        new String[]{"video/mp4"}, null);
                // hideRunnable runs after 500 ms and then hides the overlay and triggers the
                // interstitial.
                handler.postDelayed(hideRunnable, 500);
            } else if (rc == 255) {
                binding.videoEditorBinding.playBtnLayout.setVisibility(View.GONE);
                android.util.Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
            } else {
                binding.videoEditorBinding.playBtnLayout.setVisibility(View.GONE);
                binding.videoEditorBinding.progress.setProgress(0, false);
                binding.videoEditorBinding.progress.invalidate();
                android.util.Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", rc));
                Config.printLastCommandOutput(Log.INFO);
            }
        }

    }

    /**
     * Parses python.json in the background into ImageJsonData slots, then hands them to the UI
     * thread. It also sets config and videoDuration as side effects.
     */
    public class ParseJsonTask extends AsyncTask {
        public ParseJsonTask(ActivityVideoEditorCreateVideo activity, ActivityVideoEditorCreateVideo context) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // the list the adapter shows is filled on the UI thread, in onPostExecute
            ArrayList<ImageJsonData> parsed = new ArrayList<>();
            try {
                // Sets the shared config that the export click later reads; readFileContents
                // returning "" makes this throw.
                config = new JSONObject(readFileContents(((String[]) objects)[0]));
                JSONArray imagesArray = config.getJSONArray("images");
                for (int i = 0; i < imagesArray.length(); i++) {
                    JSONObject imgObj = imagesArray.getJSONObject(i);
                    // Image files live beside python.json in the template folder, under their
                    // "name" values.
                    String fullImagePath = "" + get_File_path_for_download_temp(ActivityVideoEditorCreateVideo.this)
                            + videoName + File.separator + imgObj.getString("name");
                    // Width and height from the template become the crop aspect ratio in
                    // onActivityResult.
                    ImageJsonData imgData = new ImageJsonData(imgObj.getString("name"),
                            imgObj.getInt("w"),
                            imgObj.getInt("h"),
                            fullImagePath,
                            imgObj.getJSONArray("prefix"),
                            imgObj.getJSONArray("postfix"));
                    parsed.add(imgData);
                }
                // The duration must be a whole-number string; a decimal value throws, but the
                // images parsed before this line are still returned.
                videoDuration = Long.parseLong(config.getJSONObject("video").getString("duration"));
            } catch (Exception ignored) {
            }
            // The result may be partial or empty when parsing fails, because the catch keeps
            // whatever was added.
            return parsed;
        }

        @Override
        public void onPostExecute(Object result) {
            // Appending on the UI thread keeps the adapter's list and its notification in step.
            images.addAll((ArrayList<ImageJsonData>) result);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
