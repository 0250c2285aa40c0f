// Stand-in for the owner of a random-UUID id generator (only null-checked).
package ids;

public final class IdFactory {
}
