package unnamed;

import multime.MultiME;

public final class ListOverride
{
 public  int listId;
 public  int reserved1;
 public  int reserved2;
 public  byte levelCount ;
 public  byte[] reserved3=new byte[3];
 public  ListLevelOverride[] levels;

 static {
  MultiME.classLoaded("rv");
 }

 /**
  * Reads the 16-byte LFO from pos: three ints (the list id lsid and two reserved ones), the
  * levelCount byte, then three reserved bytes. The levels array is sized by levelCount and filled
  * later via setLevel.
  */
 public ListOverride(byte[] buf,int pos){
  listId=ByteReader.readInt(buf, pos);
  pos+=4;
  reserved1= ByteReader.readInt(buf, pos);
  pos+=4;
  reserved2=ByteReader.readInt(buf, pos);
  pos+=4;
  levelCount =buf[pos++];
  System.arraycopy(buf,pos,reserved3,0,reserved3.length);
  // levelCount is a signed byte. A value of 0x80 or more is negative and makes the allocation
  // throw.
  levels=new ListLevelOverride[levelCount];
 }
 public final void setLevel(int index, ListLevelOverride entry){
  // index must be below levelCount, or the store throws.
  levels[index]=entry;
 }
 /**
  * Compares levels pairwise until either side has a null entry or runs out, then compares the
  * number populated, levelCount, the three ints and the reserved bytes.
  */
 public final boolean equals(Object object) {
  if(object==null){
   return false;
  }
  // Unchecked cast: an argument that is not a ListOverride throws ClassCastException.
  ListOverride dh=(ListOverride)object;
  int i,x;
  i=x=0;
  // Each pair must match in size and in serialized bytes. A null on either side ends the walk.
  for(;i < dh.levels.length && x < levels.length && dh.levels[i] !=null && levels[x] !=null; i++,x++){
   if(dh.levels[i].getSize() != levels[x].getSize()){
    return false;
   }
   if(!ArrayUtil.arraysEqual(dh.levels[i].toBytes(), levels[x].toBytes())){
    return false;
   }
  }
  // both sides must stop at the end of their populated levels
  if((i < dh.levels.length && dh.levels[i] != null) != (x < levels.length && levels[x] != null)){
   return false;
  }
  if(dh.levelCount != levelCount || dh.listId != listId || dh.reserved1 != reserved1 || dh.reserved2 != reserved2 || !ArrayUtil.arraysEqual(dh.reserved3, reserved3)){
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
