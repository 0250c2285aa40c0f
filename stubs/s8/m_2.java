// Stand-in for Crashlytics' uncaught-exception handler: e its controller.
package s8;

public class m_2 {
    public final n_2 e;

    public m_2(n_2 controller) {
        e = controller;
    }
}
