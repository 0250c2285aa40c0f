// Stand-in for kotlinx.coroutines' failed channel result.
package channels;

public class FailedResult {
}
