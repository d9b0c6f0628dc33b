/*
 * Holds no members beyond the hooks that report its loading to MultiME.
 */
package unnamed;

import multime.MultiME;

public final class OpSecondary
{

static{MultiME.classLoaded("nt");}
 
public static void staticClinitSuperClone(){MultiME.classLoaded("nt");}
public static void staticSuperCleaningRoutine(){}

}
