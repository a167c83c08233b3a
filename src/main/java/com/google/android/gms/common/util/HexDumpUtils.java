/*
 * Renders a range of a byte array as text lines of sixteen bytes each, optionally followed by a
 * printable-character column. Invalid input (null or empty array, negative offset, nonpositive
 * length, range past the end) yields null rather than an exception. Each line starts with its
 * offset, formatted by a second pattern when the range is 65536 bytes or more, then one formatted
 * entry per byte with a separator after the eighth.
 */
package com.google.android.gms.common.util;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import util001.framework.init.CA;

public final class HexDumpUtils {
    @ResultIgnorabilityUnspecified
    public static String dump(byte[] bytes, int offset, int length, boolean showAscii) {
        if (bytes == null) {
            return null;
        }
        int total = bytes.length;
        if (total == 0) {
            return null;
        }
        if (offset < 0) {
            return null;
        }
        if (length <= 0) {
            return null;
        }
        if (offset + length > total) {
            return null;
        }
        int lineWidth = showAscii ? 75 : 57;
        // Capacity is one line per started group of 16 bytes; e.g. length 20 gives (20+15)/16 = 2
        // lines, 150 chars with the character column.
        StringBuilder sb = new StringBuilder(lineWidth * ((length + 15) / 16));
        int remaining = length;
        int lineCount = 0;
        int lineStart = 0;
        while (remaining > 0) {
            // lineCount counts bytes on the current line; lineStart records where it began so the
            // character column can re-read those bytes.
            if (lineCount == 0) {
                // address prefix at the start of each line
                if (length >= 65536) {
                    sb.append(String.format(CA.LA, offset));
                } else {
                    sb.append(String.format(CA.KA, offset));
                }
                lineStart = offset;
            } else if (lineCount == 8) {
                sb.append(" -");
            }
            // Masking with 0xff gives the unsigned value 0..255 instead of a negative int for
            // bytes above 0x7f.
            sb.append(String.format(CA.AA, bytes[offset] & 0xff));
            remaining--;
            lineCount++;
            if (showAscii && (lineCount == 16 || remaining == 0)) {
                // pad a short last line so the ASCII column lines up
                int padding = 16 - lineCount;
                for (int k = 0; k < padding; k++) {
                    sb.append("   ");
                }
                if (padding >= 8) {
                    sb.append("  ");
                }
                sb.append("  ");
                for (int k = 0; k < lineCount; k++) {
                    // The cast sign-extends, so bytes above 0x7f become chars above '~' and show
                    // as '.' like control bytes.
                    char c = (char) bytes[lineStart + k];
                    if (c < ' ' || c > '~') {
                        c = '.';
                    }
                    sb.append(c);
                }
            }
            // Ends a line after 16 bytes or at the last byte, resetting lineCount so the next byte
            // starts a new offset prefix.
            if (lineCount == 16 || remaining == 0) {
                sb.append('\n');
                lineCount = 0;
            }
            offset++;
        }
        return sb.toString();
    }
}
