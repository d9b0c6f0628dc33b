package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The BIFF record loop (RecordReader, ItemRegistry, RecordListener) over the Workbook stream of ole.xls. */
public class OleRecordLoopTest {
	// ole.xls: see OleReaderTest. Its Workbook stream (counted with python3 when it was made) holds
	// 2 EOF, 702 LABELSST and one SST of 8224 bytes followed by CONTINUE records of 8222 and 7378.

	/** Keeps every record handed to it; answers stop (non-zero) for the record id stopAt. */
	static final class Recorder extends RecordListener {
		final List<Record> records = new ArrayList<Record>();
		final short stopAt;

		Recorder(int stopAt) {
			this.stopAt = (short) stopAt;
		}

		public short processRecord(Record record) {
			records.add(record);
			return record.getSid() == stopAt ? (short) 1 : 0;
		}

		int count(int sid) {
			int n = 0;
			for (Record r : records) {
				if (r.getSid() == sid) {
					n++;
				}
			}
			return n;
		}
	}

	static void run(final ItemRegistry registry) throws IOException {
		DocumentReader reader = new DocumentReader();
		reader.register(new EntryListener() {
			public void deliver(EntryEvent event) {
				try {
					new RecordReader().processRecords(registry, event.stream);
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}, "Workbook");
		try (InputStream in = new FileInputStream(OleReaderTest.XLS)) {
			reader.read(in);
		}
	}

	@Test
	public void eachRecordReachesItsListenerWithContinueMerged() throws Exception {
		ItemRegistry registry = new ItemRegistry();
		Recorder recorder = new Recorder(-1);
		registry.registerItem(recorder, (short) 0xFC);
		registry.registerItem(recorder, (short) 0xFD);
		registry.registerItem(recorder, (short) 0x0A);
		run(registry);
		assertEquals(1 + 702 + 2, recorder.records.size());
		assertEquals(702, recorder.count(0xFD));
		assertEquals(2, recorder.count(0x0A));
		RawRecord sst = (RawRecord) recorder.records.get(0);
		assertEquals(0xFC, sst.getSid());
		assertEquals(8224, sst.data.length);
		assertEquals(2, sst.continues.size());
		assertEquals(8222, ((byte[]) sst.continues.elementAt(0)).length);
		assertEquals(7378, ((byte[]) sst.continues.elementAt(1)).length);
	}

	@Test
	public void aStreamGivingFewerBytesThanAskedStillFillsEachRecord() throws Exception {
		// LABELSST of 10 bytes, a CONTINUE of 4, EOF; the stream gives at most 3 bytes a read
		byte[] biff = { (byte) 0xFD, 0, 10, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0x3C, 0, 4, 0, 11, 12, 13, 14, 0x0A, 0, 0, 0 };
		InputStream in = new ByteArrayInputStream(biff) {
			public int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 3));
			}
		};
		ItemRegistry registry = new ItemRegistry();
		Recorder recorder = new Recorder(-1);
		registry.registerItem(recorder, (short) 0xFD);
		registry.registerItem(recorder, (short) 0x0A);
		new RecordReader().processRecords(registry, in);
		assertEquals(2, recorder.records.size());
		RawRecord label = (RawRecord) recorder.records.get(0);
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, label.data);
		assertArrayEquals(new byte[] { 11, 12, 13, 14 }, (byte[]) label.continues.elementAt(0));
	}

	@Test
	public void aListenerStopsTheLoop() throws Exception {
		ItemRegistry registry = new ItemRegistry();
		Recorder recorder = new Recorder(0x0A);
		registry.registerItem(recorder, (short) 0x0A);
		registry.registerItem(recorder, (short) 0xFD);
		run(registry);
		// the sheet's cells come after the workbook globals' EOF
		assertEquals(1, recorder.records.size());

		registry = new ItemRegistry();
		RecordListener thrower = new RecordListener() {
			public short processRecord(Record record) throws LookupException {
				throw new LookupException();
			}
		};
		recorder = new Recorder(-1);
		registry.registerItem(thrower, (short) 0x0A);
		registry.registerItem(recorder, (short) 0xFD);
		run(registry);
		assertEquals(0, recorder.records.size());
	}
}
