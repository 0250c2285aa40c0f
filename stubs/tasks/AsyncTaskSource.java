// Stand-in for the tasks API's success continuation: turns a result into the next task.
package tasks;

public interface AsyncTaskSource {
    z6.q_2 then(Object result);
}
