// Stand-in for androidx's ContextCompat.checkSelfPermission: e(context, permission) is 0 when granted.
package com.bumptech.glide;

import android.content.Context;
import android.os.Process;

public final class d_2 {
    public static int e(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
