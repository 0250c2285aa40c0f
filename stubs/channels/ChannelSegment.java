// Stand-in for kotlinx.coroutines' channel segment: a fixed run of cells, linked to the next segment.
package channels;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelSegment {
    static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(ChannelSegment.class, ChannelSegment.class, "next");

    public final long id;
    final AtomicReferenceArray cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE);
    volatile ChannelSegment next;

    ChannelSegment(long id) {
        this.id = id;
    }

    // Segments link forward only, so the ones behind are already free once passed.
    public void cleanPrev() {
    }

    // A receive that does not suspend leaves nothing held on the segment.
    public void release() {
    }
}
