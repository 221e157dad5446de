// Stand-in for SwipeBackLayout (me.imid.swipebacklayout): holds the gesture switch, no swipe-to-close.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    private boolean enableGesture = true;

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }
}
