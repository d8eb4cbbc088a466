package scheduling;

import androidx.core.util.Pools;

import executor.ThreadPoolExecutorWrapper;

/**
 * A work job as its pool hands it out (Glide's EngineJob): the executors it runs on (disk cache,
 * source, unlimited source, animation), the two engine listeners and the pool it goes back to.
 */
public final class WorkScheduler {
    public final ThreadPoolExecutorWrapper diskCacheExecutor;
    public final ThreadPoolExecutorWrapper sourceExecutor;
    public final ThreadPoolExecutorWrapper sourceUnlimitedExecutor;
    public final ThreadPoolExecutorWrapper animationExecutor;
    public final SchedulerComponent jobListener;
    public final SchedulerComponent resourceListener;
    public final Pools.Pool<WorkScheduler> pool;

    public WorkScheduler(ThreadPoolExecutorWrapper diskCacheExecutor, ThreadPoolExecutorWrapper sourceExecutor, ThreadPoolExecutorWrapper sourceUnlimitedExecutor,
            ThreadPoolExecutorWrapper animationExecutor, SchedulerComponent jobListener, SchedulerComponent resourceListener, Pools.Pool<WorkScheduler> pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
