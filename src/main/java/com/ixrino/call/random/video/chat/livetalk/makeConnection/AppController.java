/*
 * Application subclass whose onCreate only runs the default startup.
 */
package com.ixrino.call.random.video.chat.livetalk.makeConnection;

import android.app.Application;

public class AppController extends Application {
    public void onCreate() {
        super.onCreate();
    }
}
