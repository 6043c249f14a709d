// Stand-in for Tink's shaded protobuf BinaryWriter (package-private in Tink, so no served jar can
// be called): a protobuf writer that, like the original, fills its buffer from the end backwards.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public class BinaryWriter {
    private byte[] buffer = new byte[64];
    private int pos = buffer.length;

    public int getTotalBytesWritten() {
        return buffer.length - pos;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    /** Writes value as a base-128 varint in front of what was written before. */
    public void writeVarint32(int value) {
        byte[] tmp = new byte[5];
        int n = 0;
        while ((value & ~0x7F) != 0) {
            tmp[n++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        tmp[n++] = (byte) value;
        ensure(n);
        for (int i = n - 1; i >= 0; i--) buffer[--pos] = tmp[i];
    }

    /** The bytes written, in order. */
    public byte[] toByteArray() {
        return Arrays.copyOfRange(buffer, pos, buffer.length);
    }

    private void ensure(int n) {
        if (pos >= n) return;
        int used = buffer.length - pos;
        byte[] bigger = new byte[Math.max(buffer.length * 2, used + n)];
        System.arraycopy(buffer, pos, bigger, bigger.length - used, used);
        pos = bigger.length - used;
        buffer = bigger;
    }
}
