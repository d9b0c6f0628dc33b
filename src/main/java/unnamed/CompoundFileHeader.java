/*
 * Reads and checks the first 512 bytes of a compound file, then keeps the header fields needed to
 * locate the FAT, the directory, the mini-FAT and the extra-FAT chain. recognizedFormat is static,
 * so every instance shares it. It is set to OLE2 only after both signature words match.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The 512-byte header of a compound (OLE2) file: signature, FAT sectors, directory and mini-FAT
 * starts, and the extra-FAT (DIFAT) chain. recognizedFormat names the container format of the file
 * being read; it is "" until a header has been recognised.
 */
public final class CompoundFileHeader {
    public static String recognizedFormat = "";

    private final int fatSectorCount;
    private final int directoryStart;
    private final int miniFatStart;
    private final int extraFatStart;
    private final int extraFatCount;
    private final int[] fatSectors = new int[109];

    public CompoundFileHeader(InputStream in) throws IOException {
        // Reset before reading, so a header that fails does not leave the previous file's format
        // in place.
        recognizedFormat = "";
        byte[] data = new byte[512];
        int n = 0;
        // read may return fewer bytes than asked, so the loop runs until all 512 are in. If the
        // stream ends first, an IOException reports how many bytes were read.
        while (n < data.length) {
            int r = in.read(data, n, data.length - n);
            if (r <= 0) {
                throw new IOException("Unable to read the file header; " + n + " bytes read");
            }
            n += r;
        }
        if (ByteReader.readInt(data, 0) != 0xE011CFD0 || ByteReader.readInt(data, 4) != 0xE11AB1A1) {
            throw new IOException("Invalid header signature");
        }
        recognizedFormat = "OLE2";
        fatSectorCount = ByteReader.readInt(data, 0x2C);
        directoryStart = ByteReader.readInt(data, 0x30);
        miniFatStart = ByteReader.readInt(data, 0x3C);
        extraFatStart = ByteReader.readInt(data, 0x44);
        extraFatCount = ByteReader.readInt(data, 0x48);
        // The header holds the first 109 FAT sector numbers, starting at 0x4C; 0x4C + 4 × 109 =
        // 512, so the last of them ends the header.
        for (int i = 0; i < fatSectors.length; i++) {
            fatSectors[i] = ByteReader.readInt(data, 0x4C + 4 * i);
        }
    }

    public int getFatSectorCount() {
        return fatSectorCount;
    }

    public int[] getFatSectors() {
        return fatSectors;
    }

    public int getExtraFatCount() {
        return extraFatCount;
    }

    public int getExtraFatStart() {
        return extraFatStart;
    }

    public int getDirectoryStart() {
        return directoryStart;
    }

    public int getMiniFatStart() {
        return miniFatStart;
    }
}
