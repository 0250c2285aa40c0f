// Stand-in for AndroidX's ActivityResultCallback: h(result) receives a delivered result.
package androidx.activity.result;

public interface a_2 {
    void h(Object result);
}
