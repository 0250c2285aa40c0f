// Stand-in for DataStore's PreferenceDataStore: a preferences store over a delegate store.
package c1;

public final class c_2 {
    public final Object delegate;

    public c_2(Object delegate) {
        this.delegate = delegate;
    }
}
