// Stand-in for the coroutine block `channel.send(Unit)` run by runBlocking.
package channels;

import kotlin.Unit;

public final class SendBlock implements Runnable {
    private final SendTarget channel;

    public SendBlock(SendTarget channel, Object continuation, int label) {
        this.channel = channel;
    }

    @Override
    public void run() {
        channel.send(Unit.INSTANCE);
    }
}
