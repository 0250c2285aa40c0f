// Stand-in for Crashlytics' controller: a its background worker; the fatal events it recorded (nothing is sent).
package s8;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final o_2 a = new o_2();
    public final List<String> fatalEvents = new ArrayList<>();
}
