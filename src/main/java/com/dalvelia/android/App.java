package com.dalvelia.android;

import android.app.Application;

import com.dalvelia.android.utils.ResourcesUtils;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Sets up what the app uses statically: the context behind ResourcesUtils and FileDownloader.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ResourcesUtils.init(this);
        FileDownloader.setup(this);
    }
}
