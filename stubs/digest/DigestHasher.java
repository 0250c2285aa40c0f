// Stand-in for a hasher over a MessageDigest.
package digest;

import java.security.MessageDigest;

public final class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
