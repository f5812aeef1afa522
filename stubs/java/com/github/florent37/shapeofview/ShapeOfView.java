// Stand-in for ShapeOfView (com.github.florent37.shapeofview): a frame that holds its children;
// it draws them unclipped, in a plain rectangle.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeOfView extends FrameLayout {
    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
