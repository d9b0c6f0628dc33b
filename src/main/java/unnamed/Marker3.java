package unnamed;

import multime.MultiME;

/**
 * Class for context marker number three. It does not hold any context
 * data.
 */
public final class Marker3
  extends BaseRecord
{
	
  public Marker3()
  {
  }
  
  
  /**
   * Constructs context marker 3 from a byte array; no data is read.
   */
  public Marker3(byte[] restored, int dataVersion)
  {
  }
  
  
 /**
  * Writes the marker type byte to <code>me</code> at index <code>body</code>.
  */
 public final void writeMarker(byte[] me, int body)
  {
   // Writes only the single type byte, so the caller must reserve index body in me.
   me[body+0] = 7; 
  }



 public final int getVersion()
  {
  // The version is fixed and independent of any data.
  return 1;
  }
  
 
static{MultiME.classLoaded("ot");}
public static void staticClinitSuperClone(){MultiME.classLoaded("ot"); }
public static void staticSuperCleaningRoutine(){}

}
