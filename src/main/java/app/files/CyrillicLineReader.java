/*
 * Decodes bytes one per char, passing ASCII through and mapping high bytes into the Cyrillic
 * U+0400 block, and splits the text into lines.
 */
package app.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import multime.MultiME;

public class CyrillicLineReader extends Reader{
	
	private InputStream input;

	static {
		MultiME.classLoaded("a.c.h");
	}
	
	public CyrillicLineReader(InputStream input) {
		this.input=input;
				
	}

	public int read(char[] cbuf, int off, int len) throws IOException {
		byte [] buf = new byte [len]; 
		int c = input.read(buf,0, buf.length); 
		int bi = 0, ui=off;
		while(bi<c){
			int ch = buf[bi++];
			if(ch < 0){
				if(ch==-88) //Ё
					ch=0x0401;
				else if(ch==-72) //ё
					ch=0x0451;
				else{
					// Byte 0xC0 (-64) keeps 64, minus 48 is 16, giving U+0410 А; 0xFF keeps 127,
					// giving 79 and U+044F я.
					ch = (ch & 0x7f) - 48;
					ch |= 0x400; //А-Яа-я
				}
			}
			cbuf[ui++]=(char)ch;
			
		}

		
		return c;
	}

	public void close() throws IOException {
		input.close();
	}
	
	public String readLine() throws IOException
	{
		StringBuffer sb = new StringBuffer();
		int c=read();
		if(c<0)
			return null;
		while(true) 
		{
			// A line ends at LF or end of stream with CR and NUL dropped; null comes only when the
			// stream is already at its end.
			if(c==10 || c<0)
				break;
			if(c!=0 && c!=13) 
				sb.append((char)c);
			c=read();
		}
		return sb.toString();	
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.c.h");
	}

	public static void staticSuperCleaningRoutine() {}
}
