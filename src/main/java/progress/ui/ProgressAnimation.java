/*
 * Animation that drives a ProgressBar between a start and an end value, setting its progress on
 * every frame from the interpolated time.
 */
package progress.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import common.util.builder.helper.StringBuildUtil;

public class ProgressAnimation extends Animation
{
    public ProgressBar progressBar;
    public float startValue;
    public float endValue;

    public ProgressAnimation(ProgressBar progressBar, float startValue, float toValue) 
    {
        this.progressBar = progressBar;
        this.startValue = startValue;
        this.endValue = toValue;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) 
    {
        super.applyTransformation(interpolatedTime, transformation);

        // The int cast truncates the result of StringBuildUtil.interpolate toward zero, so a
        // computed 42.9 sets a progress of 42.
        progressBar.setProgress((int) StringBuildUtil.interpolate(endValue, startValue, interpolatedTime, startValue));
    }
}
