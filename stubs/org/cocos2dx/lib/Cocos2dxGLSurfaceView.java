// Stand-in for the cocos2d-x engine: no renderer.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return (Cocos2dxGLSurfaceView) Cocos2dxActivity.mFrameLayout.getChildAt(0);
    }

    /**
     * Runs the event at once on the caller, not on the GL thread.
     */
    public void queueEvent(Runnable event) {
        event.run();
    }
}
