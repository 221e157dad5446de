// Stand-in for SwipeBackLayout (me.imid.swipebacklayout): no swipe-to-close, so the gesture switch does nothing.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    public void setEnableGesture(boolean enable) {
    }
}
