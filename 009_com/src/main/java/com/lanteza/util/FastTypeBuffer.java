/*
 * Holds a table of fixed-size records, each entrySize bytes split into fields of dataSize bytes,
 * and reads them as big-endian ints or longs by entry and field index. The records live either
 * wholly in data (setData) or in a file region read through an IRandomAccessReader. In that second
 * case data is a one-chunk window that locateEntry refills on demand. For the file mode, set total
 * size, entry size and buffer size, call allocateBuffer, then set the reader and its start
 * position before any read. Sums, windowed peaks and binary searches walk the same window, and an
 * optional sparse index narrows a search to one chunk.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.io.IRandomAccessReader;

import java.nio.ByteBuffer;
import java.util.SortedMap;
import java.util.TreeMap;

public class FastTypeBuffer {
	public final static int DEFAULT_BUFFER_SIZE = 64 * 1024;

	/**
	 * Whole table in memory mode, or the currently loaded chunk in reader mode; every read offsets
	 * into this array.
	 */
	protected byte[] data = null;
	protected int entrySize = 4;
	protected int dataSize = 4;
	protected int totalSize = -1;
	protected long randomAccessReaderStartPos = -1;
	protected IRandomAccessReader randomAccessReader = null;
	protected int bufferSize = DEFAULT_BUFFER_SIZE;
	protected int entriesPerBuffer = 0;
	/**
	 * Number of the chunk now held in data; -1 means nothing valid is loaded and forces the next
	 * locateEntry to read.
	 */
	protected int currChunk = -1;
	/**
	 * Built by generateIntIndex or generateLongIndex: maps the last key of each chunk to that
	 * chunk's first entry index, so a search can jump straight to one chunk.
	 */
	protected SortedMap searchIndex = null;
	/**
	 * Guards data and currChunk together with the reader's seek-then-read pairs;
	 * setRandomAccessReader replaces it with the reader itself.
	 */
	protected Object lock = new Object();
	protected String name = AbstractMessageLite$1.startsWith("", 401 / 88, 16);

	public byte[] getData() {
		return data;
	}

	/**
	 * Switches to in-memory sizing: the whole array counts as table content, so length() becomes
	 * data.length / entrySize.
	 */
	public void setData(byte[] data) {
		this.data = data;
		this.totalSize = data.length;
	}

	public int getEntrySize() {
		return entrySize;
	}

	public void setEntrySize(int elementSize) {
		this.entrySize = elementSize;
	}

	public int getDataSize() {
		return dataSize;
	}

	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
	}

	public long getLong(int entryIndex) {
		return getLong(entryIndex, 0);
	}

	/**
	 * Decodes len bytes at off as a big-endian value; the eight-byte case is unrolled, and other
	 * widths go to BufferUtils.
	 */
	private final long readLong(byte[] b, int off, int len) {
		long value = 0;
		if (len == 8) {
			value = b[off + 0] & 0xff;
			value = (value << 8) | (b[off + 1] & 0xff);
			value = (value << 8) | (b[off + 2] & 0xff);
			value = (value << 8) | (b[off + 3] & 0xff);
			value = (value << 8) | (b[off + 4] & 0xff);
			value = (value << 8) | (b[off + 5] & 0xff);
			value = (value << 8) | (b[off + 6] & 0xff);
			value = (value << 8) | (b[off + 7] & 0xff);
		} else
			value = BufferUtils.byteArrayToLong(b, off, len);
		return value;
	}

	/**
	 * Field dataIndex of an entry lives at entryIndex * entrySize + dataIndex * dataSize. In
	 * reader mode the entry index is first turned into a position within the loaded chunk. Returns
	 * 0 when no buffer exists.
	 */
	public long getLong(int entryIndex, int dataIndex) {
		if (data == null)
			return 0;

		if (randomAccessReader != null) {
			synchronized (lock) {
				entryIndex = locateEntry(entryIndex);
				return readLong(data, entryIndex * entrySize + dataIndex * dataSize, dataSize);
			}
		} else
			return readLong(data, entryIndex * entrySize + dataIndex * dataSize, dataSize);
	}

	public long getIntSum() {
		return getIntSum(0);
	}

	/**
	 * Sums consecutive, non-overlapping blocks of windowSize samples and keeps the largest
	 * complete block sum; a trailing partial block is never compared. Example with windowSize 3
	 * and samples 1..7: the blocks sum to 6 and 15, the lone 7 is dropped, so windowSumPeak is 15.
	 */
	class PeakCalculator {
		int pos = 0;
		int[] buffer = null;
		long windowSum = 0;
		long windowSumPeak = 0;

		public PeakCalculator(int windowSize) {
			buffer = new int[windowSize];
		}

		public void addSample(int val) {
			windowSum += val;
			if (pos >= buffer.length)
				windowSum -= buffer[pos % buffer.length];
			buffer[pos % buffer.length] = val;
			pos++;
			if (pos >= buffer.length) {
				if (windowSum > windowSumPeak)
					windowSumPeak = windowSum;
				// Resetting here starts a fresh block rather than sliding the window by one
				// sample.
				pos = 0;
				windowSum = 0;
			}
		}
	}

	/**
	 * Returns {sum of all entries, peak block sum over windowSize entries}, reading each entry as
	 * a four-byte big-endian int from consecutive positions.
	 */
	public long[] getIntSumAndPeak(int windowSize) {
		long[] ret = new long[2];
		PeakCalculator peakCalc = new PeakCalculator(windowSize);

		int len = length();

		if (randomAccessReader != null) {
			int bsize = len * entrySize;
			// Under 500 KiB the whole region is read with one seek into a private array, leaving
			// data and currChunk untouched; larger regions are paged chunk by chunk.
			if (bsize < 500 * 1024) {
				byte[] b = new byte[bsize];
				synchronized (lock) {
					randomAccessReader.seek(randomAccessReaderStartPos);
					randomAccessReader.read(b, 0, b.length);
				}
				ByteBuffer bb = ByteBuffer.wrap(b);
				for (int i = 0; i < len; i++) {
					int val = bb.getInt();
					ret[0] += val;
					peakCalc.addSample(val);
				}
			} else {
				synchronized (lock) {
					int i = 0;
					ByteBuffer bb = ByteBuffer.wrap(data);
					do {
						// Loads the chunk holding entry i, which starts at offset 0 of data
						// because i is always a chunk boundary here; the last chunk may hold fewer
						// entries than entriesPerBuffer.
						locateEntry(i);

						int numBufReadItems = entriesPerBuffer;
						if ((i + numBufReadItems) > len)
							numBufReadItems = (len - i);

						bb.position(0);
						for (int j = 0; j < numBufReadItems; j++) {
							int val = bb.getInt();
							ret[0] += val;
							peakCalc.addSample(val);
						}
						i += numBufReadItems;
					} while (i < len);
				}
			}
		} else {
			ByteBuffer bb = ByteBuffer.wrap(data);
			for (int i = 0; i < len; i++) {
				int val = bb.getInt();
				ret[0] += val;
				peakCalc.addSample(val);
			}
		}

		ret[1] = peakCalc.windowSumPeak;
		// With fewer entries than one window, or only non-positive block sums, the peak falls back
		// to the overall sum.
		if (ret[1] <= 0)
			ret[1] = ret[0];

		return ret;
	}

	/**
	 * A maxlen of zero or less means all entries; otherwise only the first maxlen are summed,
	 * using the same whole-read or paged strategy as getIntSumAndPeak.
	 */
	public long getIntSum(int maxlen) {
		long ret = 0;
		int len = length();
		if (maxlen > 0)
			len = Math.min(len, maxlen);

		if (randomAccessReader != null) {
			int bsize = len * entrySize;
			if (bsize < 500 * 1024) {
				byte[] b = new byte[bsize];
				synchronized (lock) {
					randomAccessReader.seek(randomAccessReaderStartPos);
					randomAccessReader.read(b, 0, b.length);
				}
				ByteBuffer bb = ByteBuffer.wrap(b);
				for (int i = 0; i < len; i++) {
					ret += bb.getInt();
				}
			} else {
				synchronized (lock) {
					int i = 0;
					ByteBuffer bb = ByteBuffer.wrap(data);
					do {
						locateEntry(i);

						int numBufReadItems = entriesPerBuffer;
						if ((i + numBufReadItems) > len)
							numBufReadItems = (len - i);

						bb.position(0);
						for (int j = 0; j < numBufReadItems; j++) {
							ret += bb.getInt();
						}
						i += numBufReadItems;
					} while (i < len);
				}
			}
		} else {
			ByteBuffer bb = ByteBuffer.wrap(data);
			for (int i = 0; i < len; i++) {
				ret += bb.getInt();
			}
		}

		return ret;
	}

	public long getLongSum() {
		return getLongSum(0);
	}

	/**
	 * Same as getIntSum but reads eight-byte values, and in reader mode always pages through
	 * locateEntry with no single-read shortcut.
	 */
	public long getLongSum(int maxlen) {
		long ret = 0;
		int len = length();
		if (maxlen > 0)
			len = Math.min(len, maxlen);

		if (randomAccessReader != null) {
			synchronized (lock) {
				int i = 0;
				ByteBuffer bb = ByteBuffer.wrap(data);
				do {
					locateEntry(i);

					int numBufReadItems = entriesPerBuffer;
					if ((i + numBufReadItems) > len)
						numBufReadItems = (len - i);

					bb.position(0);
					for (int j = 0; j < numBufReadItems; j++) {
						ret += bb.getLong();
					}
					i += numBufReadItems;
				} while (i < len);
			}
		} else {
			ByteBuffer bb = ByteBuffer.wrap(data);
			for (int i = 0; i < len; i++) {
				ret += bb.getLong();
			}
		}

		return ret;
	}

	public int getInt(int entryIndex) {
		return getInt(entryIndex, 0);
	}

	private final int readInt(byte[] b, int off, int len) {
		int value = 0;
		if (len == 4) {
			value = b[off + 0] & 0xff;
			value = (value << 8) | (b[off + 1] & 0xff);
			value = (value << 8) | (b[off + 2] & 0xff);
			value = (value << 8) | (b[off + 3] & 0xff);
		} else
			value = BufferUtils.byteArrayToInt(b, off, len);
		return value;
	}

	public int getInt(int entryIndex, int dataIndex) {
		if (data == null)
			return 0;

		if (randomAccessReader != null) {
			synchronized (lock) {
				entryIndex = locateEntry(entryIndex);
				return readInt(data, entryIndex * entrySize + dataIndex * dataSize, dataSize);
			}
		} else
			return readInt(data, entryIndex * entrySize + dataIndex * dataSize, dataSize);
	}

	public long getRandomAccessReaderStartPos() {
		return randomAccessReaderStartPos;
	}

	public void setRandomAccessReaderStartPos(long randomAccessFileStartPos) {
		this.randomAccessReaderStartPos = randomAccessFileStartPos;
	}

	/**
	 * Counts whole entries only: integer division drops a trailing partial entry, and the initial
	 * totalSize of -1 yields 0.
	 */
	public int length() {
		return (int) (totalSize / entrySize);
	}

	public int binarySearchInt(int key) {
		return binarySearchInt(key, 0);
	}

	/**
	 * Binary search over field dataIndex of entries sorted by that field. Returns the entry index
	 * on a match, or -(insertion point + 1) otherwise. Without a search index, data must hold the
	 * whole table.
	 */
	public int binarySearchInt(int key, int dataIndex) {
		int low = 0;
		int len = length();
		int high = len - 1;
		int start = 0;

		synchronized (lock) {
			// search the index for starting range
			if (searchIndex != null) {
				// The first index key not below key is the last key of the first chunk that can
				// contain key. An empty tail means key exceeds every chunk, so the insertion point
				// is len. Example: with chunks of 100 whose last keys are 50 and 120, key 80 picks
				// the chunk starting at entry 100.
				SortedMap sub = searchIndex.tailMap(new Integer(key));
				if (sub.isEmpty())
					return -(len + 1);

				Integer startMapKey = (Integer) sub.firstKey();
				start = ((Integer) sub.get(startMapKey)).intValue();
				locateEntry(start);
				// The search is confined to the loaded chunk, so low and high are positions within
				// data and start is added back into every result.
				high = entriesPerBuffer - 1;
				if ((start + high) > len)
					high = len - start - 1;
			}

			while (low <= high) {
				int mid = (low + high) / 2;
				int midVal = BufferUtils.byteArrayToInt(data, mid * entrySize + dataIndex * dataSize, dataSize);
				if (key < midVal) {
					high = mid - 1;
					if (high < low)
						return -(start + mid + 1);
				} else if (key > midVal) {
					low = mid + 1;
					if (low > high)
						return -(start + mid + 2);
				} else
					return start + mid; // key found
			}
			// Reached only when the range was empty from the start, such as a zero-length table.
			return -1; // empty search range
		}
	}

	public int binarySearchLong(long key) {
		return binarySearchLong(key, 0);
	}

	public int binarySearchLong(long key, int dataIndex) {
		int low = 0;
		int len = length();
		int high = len - 1;
		int start = 0;

		synchronized (lock) {
			// search the index for starting range
			if (searchIndex != null) {
				SortedMap sub = searchIndex.tailMap(new Long(key));
				if (sub.isEmpty())
					return -(len + 1);

				Long startMapKey = (Long) sub.firstKey();
				start = ((Integer) sub.get(startMapKey)).intValue();
				locateEntry(start);
				high = entriesPerBuffer - 1;
				if ((start + high) > len)
					high = len - start - 1;
			}

			while (low <= high) {
				int mid = (low + high) / 2;
				long midVal = BufferUtils.byteArrayToLong(data, mid * entrySize + dataIndex * dataSize, dataSize);
				if (key < midVal) {
					high = mid - 1;
					if (high < low)
						return -(start + mid + 1);
				} else if (key > midVal) {
					low = mid + 1;
					if (low > high)
						return -(start + mid + 2);
				} else
					return start + mid; // key found
			}
			return -1; // empty search range
		}
	}

	public IRandomAccessReader getRandomAccessReader() {
		return randomAccessReader;
	}

	/**
	 * Using the reader as the lock makes every buffer sharing one reader serialize its
	 * seek-and-read pairs, so one buffer's seek cannot fall between another's seek and read.
	 */
	public void setRandomAccessReader(IRandomAccessReader randomAccessReader) {
		this.randomAccessReader = randomAccessReader;
		if (this.randomAccessReader != null)
			this.lock = this.randomAccessReader;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public void generateIntIndex() {
		generateIntIndex(0);
	}

	/**
	 * Needs a reader and an allocated buffer. For each chunk it reads only the chunk's last entry
	 * into the front of data and maps that entry's key to the chunk's first entry index. Example
	 * with 250 entries and 100 per chunk: entries 99, 199 and 249 are read, keyed to 0, 100 and
	 * 200.
	 */
	public void generateIntIndex(int dataIndex) {
		searchIndex = new TreeMap();
		int fPos = 0;
		int entryPos = 0;
		int entryCount = length();
		synchronized (lock) {
			do {
				int numBufReadItems = entriesPerBuffer - 1;

				if ((entryPos + numBufReadItems) >= entryCount)
					numBufReadItems = (entryCount - entryPos - 1);

				randomAccessReader.seek(randomAccessReaderStartPos + fPos + numBufReadItems * entrySize);
				randomAccessReader.read(data, 0, entrySize);

				int key = BufferUtils.byteArrayToInt(data, dataIndex * dataSize, dataSize);
				searchIndex.put(new Integer(key), new Integer(entryPos));

				entryPos += entriesPerBuffer;
				fPos += data.length;
			} while (fPos < totalSize);
			currChunk = -1; // data was used to read the index keys
		}
	}

	public void generateLongIndex() {
		generateLongIndex(0);
	}

	/**
	 * Long-keyed twin of generateIntIndex; binarySearchLong expects the Long keys stored here.
	 */
	public void generateLongIndex(int dataIndex) {
		searchIndex = new TreeMap();
		int fPos = 0;
		int entryPos = 0;
		int entryCount = length();
		synchronized (lock) {
			do {
				int numBufReadItems = entriesPerBuffer - 1;

				if ((entryPos + numBufReadItems) >= entryCount)
					numBufReadItems = (entryCount - entryPos - 1);

				randomAccessReader.seek(randomAccessReaderStartPos + fPos + numBufReadItems * entrySize);
				randomAccessReader.read(data, 0, entrySize);

				long key = BufferUtils.byteArrayToLong(data, dataIndex * dataSize, dataSize);
				searchIndex.put(new Long(key), new Integer(entryPos));

				entryPos += entriesPerBuffer;
				fPos += data.length;
			} while (fPos < totalSize);
			currChunk = -1; // data was used to read the index keys
		}
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int itemsPerChunk() {
		if (data != null)
			return data.length / entrySize;
		return totalSize / entrySize;
	}

	/**
	 * Ceiling of entry count over entries per chunk. Example: totalSize 120000 and entrySize 12
	 * give 10000 entries; with 5461 per chunk that is 1, plus 1 for the remainder, so 2.
	 */
	public int chunkCount() {
		int chunkCount = totalSize / entrySize / entriesPerBuffer;
		if (((totalSize / entrySize) % entriesPerBuffer) > 0)
			chunkCount++;
		return chunkCount;
	}

	/**
	 * In reader mode, makes sure data holds the chunk containing entryIndex and returns the
	 * entry's position within that chunk; in memory mode it returns the index unchanged. Example:
	 * with 5461 entries per chunk, index 12000 is chunk 2, position 1078.
	 */
	private final int locateEntry(int entryIndex) {
		int retEntry = entryIndex;
		if (randomAccessReader != null) {
			int chunk = entryIndex / entriesPerBuffer;
			retEntry = entryIndex % entriesPerBuffer;

			// if this is the first read (i.e. no chunk), or if the chunk of data requested is different than what we have in memory
			if (currChunk != chunk) {
				int currChunkLen = data.length;
				// The last chunk may be shorter than data, so only the bytes left in the region
				// are read; the rest of data keeps its earlier bytes.
				if (((chunk * data.length) + currChunkLen) > totalSize)
					currChunkLen = totalSize - (chunk * data.length);

				randomAccessReader.seek(randomAccessReaderStartPos + (chunk * data.length));
				randomAccessReader.read(data, 0, currChunkLen);
				currChunk = chunk;
			}
		}
		return retEntry;
	}

	/**
	 * Rounds bufferSize down to whole entries and caps it at totalSize. Example: 65536 bytes with
	 * 12-byte entries gives 65532 bytes and 5461 entries per chunk.
	 */
	public void allocateBuffer() {
		int bufSize = (bufferSize / entrySize) * entrySize;
		if (bufSize > totalSize)
			bufSize = totalSize;
		data = new byte[bufSize];
		entriesPerBuffer = bufSize / entrySize;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
