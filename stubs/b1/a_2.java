// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate: a = file name, c = lock, d = the one store.
package b1;

public final class a_2 {
    public final String a;
    public final Object c = new Object();
    public volatile Object d;

    public a_2(String name, x3.a_2 corruptionHandler, qa.l_2 produceMigrations, eb.c_2 scope) {
        this.a = name;
    }
}
