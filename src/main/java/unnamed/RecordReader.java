/*
 * Reads records from a stream as a 2-byte little-endian sid, then, for any sid other than 60, a
 * 2-byte length and that many data bytes. RecordFactory turns these into one or more records. All
 * but the last go to the ItemRegistry at once. The last is held as current so that following
 * sid-60 records can append continuation data before it is passed on. A nonzero result from
 * processRecord stops reading and is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

/**
 * Utility class to read in data from an InputStream, parse this data as Biff
 * records and pass these to an ItemRegistry.
 */
public final class RecordReader {

    static {
        MultiME.classLoaded("nf");
    }

    /**
     * Parse the data from the InputStream
     * 
     * @throws IOException If an I/O error occurs.
     */
    public final void processRecords(ItemRegistry itemregistry, InputStream inputstream)
            throws IOException {
        // A LookupException ends processing silently, while read errors come out of readRecords as
        // a RecordException.
        try {
            readRecords(itemregistry, inputstream);
        } catch (LookupException e) {
        }
        return;
    }

    /**
     * Reads and processes the records
     */
    public final short readRecords(ItemRegistry itemregistry,
            InputStream inputstream) throws IOException, LookupException {
        short result = 0;
        short sid = 0;
        try {
            byte header[] = new byte[2];
            int bytesRead = inputstream.read(header);
            Record current = null;
            do {
            	
                // A short or empty header read, or a zero sid, ends the loop after the held
                // record, if any, is sent to the registry.
                if (bytesRead <= 0 || (sid = ByteReader.readShort(header)) == 0) {
                    if (current != null && (result = itemregistry.processRecord(current)) != 0) {
                        return result;
                    }
                    break;
                }
                // Any sid other than 60 means the held record is complete, so it is processed
                // before the new record is read.
                if (current != null && sid != 60
                        && (result = itemregistry.processRecord(current)) != 0) {
                    return result;
                }
                if (sid != 60) {
                    short length = ByteReader.readShort(inputstream);
                    // readShort is signed, so lengths of 0x8000 and above come out negative; the
                    // bytes 00 80 give -32768 and are rejected.
                    if (length < 0) {
                        throw new IOException("invalid record length");
                    }
                    byte data[] = new byte[length];
                    if (data.length > 0) {
                        // A read may return fewer bytes than asked; reading goes on until the
                        // record is full or the stream ends.
                        int got = 0, n;
                        while (got < data.length && (n = inputstream.read(data, got, data.length - got)) > 0) {
                            got += n;
                        }
                    }
                    Record records[] = RecordFactory.createRecords(sid, length, data);
                    if (records.length > 1) {
                        for (int k = 0; k < records.length - 1; k++) {
                            if ((result = itemregistry.processRecord(records[k])) != 0) {
                                return result;
                            }
                        }

                    }
                    // The last created record is kept pending so that later sid-60 records can
                    // extend it.
                    current = records[records.length - 1];
                } else {
                    // sid 60 carries more data for the current record
                    short continueLength = ByteReader.readShort(inputstream);
                    if (continueLength < 0) {
                        throw new IOException("invalid record length");
                    }
                    byte continueData[] = new byte[continueLength];
                    if (continueData.length > 0) {
                        int got = 0, n;
                        while (got < continueData.length
                                && (n = inputstream.read(continueData, got, continueData.length - got)) > 0) {
                            got += n;
                        }
                    }
                    current.processContinueRecord(continueData);
                }
                bytesRead = inputstream.read(header);
            } while (true);
        } catch (IOException ioexception) {
            throw new RecordException("Error reading bytes"
                    + "while processing record sid=" + sid);
        }
        return result;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
