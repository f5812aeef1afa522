/*
 * Play and pause toggle for one TickTock video: the image overlay fades in when the video pauses
 * and fades out when it resumes, so the image shows only while playback is stopped.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockPlayPauseClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player;
    public final VideoView video;
    public final ImageView imageView ;

    public TickTockPlayPauseClick(ActivityTickTockPlayer player, VideoView video,
                                  ImageView imageView)
    {
        this.player = player;
        this.video = video;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v)
    {
        // isPlaying picks the branch, so a tap on a video that has not started yet starts it.
        if (this.video.isPlaying())
        {
            this.imageView.animate()
                    .alpha(1f)
                    .start();
            this.video.pause();
        }
        else
        {
            this.imageView.animate()
                    .alpha(0f)
                    .start();
            this.video.start();
        }
    }

}
