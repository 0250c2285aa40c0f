// Stand-in for a library task scheduler: runPending runs the tasks queued so far.
package scheduler;

public interface TaskScheduler {
    void runPending();
}
