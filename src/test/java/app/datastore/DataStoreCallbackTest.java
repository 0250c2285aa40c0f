/*
 * Exercises DataStoreCallback's behaviours, chosen by its kind argument. Kind 0 passes a finished
 * DeferredResult or a throwable on to a FutureCompleter. Kind 1 sends on a MessageChannel when the
 * name it is given matches the watched file. Kind 2 reports to a completion callback, closes the
 * update queue read from Trackers, and fails every queued acknowledgement.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import channels.MessageChannel;

import coroutines.DeferredResult;
import coroutines.FailedCompletion;
import coroutines.JobBase;

import futures.CompleterFuture;
import futures.FutureCompleter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.UpdateMessage;

import trackers.Trackers;

@RunWith(RobolectricTestRunner.class)
public class DataStoreCallbackTest {

    @Test
    public void kind0CompletesFutureFromFinishedDeferred() throws Exception {
        FutureCompleter completer = new FutureCompleter();
        CompleterFuture future = completer.future;
        DeferredResult deferred = new DeferredResult();
        DataStoreCallback callback = new DataStoreCallback(completer, 0, deferred);

        // Not finished yet: no result to hand on.
        assertThrows(IllegalStateException.class, () -> callback.invoke(null));

        // makeCompleting finishes the deferred, so invoke can read its value and complete the
        // future; the completer then drops its future reference.
        deferred.makeCompleting("value");
        callback.invoke(null);
        assertEquals("value", future.delegate.get());
        assertNull(completer.future);

        // A failed deferred rethrows its own cause.
        DeferredResult failed = new DeferredResult();
        IllegalArgumentException cause = new IllegalArgumentException("boom");
        failed.makeCompleting(new FailedCompletion(cause, false));
        assertSame(cause, assertThrows(IllegalArgumentException.class,
                () -> new DataStoreCallback(new FutureCompleter(), 0, failed).invoke(null)));
    }

    @Test
    public void kind0CancelsOrFailsFutureFromThrowable() {
        FutureCompleter completer = new FutureCompleter();
        CompleterFuture future = completer.future;
        // A CancellationException cancels the future, marks the completer as attempted, and clears
        // both its future and cancellation references.
        new DataStoreCallback(completer, 0, null).invoke(new CancellationException());
        assertTrue(completer.attemptedSetting);
        assertTrue(future.delegate.isCancelled());
        assertNull(completer.future);
        assertNull(completer.cancellationFuture);

        // A future that already finished cannot be cancelled and keeps its references.
        FutureCompleter done = new FutureCompleter();
        done.tag = "tag";
        done.future.delegate.complete("earlier");
        new DataStoreCallback(done, 0, null).invoke(new CancellationException());
        // The tag survives, which shows the completer was left as it was.
        assertEquals("tag", done.tag);
        assertFalse(done.future.delegate.isCancelled());

        FutureCompleter failing = new FutureCompleter();
        CompleterFuture failed = failing.future;
        RuntimeException error = new RuntimeException("io");
        // Any other throwable fails the future, so get wraps it in an ExecutionException.
        new DataStoreCallback(failing, 0, null).invoke(error);
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> failed.delegate.get());
        assertSame(error, thrown.getCause());
    }

    @Test
    public void kind1SignalsWhenWatchedFileNameChanges() {
        MessageChannel channel = new MessageChannel();
        // Only the file name is compared, so the directory part of the watched path plays no role
        // here.
        DataStoreCallback callback = new DataStoreCallback(new File("/data/a/settings.preferences_pb"), 1, channel);

        callback.invoke("other.preferences_pb");
        // A different name sends nothing; the matching name moves the channel's SENDERS counter
        // from 0 to 1.
        assertEquals(0, MessageChannel.SENDERS.get(channel));
        callback.invoke("settings.preferences_pb");
        assertEquals(1, MessageChannel.SENDERS.get(channel));

        // On a closed channel the fallback blocking send fails.
        channel.close(null, false);
        assertThrows(IllegalStateException.class, () -> callback.invoke("settings.preferences_pb"));
    }

    @Test
    public void otherKindsCloseQueueAndFailEveryQueuedAck() {
        MessageChannel channel = new MessageChannel();
        List<JobBase> acks = new ArrayList<>();
        // More updates than one channel segment holds.
        for (int i = 0; i < 40; i++) {
            DeferredResult ack = new DeferredResult();
            acks.add(ack);
            channel.trySend(new UpdateMessage(ack));
        }
        List<Throwable> heard = new ArrayList<>();
        Trackers trackers = trackersWith(channel);

        // With a null cause, the callback hears null once, the channel ends up closed, and each of
        // the 40 acks fails with the scope-cancelled message.
        new DataStoreCallback((store.CompletionCallback) heard::add, 2, trackers).invoke(null);

        assertEquals(1, heard.size());
        assertNull(heard.get(0));
        assertTrue(channel.isClosed(true, MessageChannel.SENDERS.get(channel)));
        for (JobBase ack : acks) {
            Throwable failure = ((FailedCompletion) JobBase.STATE.get(ack)).cause;
            assertEquals("DataStore scope was cancelled before updateData could complete", failure.getMessage());
        }

        MessageChannel other = new MessageChannel();
        DeferredResult ack = new DeferredResult();
        other.trySend(new UpdateMessage(ack));
        IllegalStateException cause = new IllegalStateException("scope failed");
        // A real cause reaches the callback and is used as each ack's failure and as the channel's
        // close cause.
        new DataStoreCallback((store.CompletionCallback) heard::add, 2, trackersWith(other)).invoke(cause);
        assertSame(cause, heard.get(1));
        assertSame(cause, ((FailedCompletion) JobBase.STATE.get(ack)).cause);
        assertSame(cause, other.closeCause());
    }

    // The default kind reads the queue from the trackers' networkState.
    private static Trackers trackersWith(MessageChannel channel) {
        Trackers trackers = Trackers.getInstance(RuntimeEnvironment.getApplication(), null);
        trackers.networkState = channel;
        return trackers;
    }
}
