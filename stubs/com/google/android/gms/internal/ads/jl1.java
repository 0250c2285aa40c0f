// Stand-in for the ads SDK's array-backed protobuf reader; protobuf-java's CodedInputStream does the reading.
package com.google.android.gms.internal.ads;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class jl1 extends ll1 {
    private final CodedInputStream input;

    public jl1(byte[] buf, int off, int len) {
        this.input = CodedInputStream.newInstance(buf, off, len);
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private static <T> T read(Read<T> read) throws IOException {
        try {
            return read.run();
        } catch (InvalidProtocolBufferException e) {
            throw e instanceof InvalidProtocolBufferException.InvalidWireTypeException ? new gm1() : new hm1(e.getMessage());
        }
    }

    @Override
    public int B(int limit) {
        try {
            return input.pushLimit(limit);
        } catch (InvalidProtocolBufferException e) {
            // Protobuf's pushLimit throws here, but this stub passes the message to d_2.s instead,
            // and if that returns, 0 comes back as the old limit.
            androidx.activity.d_2.s(e.getMessage());
            return 0;
        }
    }

    @Override
    public void a(int oldLimit) {
        input.popLimit(oldLimit);
    }

    @Override
    public int c() {
        return input.getTotalBytesRead();
    }

    @Override
    public void i(int tag) {
        try {
            input.checkLastTagWas(tag);
        } catch (InvalidProtocolBufferException e) {
            // Protobuf's checkLastTagWas throws on a tag mismatch, but this stub passes the
            // message to d_2.s instead.
            androidx.activity.d_2.s(e.getMessage());
        }
    }

    @Override
    public boolean j(int tag) throws IOException {
        return read(() -> input.skipField(tag));
    }

    @Override
    public gl1 u() throws IOException {
        return new gl1(read(input::readBytes));
    }

    @Override
    public long A() throws IOException {
        return read(input::readSInt64);
    }

    @Override
    public boolean b() throws IOException {
        return read(input::isAtEnd);
    }

    @Override
    public int h() throws IOException {
        return read(input::readTag);
    }

    @Override
    public double k() throws IOException {
        return read(input::readDouble);
    }

    @Override
    public float l() throws IOException {
        return read(input::readFloat);
    }

    @Override
    public long m() throws IOException {
        return read(input::readUInt64);
    }

    @Override
    public long n() throws IOException {
        return read(input::readInt64);
    }

    @Override
    public int o() throws IOException {
        return read(input::readInt32);
    }

    @Override
    public long p() throws IOException {
        return read(input::readFixed64);
    }

    @Override
    public int q() throws IOException {
        return read(input::readFixed32);
    }

    @Override
    public boolean r() throws IOException {
        return read(input::readBool);
    }

    @Override
    public String s() throws IOException {
        return read(input::readString);
    }

    @Override
    public String t() throws IOException {
        return read(input::readStringRequireUtf8);
    }

    @Override
    public int v() throws IOException {
        return read(input::readUInt32);
    }

    @Override
    public int w() throws IOException {
        return read(input::readEnum);
    }

    @Override
    public int x() throws IOException {
        return read(input::readSFixed32);
    }

    @Override
    public long y() throws IOException {
        return read(input::readSFixed64);
    }

    @Override
    public int z() throws IOException {
        return read(input::readSInt32);
    }
}
