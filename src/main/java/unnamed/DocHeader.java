package unnamed;

import multime.MultiME;

public final class DocHeader
{
 public  int startPos;
 public  int endPos;
 public  int totalSize;
 public  byte count ;
 public  byte[] extraBytes=new byte[3];
 public  IndexEntry[] segments;

 static {
  MultiME.classLoaded("rv");
 }

 /**
  * Reads 16 bytes from pos: three big-endian-by-ByteReader ints (start, end, total size), one
  * count byte, then three extra bytes. The segments array is sized by count and filled later via
  * setSegment.
  */
 public DocHeader(byte[] buf,int pos){
  startPos=ByteReader.readInt(buf, pos);
  pos+=4;
  endPos= ByteReader.readInt(buf, pos);
  pos+=4;
  totalSize=ByteReader.readInt(buf, pos);
  pos+=4;
  count =buf[pos++];
  System.arraycopy(buf,pos,extraBytes,0,extraBytes.length);
  segments=new IndexEntry[count];
 }
 public final void setSegment(int index, IndexEntry entry){
  segments[index]=entry;
 }
 /**
  * Compares segments pairwise until either side has a null entry or runs out, then compares the
  * number populated, count, the three ints and the extra bytes.
  */
 public final boolean equals(Object object) {
  if(object==null){
   return false;
  }
  DocHeader dh=(DocHeader)object;
  int i,x;
  i=x=0;
  for(;i < dh.segments.length && x < segments.length && dh.segments[i] !=null && segments[x] !=null; i++,x++){
   if(dh.segments[i].getSize() != segments[x].getSize()){
    return false;
   }
   if(!ArrayUtil.arraysEqual(dh.segments[i].toBytes(), segments[x].toBytes())){
    return false;
   }
  }
  // both sides must stop at the end of their populated segments
  if((i < dh.segments.length && dh.segments[i] != null) != (x < segments.length && segments[x] != null)){
   return false;
  }
  if(dh.count != count || dh.startPos != startPos || dh.endPos != endPos || dh.totalSize != totalSize || !ArrayUtil.arraysEqual(dh.extraBytes, extraBytes)){
   return false;
  }
  return true;
 }

 public static void staticClinitSuperClone() {
  MultiME.classLoaded("rv");
 }

 public static void staticSuperCleaningRoutine() {
 }
}
