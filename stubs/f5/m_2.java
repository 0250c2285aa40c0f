// Stand-in for the Mobile Ads SDK's request configuration: a = child-directed tag (-1 unspecified,
// 0 no, 1 yes).
package f5;

public final class m_2 {
    public int a = -1;
}
