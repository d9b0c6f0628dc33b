package unnamed;

import multime.MultiME;

/**
 * The formula token ptgPower (id 7), the ^ operator. It holds no operand data.
 */
public final class PowerToken
  extends OperatorToken
{
	
  public PowerToken()
  {
  }
  
  
  /**
   * Constructs the token from a byte array; no data is read.
   */
  public PowerToken(byte[] data, int offset)
  {
  }
  
  
 /**
  * Writes the token id byte to <code>data</code> at index <code>offset</code>.
  */
 public final void write(byte[] data, int offset)
  {
   // Writes only the single id byte, so the caller must reserve index offset in data.
   data[offset+0] = 7; 
  }



 /**
  * One byte, matching the single id byte that write stores.
  */
 public final int getLength()
  {
  // The length is fixed and independent of any data.
  return 1;
  }
  
 
static{MultiME.classLoaded("ot");}
public static void staticClinitSuperClone(){MultiME.classLoaded("ot"); }
public static void staticSuperCleaningRoutine(){}

}
