/*
 * A lazily created, process-wide singleton that queues Runnables on the main thread's Looper; the
 * holder class defers creation until getInstance is first called.
 */
package com.raltefen.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {}

    public static MainHandler getInstance(){
        return Provider.holder;
    }

    public void post(Runnable runnable){
        handler.post(runnable);
    }

    public void postDelay(long time,Runnable runnable){
        // The delay comes first here, in milliseconds, which is the reverse of
        // Handler.postDelayed's argument order.
        handler.postDelayed(runnable,time);
    }

    public void sendAtFrontOfQueue(Runnable runnable){
        // Wraps the runnable in a message so it runs ahead of anything already queued; remove
        // still cancels it, because cancellation matches on the runnable.
        Message obtain = Message.obtain(handler, runnable);
        handler.sendMessageAtFrontOfQueue(obtain);
    }

    public void remove(Runnable runnable){
        handler.removeCallbacks(runnable);
    }

    private static class Provider{
        private static final MainHandler holder = new MainHandler();
    }
}
