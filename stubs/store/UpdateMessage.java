// Stand-in for DataStore's Message.Update: a queued update and the job that acknowledges it.
package store;

import coroutines.JobBase;

public final class UpdateMessage {
    public final JobBase ack;

    public UpdateMessage(JobBase ack) {
        this.ack = ack;
    }
}
