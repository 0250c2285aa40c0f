// Stand-in for kotlinx.coroutines' Waiter: a suspended party parked in a channel cell.
package coroutines;

import channels.ChannelSegment;

public interface Waiter {
    void invokeOnCancellation(ChannelSegment segment, int index);
}
