// Stand-in for emoji2's MetadataListReader: finds the font's "meta" table and returns it as the metadata list.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataParser {
    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate();
        b.position(4);
        int tables = b.getShort() & 0xffff;
        for (int i = 0; i < tables; i++) {
            b.position(12 + 16 * i);
            int tag = b.getInt();
            b.getInt();
            int offset = b.getInt();
            int length = b.getInt();
            if (tag == 0x6d657461) { // "meta"
                b.position(offset);
                b.limit(offset + length);
                return b.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
