// Stand-in for AppCompat's BaseMenuPresenter: z the menu it presents, B its callback.
package m;

public class d_2 {
    public m_2 z;
    public x_2 B;
}
