// Stand-in for the drawable-like entry StateListBuilder keeps per state set (a plain value).
package w7;

public final class m_2 {
}
