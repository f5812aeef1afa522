/*
 * Theme download screen. The template arrives as Gson JSON in "video_object", and its zip url
 * fixes videoName, which is used as both file and folder name. The action button runs
 * startDownload, which shows a progress dialog and starts a PRDownloader request; each of its
 * listeners holds this activity. openTemplate extracts the archive flat into a per-theme folder,
 * deletes the zip, and passes the original JSON on to the maker.
 */
package com.evnora.ticktock.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.downloader.PRDownloader;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.databinding2.CustomControlsDownloadBinding;
import app.databinding2.DownloadDialogBinding;
import app.databinding2.PlayVideoBinding;
import app.ui.listeners.DownloadCancelClickListener;
import app.ui.listeners.DownloadThemeCancelListener;
import app.ui.listeners.DownloadThemeCompleteListener;
import app.ui.listeners.DownloadThemePauseListener;
import app.ui.listeners.DownloadThemeProgressListener;
import app.ui.listeners.DownloadThemeStateListener;

/**
 * Shows a theme template and downloads its zip; once unpacked into the maker's
 * .Temp_Video/<name>/ folder, it opens ActivityVideoEditorCreateVideo with the same "video_object".
 */
public class ActivityVideoEditorDownloadTheme extends AppCompatActivity {
    public PlayVideoBinding binding;
    public CustomControlsDownloadBinding actionPanel;
    public Dialog downloadDialog;
    public TextView downloadButton;
    public ProgressBar progressBar;
    public ModelVideoList videoList;
    /**
     * Stays empty when the url's last segment has no dot after its first character.
     */
    public String videoName = "";
    public boolean isDownloading = false;
    /**
     * Id of the current PRDownloader request; the dialog's cancel handler passes it to
     * PRDownloader.cancel.
     */
    public int downloadIndex;
    public int progressTotal = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        actionPanel = binding.actionPanel;
        videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        // the same name ActivityVideoEditorCreateVideo takes from the zip's url
        String zipUrl = videoList.getZipUrl();
        // Keeps only the last path segment: .../themes/love.zip gives love.zip. With no slash,
        // lastIndexOf returns -1 and the whole url is kept.
        zipUrl = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
        // A dot at index 0, or no dot at all, leaves videoName empty. Otherwise only the last
        // extension is cut, so love.v2.zip gives love.v2.
        if (zipUrl.indexOf(".") > 0) {
            videoName = zipUrl.substring(0, zipUrl.lastIndexOf("."));
        }
        binding.tvTitle.setText(videoList.getTitle());
        Glide.with(this).load(videoList.getThumbUrl()).into(binding.ivThumb);
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        DownloadDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.download_dialog, null, false);
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(dialogBinding.getRoot());
        downloadButton = dialogBinding.downloadButton;
        progressBar = dialogBinding.progressBar;
        progressBar.setMax(progressTotal);
        dialogBinding.btnRestart.setOnClickListener(new DownloadCancelClickListener(this));
        // Back on the dialog cancels the download; DownloadThemeCancelListener then readies the screen again.
        downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                PRDownloader.cancel(downloadIndex);
            }
        });
        actionPanel.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload();
            }
        });
    }

    public String getTemplateDirectory() {
        // The files dir plus the directory name from resources, ending in a separator so file
        // names and ".Temp_Video" can be appended directly.
        return getFilesDir().getAbsolutePath() + File.separator + getString(R.string.oreo_zip_directory) + File.separator;
    }

    public void startDownload() {
        // Disabled so a second tap cannot start another request for the same file; nothing in this
        // class enables it again.
        actionPanel.button.setEnabled(false);
        progressBar.setProgress(0);
        downloadDialog.show();
        // The zip is saved as <videoName>.zip in the template directory, the same file
        // openTemplate reads. start returns the id that is kept for cancelling.
        downloadIndex = PRDownloader.download(videoList.getZipUrl(), getTemplateDirectory(), videoName + ".zip").build()
                .setOnStartOrResumeListener(new DownloadThemeStateListener(this))
                .setOnPauseListener(new DownloadThemePauseListener(this))
                .setOnCancelListener(new DownloadThemeCancelListener(this))
                .setOnProgressListener(new DownloadThemeProgressListener(this))
                .start(new DownloadThemeCompleteListener(this));
    }

    // Unpacks the downloaded zip into .Temp_Video/<videoName>/ and opens the maker on it.
    public void openTemplate() {
        File zip = new File(getTemplateDirectory(), videoName + ".zip");
        File dir = new File(getTemplateDirectory() + ".Temp_Video", videoName);
        // The result of mkdirs is ignored. If the folder cannot be made, opening an output file
        // throws, and the IOException branch reports the failure.
        dir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                // Directory entries are skipped, and each file entry is cut to its bare name.
                // Nested files therefore all land flat in dir, and a later entry with the same
                // name overwrites an earlier one.
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
                    int n;
                    // Reads only the current entry: read returns -1 at its end, and getNextEntry
                    // then moves on.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            downloadDialog.dismiss();
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after every entry was written, so the zip is removed only after a full
        // extraction.
        zip.delete();
        downloadDialog.dismiss();
        Intent intent = new Intent(this, ActivityVideoEditorCreateVideo.class);
        intent.putExtra("video_object", getIntent().getStringExtra("video_object"));
        startActivity(intent);
    }
}
