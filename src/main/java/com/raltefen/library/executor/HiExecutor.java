/*
 * Runs background work on one cached pool shared by the whole process: threads are made on demand
 * and reused when idle.
 */
package com.raltefen.library.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务执行器：进程内共用的线程池
 */
public class HiExecutor {

    private static final HiExecutor INSTANCE = new HiExecutor();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "hi-executor");
        // Daemon threads, so queued work does not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    private HiExecutor() {
    }

    public static HiExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
