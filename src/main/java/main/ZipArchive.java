/*
 * Reads a zip archive through a window of it held in memory. The constructor opens the file, loads
 * the first window and parses the central directory into ZipEntry objects; extract and extractAll
 * later write entries to files. Every read goes through seek and read, which move readPos and call
 * fillBuffer to reload the window around it when a read leaves it. readInt and readShort decode
 * little-endian values on top of read. Positions count from base, so a .gif with an archive after
 * an "XMFD" marker is read as if the archive began there.
 */
package main;

import app.files.Config;
import app.files.StorageFile;
import java.util.zip.Inflater;
import app.archive.ZipEntry;

import java.io.IOException;
import java.util.Vector;

import multime.MultiME;

public class ZipArchive
{
    private static final int 
        CENTRAL_HEADER_SIG=0x2014B50,
        CENTRAL_HEADER_LENGTH=0x2E,
        END_OF_CENTRAL_SIG=0x06054B50,
        END_HEADER_LENGTH=0x16,
        LOCAL_HEADER_SIG=0x4034B50;

    /**
     * Largest window kept in memory; a smaller file is loaded whole.
     */
    private static int MAX_BUFFER_SIZE;
    public Vector entries=new Vector();
    /**
     * Set by extractAll and extract to write progress lines into the current row of the listing
     * form.
     */
    ZipList progressForm;
    int listIndex;
    int chunksRemaining;
    String fileName, entryName;
    StorageFile archiveFile;
    
    /**
     * readPos is the logical position; the window holds archive bytes from bufferStart up to
     * bufferStart+bufferLength.
     */
    protected int readPos=0;
    protected int totalSize;
    protected int bufferStart=0;
    protected int bufferLength;
    // where the archive starts in the file: after the "XMFD" marker of a .gif, else 0
    protected int base=0;
    /**
     * scratch receives the raw bytes for readInt and readShort.
     */
    protected byte[] buffer, scratch=new byte[4];

    static {
        MultiME.classLoaded("main.d");
        MAX_BUFFER_SIZE=400*1000;
    }

    public ZipArchive(String fileName) throws Exception {
        this.fileName=fileName;
        archiveFile=StorageFile.create(fileName);
        archiveFile.openInput();
        totalSize=(int)archiveFile.fileSize();

        // For example a 1,000,000-byte file gets a 400,000-byte window, while a 50,000-byte file
        // is held entirely.
        if (totalSize>MAX_BUFFER_SIZE) buffer=new byte[MAX_BUFFER_SIZE];
        else buffer=new byte[totalSize];
        fillBuffer();
        entries=readEntries();
    }

    public ZipEntry findEntry(String name) {
        for (int i=0; i<entries.size(); i++){
          ZipEntry tmpEntry=(ZipEntry)entries.elementAt(i);
          if (tmpEntry.getName().equals(name)) return tmpEntry;
        }
        return null;
    }

    private final Vector readEntries() throws Exception { //eocd
        Vector retval=new Vector();
        try
        {
            // The end record is 22 bytes long. The search starts at its last possible position and
            // steps back one byte at a time, at most 256 bytes, so a longer trailing comment ends
            // in the exception.
            int i=totalSize-END_HEADER_LENGTH;
            while (true)
            {
               if (i<(totalSize-END_HEADER_LENGTH-256)) throw new Exception("central directory not found, probably not a zip file");
               seek(i--);
               if (readInt()==END_OF_CENTRAL_SIG) break;
            }

            // i was decremented after the matching seek, so i+11 is signature+10, the total entry
            // count; the following i+6 reaches signature+16, the central directory offset.
            seek(i+=11);
            int EntryIndex=0, EntryCount=readShort();
            seek(i+=6);
            int CentralDirectory=readInt();

            seek(CentralDirectory);
            i=CentralDirectory;
            // i tracks the start of the current header. The fields read are: method at +10, CRC at
            // +16, sizes at +20 and +24, the three lengths at +28, +30 and +32, the local header
            // offset at +42, and the name at +46.
            while (EntryIndex++<EntryCount)
            {
                String LName;
                int FileNameLength, ExtraFieldLength, FileCommentLength,
                    LocalHeaderOffset;
                int signature=readInt();
                if (signature!=CENTRAL_HEADER_SIG) throw new Exception("Wrong Central Directory signature");

                seek(i+=10);
                int Method=readShort();
                seek(i+=6);
                int CRC32=readInt();
                int CompressedSize=readInt();
                int UncompressedSize=readInt();
                FileNameLength=readShort();
                ExtraFieldLength=readShort();
                FileCommentLength=readShort();
                seek(i+=26);
                LocalHeaderOffset=readInt();

                if (FileNameLength > 0xFF) throw new Exception("invalid FileNameLength");

                byte[] entryBuffer=new byte[FileNameLength];
                read(entryBuffer, 0, FileNameLength);
                // Moves i to the next header: +42, plus 4 bytes of offset, plus the name, extra
                // and comment lengths.
                seek(i+=4+FileNameLength+ExtraFieldLength+FileCommentLength);

                // bytes above 127 are mapped as CP866 Cyrillic letters
                StringBuffer entNameStr=new StringBuffer();
                for (int j=0; j<entryBuffer.length; j++)
                {
                    int chr=entryBuffer[j]&255;
                    if (chr>127){
                        // For example byte 128 becomes 128+64+848 = 1040, and byte 224 becomes
                        // 224+16+848 = 1088.
                        chr+=(chr>=224)?16:64;
                        chr+=848;
                    }
                    entNameStr.append((char)chr);
                }

                // unnamed entries and folders are not listed
                if ((FileNameLength==0) || (entNameStr.charAt(FileNameLength-1)=='/')) continue;

                ZipEntry entry=new ZipEntry(entNameStr.toString());
                entry.setSize(UncompressedSize);
                entry.setCompressedSize(CompressedSize);
                entry.setMethod(Method);
                entry.setLocalHeaderOffset(LocalHeaderOffset);
                retval.addElement(entry);
            }
        }
        catch(Exception ex)
        { throw new Exception("TZipFile.ReadEntries:" + ex.getMessage()); }
        return retval;
    }

    public int readInt() throws Exception {
        // Zeroing means a read cut short at the end of the data leaves 0 in the missing bytes.
        // Example: bytes 01 02 00 00 give 0x0201 = 513.
        scratch[0]=0;
        scratch[1]=0;
        scratch[2]=0;
        scratch[3]=0;
        read(scratch, 0, 4);
        return (scratch[0]&255)+((scratch[1]&255)<<8)
            +((scratch[2]&255)<<16)+((scratch[3]&255)<<24);
    }

    public int readShort() throws Exception {
        scratch[0]=0;
        scratch[1]=0;
        read(scratch, 0, 2);
        return (scratch[0]&255)+((scratch[1]&255)<<8);
    }

    public int read(byte[] b, int offset, int len) throws Exception {
        // The length is clipped to the bytes left, so a read at the end returns 0.
        if (readPos+len>totalSize) len=totalSize-readPos;
        if (len==0) return 0;
        // Inside the window the bytes are copied directly. If only part is there, the tail is
        // copied, the window is reloaded at the new readPos and the rest is read recursively.
        // Outside the window, it reloads and retries.
        if (readPos>=bufferStart&&readPos<bufferStart+bufferLength) {
            int count=bufferStart+bufferLength-readPos;
            if (count>=len) {
                System.arraycopy(buffer, readPos-bufferStart, b, offset, len);
                readPos+=len;
                return len;
            } else {
                System.arraycopy(buffer, readPos-bufferStart, b, offset, count);
                readPos+=count;
                fillBuffer();
                return count+read(b, offset+count, len-count);
            }
        } else {
            fillBuffer();
            return read(b, offset, len);
        }
    }

    protected boolean fillBuffer() throws Exception {
        // A partial window is centered on readPos: with a 400,000-byte buffer, readPos 1,000,000
        // gives bufferStart 800,000. Near the start it clamps to 0, and the length is cut to the
        // bytes that remain.
        if (buffer.length==totalSize) bufferStart=0;
        else bufferStart=readPos-buffer.length/2;
        if (bufferStart<0) bufferStart=0;
        bufferLength=totalSize-bufferStart;
        if (bufferLength>buffer.length) bufferLength=buffer.length;

        try {
            if (bufferLength>0) {
                archiveFile.reopenInput();
                // The stream is reopened and base+bufferStart bytes are skipped by reading them
                // into buffer, which the real read then overwrites.
                int skip=base+bufferStart, read;
                while (skip>0) {
                    read=skip;
                    if (read>buffer.length) read=buffer.length;
                    read=archiveFile.inputStream.read(buffer, 0, read);
                    if (read<0) throw new IOException("unexpected end of file");
                    skip-=read;
                }
                int bytesRead=0;
                // A single read may return fewer bytes, so it loops until the whole window is
                // filled.
                while (bytesRead!=bufferLength) {
                    read=archiveFile.inputStream.read(buffer, bytesRead, bufferLength-bytesRead);
                    if (read<0) throw new IOException("unexpected end of file");
                    bytesRead+=read;
                }
                // in a .gif file the archive data starts after the "XMFD" marker
                if (base==0 && fileName.endsWith(".gif")) {
                    // Runs only while base is 0, meaning on the first load. If the marker is found
                    // at i=100, base becomes 104, the window is shifted down by 104, and totalSize
                    // and bufferLength shrink by the same amount.
                    for (int i=5; i<bufferLength-3; i++)
                        if (buffer[i]=='X'&&buffer[i+1]=='M'&&buffer[i+2]=='F'&&buffer[i+3]=='D') {
                            base=i+4;
                            for (int j=0; j<bufferLength-base; j++) buffer[j]=buffer[j+base];
                            totalSize-=base;
                            bufferLength-=base;
                            return true;
                        }
                    return true;
                }
            }
            return true;
        } catch (Exception ex) {
            throw new Exception("ZipFile:preBuffer:" + ex.getMessage());
        }
    }

    /**
     * Clamps the position to the range 0..totalSize.
     */
    public void seek(int pos) throws IOException{
        if (pos>totalSize) pos=totalSize;
        if (pos<0) readPos=0;
        else readPos=pos;
    }

    /**
     * Local header layout: method at +8, name length at +26, extra length at +28, data at
     * +30+name+extra. The name check holds because each name byte was decoded to one char.
     */
    private final int localDataOffset(ZipEntry entry) throws Exception {
        // Rejects an entry whose compressed data would run past the end of the archive.
        if (entry.getLocalHeaderOffset()+entry.getCompressedSize()>totalSize) {
            throw new Exception("Not enought compressed data");
        }
        seek((int)entry.getLocalHeaderOffset());
        int signature=readInt();
        if (signature!=LOCAL_HEADER_SIG) throw new Exception("invalid local signature");
        int offset=(int)entry.getLocalHeaderOffset()+4+2+2;
        seek(offset);
        if (entry.getMethod()!=readShort()) throw new Exception("compression metod mismatch");
        offset+=2+4+4+4+4;
        seek(offset);
        int fileNameLength=readShort();
        if (entry.getName().length()!=fileNameLength) throw new Exception("filename length mismatch");
        int extraSize=readShort();
        return offset+2+2+fileNameLength+extraSize;
    }

    public void extract(ZipEntry entry, String fileName) throws Exception {
            // When totalMemory is below 250000, it returns without creating the output file.
            if(java.lang.Runtime.getRuntime().totalMemory()<250000) return;
            StorageFile out=StorageFile.create(fileName);
            out.openOutput();
            seek(localDataOffset(entry));
            byte[] outBuffer=new byte[50000];
            byte[] inBuffer=new byte[50000];
            int bytesRead, fullRead=outBuffer.length, remainingSize=(int)entry.getSize();
            // Shown as a countdown in the progress line; for example 120,000 bytes gives 2,
            // decremented on each inflated block.
            chunksRemaining=remainingSize/(outBuffer.length);
            
            // Method 0 means stored: the whole entry is read into one array and written as is.
            if (entry.getMethod()==0) {
                byte[] bufRead=new byte[(int)entry.getSize()];
                read(bufRead, 0, bufRead.length);
                out.outputStream.write(bufRead, 0, bufRead.length);
            } else {
                // With nowrap true, the Inflater reads raw deflate data without a zlib header,
                // which is how zip entries are stored.
                Inflater inflater=new Inflater(true);
                inflater.reset();
                int remainingCompressed=(int)entry.getCompressedSize();
                while(remainingSize>0) {
                    if (inflater.needsInput()) {
                        int toRead=inBuffer.length;
                        // Compressed input is fed at most 50,000 bytes at a time and never beyond
                        // the entry's compressed size.
                        if (remainingCompressed<toRead) toRead=remainingCompressed;
                        read(inBuffer, 0, toRead);
                        inflater.setInput(inBuffer, 0, toRead);
                        remainingCompressed-=toRead;
                    }
                    bytesRead=inflater.inflate(outBuffer, 0, outBuffer.length);
                    if (bytesRead>0) {
                        out.outputStream.write(outBuffer, 0, bytesRead);
                        out.outputStream.flush();
                        progressForm.set(listIndex, entryName+" - "+(chunksRemaining--), null);
                        // Cancellation is checked after each written block.
                        if (progressForm.cancelled) return;
                    }
                    else bytesRead=0;
                    remainingSize-=bytesRead;
                }
            }
            out.close();
    }

    public void extractAll(ZipList progressForm, String destination) {
        try {
	        this.progressForm=progressForm;
	        for (int i=0; i<entries.size(); i++) {
	            ZipEntry tmpEntry=(ZipEntry)entries.elementAt(i);
	            // Unselected entries and names with a ".." segment are not extracted.
	            if (tmpEntry.selected && !hasParentSegment(tmpEntry.getName())) {
	                entryName=tmpEntry.getName();
	                // With the default of true, folders are dropped, so "a/b/c.txt" becomes
	                // "c.txt". Otherwise, with destination "/d/", the folders "/d/a" and "/d/a/b"
	                // are created and the full name is kept.
	                if (Config.instance.getBoolean("unzipPath", true)) {
		                int lastFolder=entryName.lastIndexOf('/');
	    	            if (lastFolder>0)
	        	            entryName=entryName.substring(lastFolder+1);
	                } else {
		                int last=-1, start=0, cut;
		                while((cut=entryName.indexOf('/', start))!=-1) {
		                	start=cut+1;
		                	// A '/' at index 0 gives an empty folder name, which is skipped.
		                	if (cut==0) continue;
		            		String folder=destination+entryName.substring(0, cut);
		            		MultiME.out.println("mkdir:"+folder);
		            		if (!StorageFile.create(folder).createDirectory())
		            			MultiME.out.println("mkdir error: "+folder);
		            		folder=null;
		                }
	                }
	                // Row index used by the later set calls for this entry.
	                listIndex=progressForm.append(entryName, null);
	                MultiME.out.println("path:"+destination);
	                MultiME.out.println("file:"+entryName);
	                extract(tmpEntry, destination+entryName);
	                progressForm.set(listIndex, entryName+" - OK", null);
	            }

	            if (progressForm.cancelled) return;
	        }
        } catch (Throwable ex) {
        	// Any Throwable is rethrown unchanged, even though extractAll declares no exceptions.
        	throw sneakyThrow(ex);
        }
    }

    /**
     * Does the same work as the static initializer.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("main.d");
        MAX_BUFFER_SIZE=400*1000;
    }

    /**
     * Resets the window limit set by the static initializer.
     */
    public static void staticSuperCleaningRoutine() {
        MAX_BUFFER_SIZE=0;
    }

    // true if the entry name has a ".." path segment
    private static boolean hasParentSegment(String name) {
        // Segments are split at '/' and '\\' and end at the string end: "x/../y" and "..\\y" give
        // true, and "..a" gives false.
        int start=0, len=name.length();
        for (int i=0; i<=len; i++) {
            if (i==len || name.charAt(i)=='/' || name.charAt(i)=='\\') {
                if (i-start==2 && name.charAt(start)=='.' && name.charAt(start+1)=='.') return true;
                start=i+1;
            }
        }
        return false;
    }

    // rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Throwable propagates as it is.
        throw (T) thrown;
    }
}
