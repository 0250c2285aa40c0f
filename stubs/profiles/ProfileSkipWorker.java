// Stand-in for the profile installer's worker that writes the skip file.
package profiles;

public final class ProfileSkipWorker {
}
