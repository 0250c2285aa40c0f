// Stand-in for appcompat's AlertController: buttons i, l, o with their messages k, n, q; handler E
// runs a button's listener (what -1/-2/-3) or dismisses the dialog (what 1).
package g;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class d_2 {
    public final DialogInterface b;
    public View i;
    public View l;
    public View o;
    public Message k;
    public Message n;
    public Message q;
    public final Handler E = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else if (msg.what < 0 && msg.what >= -3) {
                ((DialogInterface.OnClickListener) msg.obj).onClick(b, msg.what);
            }
        }
    };

    public d_2(DialogInterface b) {
        this.b = b;
    }
}
