/*
 * Checks a reader obtained from ll1.d against bytes written by the real protobuf library. The
 * tests walk a serialized FieldDescriptorProto tag by tag, skip the rest of a DescriptorProto
 * placed inside a larger buffer, compare ll1.f and ll1.g with protobuf's zigzag encoders, and
 * force a nesting failure.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;

import java.io.IOException;

import org.junit.Test;

public class ProtoReaderTest {
    /**
     * Sets name (field 1), number (field 3) and label (field 4), so the bytes hold three fields in
     * ascending field-number order.
     */
    private static final FieldDescriptorProto FIELD = FieldDescriptorProto.newBuilder().setName("id").setNumber(7)
            .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED).build();

    @Test
    public void readsTheFieldsOfARealMessage() throws IOException {
        byte[] bytes = FIELD.toByteArray();
        jl1 reader = ll1.d(bytes, 0, bytes.length);

        // Tag 10 is field 1 shifted left by 3, with wire type 2 (length-delimited) for the string.
        assertEquals((1 << 3) | 2, reader.h());
        assertEquals("id", reader.s());
        // Tag 24 is field 3 with wire type 0 (varint).
        assertEquals(3 << 3, reader.h());
        assertEquals(7, reader.o());
        assertEquals(4 << 3, reader.h());
        // LABEL_REPEATED is enum value 3 and is read back as a varint.
        assertEquals(FieldDescriptorProto.Label.LABEL_REPEATED.getNumber(), reader.w());
        assertTrue(reader.b());
        assertEquals(bytes.length, reader.c());
    }

    @Test
    public void skipsTheRestOfAMessageWithinItsByteRange() throws IOException {
        byte[] message = DescriptorProto.newBuilder().setName("Animal").addField(FIELD)
                .addNestedType(DescriptorProto.newBuilder().setName("Sound")).build().toByteArray();
        // Three padding bytes come before the message and two after it; the last one, 0xff, lies
        // outside the given range and must not be read.
        byte[] buf = new byte[message.length + 5];
        System.arraycopy(message, 0, buf, 3, message.length);
        buf[buf.length - 1] = (byte) 0xff;
        jl1 reader = ll1.d(buf, 3, message.length);

        assertEquals((1 << 3) | 2, reader.h());
        assertEquals("Animal", reader.s());
        reader.e();
        assertTrue(reader.b());
        // The expected position is message.length, not 3 + message.length, so the count starts at
        // the range's start.
        assertEquals(message.length, reader.c());
    }

    @Test
    public void zigZagDecodesWhatProtobufEncodes() {
        // Zigzag value n decodes as (n >>> 1) ^ -(n & 1), so 1 gives 0 ^ -1 = -1 and 2 gives 1 ^ 0
        // = 1.
        assertEquals(-1, ll1.f(1));
        assertEquals(1, ll1.f(2));
        assertEquals(-5, ll1.f(CodedOutputStream.encodeZigZag32(-5)));
        // Integer.MIN_VALUE encodes to 0xFFFFFFFF, which is -1 as an int, so decoding needs an
        // unsigned shift to get it back.
        assertEquals(Integer.MIN_VALUE, ll1.f(CodedOutputStream.encodeZigZag32(Integer.MIN_VALUE)));
        assertEquals(Long.MIN_VALUE, ll1.g(CodedOutputStream.encodeZigZag64(Long.MIN_VALUE)));
        assertEquals(123456789012L, ll1.g(CodedOutputStream.encodeZigZag64(123456789012L)));
    }

    @Test
    public void skippingAtDepthOneHundredFails() {
        byte[] bytes = FIELD.toByteArray();
        jl1 reader = ll1.d(bytes, 0, bytes.length);
        reader.a = 100;

        hm1 e = assertThrows(hm1.class, reader::e);
        assertTrue(e.getMessage().startsWith("Protocol message had too many levels of nesting."));
    }
}
