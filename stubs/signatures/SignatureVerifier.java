// Stand-in for a resolver that maps two strings to a third (null when it knows none).
package signatures;

public interface SignatureVerifier {
    String resolve(String first, String second);
}
