/*
 * Reads lines and matches okio Options prefixes directly on a Buffer's circular segment chain.
 * readUtf8Line consumes one line, given the offset of its line feed, and drops a carriage return
 * that comes just before it. selectPrefix walks the Options trie byte by byte. It moves to the
 * next segment whenever one runs out and treats a return to the head segment as the end of the
 * data. The static fields hold the lowercase hex digit bytes and a shared empty long array.
 */
package app.buffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferKt {
    public static final long[] EMPTY_LONGS;
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
        EMPTY_LONGS = new long[]{};
    }

    /**
     * The newline argument is the offset of the line feed and must lie inside the buffer. For
     * "ab\r\n" it is 3 and the byte at 2 is a carriage return, so "ab" is read and two bytes are
     * skipped. For "ab\n" it is 2, so "ab" is read and one byte is skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
            String string = buffer.readString(newline - 1L, Charsets.UTF_8);
            buffer.skip(2L);
            return string;
        }
        String string = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return string;
    }

    // Walks the options trie across the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the data ends mid-match and truncation is selected.
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head != null) {
            int pos = head.pos;
            int limit = head.limit;
            byte[] data = head.data;
            Segment segment = head;
            // Holds the longest option fully matched so far, which is returned when a later byte
            // fails to match.
            int prefixIndex = -1;
            int triePos = 0;
            navigate: while (true) {
                // Each trie node starts with two ints: a negative scan length or a positive branch
                // count, then the option index that ends at this node or -1.
                int prefixIndexPos = triePos + 1;
                int[] trie = options.getTrie$okio();
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[prefixIndexPos];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the previous step consumed the last byte. This node's
                // option index is already recorded, so the walk stops as a truncated match.
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // Scan node: a run of bytes that must all match.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 0xff;
                        int followingPos = triePos + 1;
                        if (byteValue != trie[triePos]) {
                            return prefixIndex;
                        }
                        int scanComplete;
                        if (followingPos == scanEnd) {
                            scanComplete = 1;
                        } else {
                            scanComplete = 0;
                        }
                        // Arriving back at head means the data ran out. Mid-scan this aborts as
                        // truncated; if the scan just finished, the end is marked with a null
                        // segment instead.
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                if (scanComplete == 0) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete != 0) {
                            nextStep = trie[followingPos];
                            break;
                        }
                        pos = nextPos;
                        triePos = followingPos;
                    }
                } else {
                    // Select node: choose the branch for the current byte.
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    // For scanOrSelect 2 at triePos 0, the candidate bytes are trie[2] and
                    // trie[3], and each branch's next step sits two slots later. Reaching
                    // selectEnd means no branch matches.
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                limit = segment.limit;
                                data = segment.data;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index; a negative one is the negated trie
                // position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer has no head segment, so nothing can be read.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
