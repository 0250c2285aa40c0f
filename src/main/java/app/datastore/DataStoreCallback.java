/*
 * Function object whose behaviour is picked by kind, with target and extra cast to different types
 * in each branch. Kind 0 finishes a FutureCompleter from a DeferredResult's final state, or
 * cancels or fails it from the incoming throwable. Kind 1 compares an incoming name with a File's
 * name and, on a match, pushes a unit signal into a channel. Any other kind reports completion to
 * a CompletionCallback, closes a MessageChannel, then takes every queued UpdateMessage and fails
 * its ack. Each branch returns Unit.INSTANCE unless it throws.
 */
package app.datastore;

import channels.ChannelResult;
import channels.ChannelSegment;
import channels.ChannelSymbols;
import channels.ClosedResult;
import channels.FailedResult;
import channels.MessageChannel;
import channels.SendBlock;
import channels.SendTarget;

import checks.Failures;

import kotlin.Unit;

import coroutines.CoroutineSupport;
import coroutines.DeferredResult;
import coroutines.FailedCompletion;
import coroutines.IncompleteState;
import coroutines.JobBase;
import coroutines.Waiter;

import kotlin.jvm.functions.Function1;

import futures.CompleterFuture;
import futures.FutureCompleter;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import markers.Marker;

import store.CompletionCallback;
import store.UpdateMessage;

import trackers.Trackers;

public final class DataStoreCallback extends Lambda implements Function1 {
    /**
     * What target and extra hold depends on kind. Kind 0 expects a FutureCompleter and a
     * DeferredResult, kind 1 a File and a SendTarget, and any other kind a CompletionCallback and
     * a Trackers whose networkState is a MessageChannel; a mismatch fails with ClassCastException
     * inside invoke.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DataStoreCallback(Object target, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0: a null throwable means the job finished normally, so the result is read
                // straight from the job's state field instead of being awaited.
                Throwable error = (Throwable) obj;
                FutureCompleter completer = (FutureCompleter) this.target;
                if (error == null) {
                    DeferredResult deferred = (DeferredResult) this.extra;
                    Object state = JobBase.STATE.get(deferred);
                    Object result;
                    // Only a state that is not an IncompleteState can carry a result. A
                    // FailedCompletion's cause is rethrown unchanged, and any other state is
                    // unboxed into the value given to completer.set.
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof FailedCompletion) {
                            throw sneakyThrow(((FailedCompletion) state).cause);
                        }
                        result = CoroutineSupport.unboxState(state);
                    } else {
                        Failures.illegalState("This job has not completed yet");
                        result = null;
                    }
                    completer.set(result);
                } else if (error instanceof CancellationException) {
                    // Cancellation marks the completer as having attempted a result, then cancels
                    // the wrapped future with interruption. Tag, future and cancellationFuture are
                    // cleared only when that cancel succeeds, so a future that had already
                    // finished keeps its references.
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                } else {
                    completer.setException(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: only the file's name, not its path, is compared with the incoming
                // string, so equal names in different directories both match.
                if (Intrinsics.areEqual((String) obj, ((File) this.target).getName())) {
                    SendTarget channel = (SendTarget) this.extra;
                    Object sent = channel.trySend(Unit.INSTANCE);
                    // Falls back to a blocking send when the non-blocking one fails
                    if (sent instanceof FailedResult) {
                        CoroutineSupport.runBlocking(new SendBlock(channel, null, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds: the callback hears the cause first, and then the channel is closed
                // with that same cause before the drain below runs.
                Throwable cause = (Throwable) obj;
                ((CompletionCallback) this.target).onComplete(cause);
                MessageChannel channel = (MessageChannel) ((Trackers) this.extra).networkState;
                channel.close(cause, false);
                Unit handled;
                Unit unit;
                // Drains the pending updates and fails each one with the close cause
                do {
                    // Each pass makes one receive that never suspends. The receive count is
                    // compared with the send count held in the low 60 bits of sendersAndStatus;
                    // the top four bits are masked off.
                    AtomicLongFieldUpdater receivers = MessageChannel.RECEIVERS;
                    long received = receivers.get(channel);
                    AtomicLongFieldUpdater senders = MessageChannel.SENDERS;
                    long sendersAndStatus = senders.get(channel);
                    Object message;
                    receive: {
                        if (channel.isClosed(true, sendersAndStatus)) {
                            Throwable closeCause = channel.closeCause();
                            message = new ClosedResult(closeCause);
                        } else {
                            FailedResult failed = ChannelResult.FAILED;
                            // When no more has been sent than received, the channel is empty and
                            // the result stays FAILED without touching any segment.
                            if (received < (sendersAndStatus & 0xfffffffffffffffL)) {
                                Marker waiter = ChannelSymbols.RECEIVE_WAITER;
                                ChannelSegment segment = (ChannelSegment) MessageChannel.RECEIVE_SEGMENT.get(channel);
                                while (true) {
                                    if (channel.isClosed(true, senders.get(channel))) {
                                        Throwable closeCause = channel.closeCause();
                                        message = new ClosedResult(closeCause);
                                        break receive;
                                    }
                                    // Claims the next receive slot, and the index is split into a
                                    // segment id and a cell. For example, with a segment size of
                                    // 32, index 70 maps to segment 2, cell 6.
                                    long index = receivers.getAndIncrement(channel);
                                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                                    long segmentId = index / segmentSize;
                                    int cell = (int) (index % segmentSize);
                                    if (segment.id != segmentId) {
                                        ChannelSegment found = channel.findSegment(segmentId, segment);
                                        // If the segment for the claimed index can't be found, the
                                        // loop starts over and claims a fresh index.
                                        if (found == null) {
                                            continue;
                                        }
                                        segment = found;
                                    }
                                    message = channel.updateCell(segment, cell, index, waiter);
                                    // SUSPEND means the cell had nothing ready. The cancellation
                                    // hook runs only if the marker is a Waiter; the buffer is then
                                    // awaited, the segment released, and the break leaves message
                                    // set to FAILED.
                                    if (message == ChannelSymbols.SUSPEND) {
                                        Waiter cellWaiter;
                                        if (waiter instanceof Waiter) {
                                            cellWaiter = (Waiter) waiter;
                                        } else {
                                            cellWaiter = null;
                                        }
                                        if (cellWaiter != null) {
                                            cellWaiter.invokeOnCancellation(segment, cell);
                                        }
                                        channel.awaitBufferExpansion(index);
                                        segment.release();
                                        break;
                                    }
                                    // RETRY claims another index, and earlier segments are cleaned
                                    // only while the index is still below the buffer end. Any
                                    // other value except SUSPEND_NO_WAITER is the received element
                                    // and ends the receive.
                                    if (message == ChannelSymbols.RETRY) {
                                        if (index < channel.bufferEnd()) {
                                            segment.cleanPrev();
                                        }
                                        continue;
                                    }
                                    if (message != ChannelSymbols.SUSPEND_NO_WAITER) {
                                        segment.cleanPrev();
                                        break receive;
                                    }
                                    Failures.illegalState("unexpected");
                                    message = null;
                                    break receive;
                                }
                            }
                            message = failed;
                        }
                    }
                    // A FAILED result becomes null, and that null stops the do-while. When the
                    // close cause is null, each ack instead fails with a CancellationException
                    // naming the cancelled scope.
                    boolean receiveFailed = message instanceof FailedResult;
                    handled = null;
                    if (receiveFailed) {
                        message = null;
                    }
                    unit = Unit.INSTANCE;
                    if (message != null) {
                        JobBase ack = ((UpdateMessage) message).ack;
                        Throwable failure = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        ack.makeCompleting(new FailedCompletion(failure, false));
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time,
        // so the original throwable propagates as it is. The method never returns normally, which
        // is why the caller writes throw sneakyThrow(...).
        throw (T) thrown;
    }
}
