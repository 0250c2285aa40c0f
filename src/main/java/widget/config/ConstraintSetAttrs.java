/*
 * Holds two resource ids and a payload whose type depends on the constructor: a list, a view, a
 * q_2 value or a byte array. The XML constructor reads the j_2.h attributes at the parser's
 * current element, taking index 0 as constraintId and index 1 as layoutId. When layoutId names a
 * layout, it inflates that layout and passes it to a new ConstraintSet's b. The other constructors
 * only store what they are given.
 */
package widget.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.gms.internal.consent_sdk.q_2;

import java.util.ArrayList;

import y.j_2;

public final class ConstraintSetAttrs {
    public int layoutId;
    public int constraintId;
    public final Object payload;

    public ConstraintSetAttrs(Context context, XmlResourceParser parser) {
        this.payload = new ArrayList();
        // layoutId starts at -1 and is the fallback for index 1; constraintId starts at 0 and
        // keeps that value when index 0 is absent.
        this.layoutId = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), j_2.h);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                this.constraintId = typedArray.getResourceId(index, this.constraintId);
            } else if (index == 1) {
                int resourceId = typedArray.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                // Only a resource of type layout is inflated, with no parent; for any other type
                // the id is just recorded.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.b((ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                }
            }
        }
        // The typed array is recycled once, after every index is read, and must not be used
        // afterwards.
        typedArray.recycle();
    }

    public ConstraintSetAttrs(View view) {
        // A view payload leaves both ids at 0.
        this.payload = view;
    }

    public ConstraintSetAttrs(int constraintId, int layoutId, q_2 payload) {
        this.constraintId = constraintId;
        this.layoutId = layoutId;
        this.payload = payload;
    }

    public ConstraintSetAttrs(byte[] bytes, int constraintId, int layoutId) {
        this.payload = bytes;
        this.constraintId = constraintId;
        this.layoutId = layoutId;
    }
}
