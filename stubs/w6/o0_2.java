// Stand-in for the measurement SDK's logger: E() its log tag.
package w6;

public class o0_2 {
    public String E() {
        return "FA";
    }
}
