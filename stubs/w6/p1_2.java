// Stand-in for the measurement SDK's consent status values.
package w6;

public enum p1_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
