// Stand-in for the measurement SDK's consent codes: e(c) reads one status character ('+', '-', '0').
package w6;

public final class s1_2 {
    public static p1_2 e(char code) {
        switch (code) {
            case '+':
                return p1_2.GRANTED;
            case '-':
                return p1_2.DENIED;
            case '0':
                return p1_2.POLICY;
            default:
                return p1_2.UNINITIALIZED;
        }
    }
}
