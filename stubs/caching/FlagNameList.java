// Stand-in for the measurement library's list of flag names (no flag is registered here).
package caching;

import java.util.Collections;
import java.util.List;

public final class FlagNameList {
    public static final List entries = Collections.emptyList();
}
