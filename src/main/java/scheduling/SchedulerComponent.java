package scheduling;

/** Told of a work job's progress: the engine that starts jobs (Glide's EngineJobListener and ResourceListener roles). */
public interface SchedulerComponent {
}
