/*
 * Function0 whose invoke picks its action from x: 0 calls reportFullyDrawn on y and returns null,
 * any other value returns a new random UUID string.
 */
package androidx.activity;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import ids.IdFactory;

public final class e implements Function0 {
    public final int x;
    public final Object y;

    public e(int type, Object target) {
        this.x = type;
        this.y = target;
    }

    @Override
    public final Object invoke() {
        switch (this.x) {
            case 0:
                ((n_2) this.y).reportFullyDrawn();
                return null;
            default:
                ((IdFactory) this.y).getClass();
                return UUID.randomUUID().toString();
        }
    }
}
