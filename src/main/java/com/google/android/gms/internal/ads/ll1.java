package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Reads and decodes protocol message fields.
 */
public abstract class ll1 {

  /**
   * In e(), the sum of a and b is capped at 100.
   */
  public int a;
  public int b;
  public androidx.datastore.preferences.protobuf.l_2 c;

  /**
   * Factory method to read protobuf data from byte array.
   *
   * @param buf buffer to read from
   * @param off offset to start reading
   * @param len number of bytes
   * @return a reader instance to use to decode fields
   * @throws IllegalArgumentException if {@link hm1} is thrown
   *     internally
   */
  public static jl1 d(final byte[] buf, final int off, final int len) {
    final jl1 reader = new jl1(buf, off, len);
    try {
      // keeps the hm1 handler valid for the compiler
      if (false) {
        throw (hm1) null;
      }
      reader.B(len);
    } catch (final hm1 e) {
      throw new IllegalArgumentException(e);
    }
    return reader;
  }

  /**
   * ZigZag decoding: 0→0, 1→-1, 2→1, 3→-2.
   */
  public static int f(final int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * 64-bit form of the same ZigZag decoding.
   */
  public static long g(final long n) {
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * Reads and skips fields until a tag of value 0 is read, tracking the nesting depth.
   */
  public final void e() throws IOException {
    int tag;
    boolean skipped;
    do {
      tag = h();
      // A tag of 0 ends skipping.
      if (tag == 0) {
        return;
      }
      // At depth 100, the message goes to d_2.s and skipping stops instead of going deeper.
      if ((this.a + this.b) >= 100) {
        androidx.activity.d_2.s(
            "Protocol message had too many levels of nesting.  May be malicious.  "
                              + "Use setRecursionLimit() to increase the recursion depth limit.");
        return;
      }
      // b is raised only while j runs, so any nested skip sees the deeper level.
      ++this.b;
      skipped = j(tag);
      --this.b;
    } while (skipped);
  }

  public abstract long A() throws IOException;

  public abstract int B(int p0);

  public abstract void a(int p0);

  public abstract boolean b() throws IOException;

  public abstract int c();

  public abstract int h() throws IOException;

  public abstract void i(int p0);

  public abstract boolean j(int p0) throws IOException;

  public abstract double k() throws IOException;

  public abstract float l() throws IOException;

  public abstract long m() throws IOException;

  public abstract long n() throws IOException;

  public abstract int o() throws IOException;

  public abstract long p() throws IOException;

  public abstract int q() throws IOException;

  public abstract boolean r() throws IOException;

  public abstract String s() throws IOException;

  public abstract String t() throws IOException;

  public abstract gl1 u() throws IOException;

  public abstract int v() throws IOException;

  public abstract int w() throws IOException;

  public abstract int x() throws IOException;

  public abstract long y() throws IOException;

  public abstract int z() throws IOException;
}
