package platform;

import androidx.compose.ui.platform.AndroidViewsHandler;

/** The compose view that hosts embedded Android views, through the handler that lays them out. */
public abstract class HostComposeView {
    public abstract AndroidViewsHandler getAndroidViewsHandler$ui_release();
}
