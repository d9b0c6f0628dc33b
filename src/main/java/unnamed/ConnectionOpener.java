package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import multime.MultiME;

public final class ConnectionOpener {

    /**
     * This field is static, so each construction replaces the connection that getConnection
     * returns for all instances.
     */
    private static StreamConnection connection = null;
    public static String url = null;

    static {
        MultiME.classLoaded("or");
    }

    public ConnectionOpener (String resourceLocator) throws IOException {
        if(resourceLocator==null){ throw new NullPointerException();}
            url="file:///"+resourceLocator;
            connection =
	      (StreamConnection)Connector.open(url, Connector.READ_WRITE);
    }

     public final StreamConnection getConnection(){
         return connection;
     }
    
    public static void staticClinitSuperClone(){MultiME.classLoaded("or");connection = null; url = null; }
    public static void staticSuperCleaningRoutine(){connection=null; url=null;}
}
