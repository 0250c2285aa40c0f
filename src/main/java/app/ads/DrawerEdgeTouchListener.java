/*
 * Forwards touches on a view to the drawer held by the toggle controller, rewriting each event's
 * coordinates first. On ACTION_DOWN it records the first pointer's id and raw X, and stops parent
 * views from intercepting. Events with several pointers, or without the recorded pointer, are
 * consumed and not forwarded. Each forwarded event is a copy that is recycled afterwards.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerEdgeTouchListener implements View.OnTouchListener {
    public final DrawerToggleController toggleController;
    public float startX;
    public int pointerId;

    public DrawerEdgeTouchListener(DrawerToggleController controller) {
        toggleController = controller;
        startX = 0;
        pointerId = 0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DrawerLayout drawer = toggleController.drawer;
        if( event.getAction() == MotionEvent.ACTION_DOWN ){
            pointerId = event.getPointerId (0);
            startX = event.getRawX();
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }else if( event.getAction() == MotionEvent.ACTION_UP ){
            startX = 0;
        }
        // Returning true consumes the event, so a second finger or a lost pointer does not reach
        // the drawer.
        if(	( event.getPointerCount() > 1 )	||
                ( event.findPointerIndex( pointerId ) < 0) ){
            return true;
        }
        MotionEvent mevent = MotionEvent.obtain(event);
        try{
            mevent.setEdgeFlags(MotionEvent.EDGE_TOP | MotionEvent.EDGE_BOTTOM | MotionEvent.EDGE_LEFT | MotionEvent.EDGE_RIGHT);
            // translate X
            float x;
            // When the drawer's k() is true the raw X passes unchanged; otherwise X becomes
            // relative to the touch start, e.g. down at 300 and moved to 420 gives 120.
            if( drawer.k() ){
                x = event.getRawX();
            }else{
                x = event.getRawX() - startX;
            }
            mevent.setLocation( x, event.getRawY() );
            drawer.onTouchEvent(mevent);

        }catch(IllegalArgumentException e){
            e.printStackTrace();
            return true;
        }finally{
            mevent.recycle();
        }
        return false;
    }
}
