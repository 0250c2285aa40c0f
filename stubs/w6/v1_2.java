// Stand-in for the measurement SDK's component that owns a debug-logging check.
package w6;

public class v1_2 {
}
