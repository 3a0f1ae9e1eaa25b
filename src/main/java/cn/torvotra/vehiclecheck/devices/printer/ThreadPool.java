/*
 * Shared background executor for printer work: addTask runs each task on a small fixed pool so
 * that connecting and sending never block the caller.
 */
package cn.torvotra.vehiclecheck.devices.printer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
    private static volatile ThreadPool threadPool;
    private final ExecutorService executor;

    private ThreadPool() {
        final AtomicInteger count = new AtomicInteger(1);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "printer-pool-" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static ThreadPool getInstantiation() {
        if (threadPool == null) {
            synchronized (ThreadPool.class) {
                if (threadPool == null) {
                    threadPool = new ThreadPool();
                }
            }
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
