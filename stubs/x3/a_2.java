// Stand-in for DataStore's ReplaceFileCorruptionHandler: holds the producer of replacement data.
package x3;

public final class a_2 {
    public final qa.l_2 produceNewData;

    public a_2(qa.l_2 produceNewData) {
        this.produceNewData = produceNewData;
    }
}
