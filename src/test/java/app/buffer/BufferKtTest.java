/*
 * Tests two buffer helpers on okio buffers: reading a line up to a given newline index, and
 * picking an option by the bytes at the buffer's start.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.junit.Test;

public class BufferKtTest {
    @Test
    public void readUtf8LineDropsLfAndCrLf() throws Exception {
        Buffer buffer = new Buffer().writeUtf8("ab\r\ncd\n");
        // indexOf gives 3, the newline after \r; the line drops both \r and \n and leaves cd at
        // the front.
        assertEquals("ab", BufferKt.readUtf8Line(buffer, buffer.indexOf((byte) '\n')));
        assertEquals("cd", BufferKt.readUtf8Line(buffer, buffer.indexOf((byte) '\n')));
        // Both lines and their terminators have been consumed.
        assertEquals(0, buffer.size());
    }

    @Test
    public void selectPrefixFindsTheOptionOrTellsNoneAndTruncated() {
        Options options = Options.of(ByteString.encodeUtf8("GET"), ByteString.encodeUtf8("POST"), ByteString.encodeUtf8("PUT"));
        // Returns the matching option's index; POST matches option 1 even though more bytes follow
        // it.
        assertEquals(1, BufferKt.selectPrefix(new Buffer().writeUtf8("POST /pay"), options, false));
        assertEquals(2, BufferKt.selectPrefix(new Buffer().writeUtf8("PUT"), options, false));
        assertEquals(-1, BufferKt.selectPrefix(new Buffer().writeUtf8("PATCH"), options, false));
        // With true, a buffer that is only the start of an option, or an empty one, gives -2; with
        // false the same input gives -1.
        assertEquals(-2, BufferKt.selectPrefix(new Buffer().writeUtf8("PO"), options, true));
        assertEquals(-1, BufferKt.selectPrefix(new Buffer().writeUtf8("PO"), options, false));
        assertEquals(-2, BufferKt.selectPrefix(new Buffer(), options, true));
    }
}
