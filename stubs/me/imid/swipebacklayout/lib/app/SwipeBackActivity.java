// Stand-in for SwipeBackLayout's SwipeBackActivity (me.imid.swipebacklayout): a plain AppCompatActivity.
package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {
    /**
     * Never attached to a window, unlike the library's layout.
     */
    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
