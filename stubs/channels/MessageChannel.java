// Stand-in for kotlinx.coroutines' unlimited buffered channel: cells in forward-linked segments, claimed by send and receive counters, closable with a cause.
package channels;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MessageChannel implements SendTarget {
    public static final AtomicLongFieldUpdater RECEIVERS = AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "receivers");
    public static final AtomicLongFieldUpdater SENDERS = AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "sendersAndStatus");
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(MessageChannel.class, Object.class, "receiveSegment");
    // The send count sits in the low 60 bits of sendersAndStatus; this bit above it marks the channel closed.
    private static final long CLOSED = 1L << 60;
    private static final long COUNT = CLOSED - 1;

    private volatile long receivers;
    private volatile long sendersAndStatus;
    private volatile Object receiveSegment = new ChannelSegment(0);
    private volatile Throwable closeCause;

    @Override
    public Object trySend(Object element) {
        while (true) {
            long s = sendersAndStatus;
            if (isClosed(false, s)) {
                return new ClosedResult(closeCause);
            }
            if (!SENDERS.compareAndSet(this, s, s + 1)) {
                continue;
            }
            long index = s & COUNT;
            ChannelSegment segment = walk(index / ChannelSymbols.SEGMENT_SIZE, (ChannelSegment) receiveSegment);
            // A receiver that got to the cell first has spoiled it: the element takes a fresh index.
            if (segment != null && segment.cells.compareAndSet((int) (index % ChannelSymbols.SEGMENT_SIZE), null, element)) {
                return Unit.INSTANCE;
            }
        }
    }

    // The buffer is unlimited, so a send never waits; it only fails on a closed channel.
    @Override
    public void send(Object element) {
        Object result = trySend(element);
        if (result instanceof ClosedResult) {
            throw new IllegalStateException("Channel was closed", ((ClosedResult) result).cause);
        }
    }

    public boolean isClosed(boolean forReceive, long s) {
        if ((s & CLOSED) == 0) {
            return false;
        }
        return !forReceive || receivers >= (s & COUNT);
    }

    public Throwable closeCause() {
        return closeCause;
    }

    public synchronized boolean close(Throwable cause, boolean cancel) {
        if ((sendersAndStatus & CLOSED) != 0) {
            return false;
        }
        closeCause = cause;
        long s;
        do {
            s = sendersAndStatus;
        } while (!SENDERS.compareAndSet(this, s, s | CLOSED));
        return true;
    }

    // The receive side's segment lookup: moves the receive segment up to the one found.
    public ChannelSegment findSegment(long id, ChannelSegment start) {
        ChannelSegment found = walk(id, start);
        if (found != null) {
            Object current;
            while ((current = receiveSegment) != null && ((ChannelSegment) current).id < found.id) {
                if (RECEIVE_SEGMENT.compareAndSet(this, current, found)) {
                    break;
                }
            }
        }
        return found;
    }

    private static ChannelSegment walk(long id, ChannelSegment segment) {
        if (segment.id > id) {
            return null;
        }
        while (segment.id < id) {
            ChannelSegment next = segment.next;
            if (next == null) {
                ChannelSegment created = new ChannelSegment(segment.id + 1);
                next = ChannelSegment.NEXT.compareAndSet(segment, null, created) ? created : segment.next;
            }
            segment = next;
        }
        return segment;
    }

    // Takes the element of a receive's claimed cell, or says why there is none.
    public Object updateCell(ChannelSegment segment, int cell, long index, Object waiter) {
        while (true) {
            Object value = segment.cells.get(cell);
            if (value == null) {
                if (index >= bufferEnd()) {
                    // Nothing sent for this index yet: the waiter's mark stays in the cell.
                    if (waiter == null) {
                        return ChannelSymbols.SUSPEND_NO_WAITER;
                    }
                    if (segment.cells.compareAndSet(cell, null, waiter)) {
                        return ChannelSymbols.SUSPEND;
                    }
                } else if (segment.cells.compareAndSet(cell, null, ChannelSymbols.BROKEN)) {
                    // Claimed by a sender that has not stored yet: the sender moves on.
                    return ChannelSymbols.RETRY;
                }
            } else if (value instanceof markers.Marker) {
                return ChannelSymbols.RETRY;
            } else if (segment.cells.compareAndSet(cell, value, ChannelSymbols.TAKEN)) {
                return value;
            }
        }
    }

    public long bufferEnd() {
        return sendersAndStatus & COUNT;
    }

    // An unlimited buffer never has to grow before a receive, so there is nothing to wait for.
    public void awaitBufferExpansion(long index) {
    }
}
