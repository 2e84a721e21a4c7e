package de.brivetor.ix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Set;

public class NormalizeWsdl {

	private static class Position { int i; }; //pos im buf
	
	private NormalizeWsdl() {
	}
	
	private static void log_error(String msg) {
		System.err.println(msg);
	}
	
	/**
	 * Sucht nach dem naechst folgenden element-Tag und liest dessen type-Attribut.
	 * 
	 * @param wsdl
	 * @param pos
	 * @return Attribut type des naechsten Tags, null falls nichts gefunden wurde
	 */
	private static String findTypeAfterNextElement(String wsdl, Position pos) {
		// Finds the next "<element" from pos and reads its type value; it assumes one quote right
		// after "type=" and skips that single character.
		final String ELEMENT_TAG = "<element";
		final String TYPE_ATTR = "type=";

		
		int b = -1;
		b = wsdl.indexOf(ELEMENT_TAG, pos.i);
		if (b >= 0) {
			int tagEnd = wsdl.indexOf(">", b);
			//find type in element
			b = wsdl.indexOf(TYPE_ATTR, b);
			if (b >= 0 && tagEnd >= 0 && b > tagEnd) {
				//element ohne type: hinter dem tag weitersuchen
				pos.i = tagEnd;
				return null;
			}
			if (b >= 0) {
				//read type-name
				b += TYPE_ATTR.length() + 1; //type-attr= + apo

				//suche nach attr end char
				int e = wsdl.indexOf("\"", b);
				if (e >= 0) {
					String type = wsdl.substring(b, e);
					
					// Cursor moves just past the closing quote so the caller can append after the
					// type attribute.
					pos.i = e+1; //endpos offensichtlich gefunden
					
					return stripNamespace(type);
				}
			}
		}
		
		// With no further match the cursor jumps to the end, which ends the caller's loop.
		pos.i = wsdl.length(); //end reached schein dann keine treffer mehr da zu sein
		
		return null;
	}

	private static String stripNamespace(String type) {
		int p = type.indexOf(":");
		if (p >= 0)
			type = type.substring(p+1);
		return type;
	}
	
	/**
	 * Copies the text piecewise and inserts nillable="true" right after each element whose type,
	 * without namespace prefix, is in the set.
	 */
	private static String addNillable(String wsdl, Set<String> complexTypes) throws IOException {
		// Capacity is only an estimate; the builder grows if more elements match.
		StringBuilder sbuf = new StringBuilder(wsdl.length() + complexTypes.size() * 20); //hack wegen nillable kommt das pro element dazu
		
		Position pos = new Position();
		pos.i = 0;
		while (pos.i < wsdl.length()) {
			int startPos = pos.i;
			String type = findTypeAfterNextElement(wsdl, pos);
			int endPos = pos.i; //findTypeAfterNextElement setzt cursor auf die stelle hinter element type falls was gefunden wurde
			//startPos bis endPos-1 uebernehmen
			sbuf.append(wsdl.substring(startPos, endPos));
			if ((type != null) && complexTypes.contains(type))
				sbuf.append(" nillable=\"true\" ");
			
		}
		
		return sbuf.toString();
	}// addNillable

	private static String readWsdl(File wsdl) throws IOException {
		FileInputStream fis = null;
		InputStreamReader ir = null;
		try {
			// The file length in bytes is an upper bound for the UTF-8 character count, so the
			// buffer is never too small.
			int fsize = (int)wsdl.length();
			char[] buf = new char[fsize];
			fis = new FileInputStream(wsdl);
			ir = new InputStreamReader(fis, "UTF-8");
			// Dateigroesse in Bytes ist obere Grenze fuer die Zeichenanzahl
			int len = 0;
			int n;
			while (len < buf.length && (n = ir.read(buf, len, buf.length - len)) > 0)
				len += n;
			
			return new String(buf, 0, len);
			
		}
		finally {
			if (ir != null)
				ir.close();
			if (fis != null)
				fis.close(); 
		}
		
	}
	
	/**
	 * Findet complex-typen. Laesst den namensraum weg. Tuts irgendwie zumindets
	 * jedenfalls reichts fuer uns.
	 * 
	 * @param wsdl Volltext von wsdl
	 * @return Set mit allen gefundenen (complex) Typen. 
	 * @throws IOException
	 */
	private static Set<String> findComplexTypes(String wsdl) throws IOException {
		// Collects complexType names only when name is the first attribute written exactly this
		// way.
		final String FIND_COMPLEX_TYPE = "<complexType name=\"";
		Set<String> complexTypes = new HashSet<String>();
		
		int  b = 0;
		int  p = b;
		while (p < wsdl.length()) {
		
			//find next complex type
			b = wsdl.indexOf(FIND_COMPLEX_TYPE, p);
			if (b < 0)
				break;
			
			b += FIND_COMPLEX_TYPE.length();
			//bis zum "
			int t = wsdl.indexOf("\"", b);
			if (t >= 0) {
				String complexType = wsdl.substring(b, t);
				
				//TODO konsistenz prfen: name ist nie leer (nur (ungueltiges) complexType ergibt das
				
				complexTypes.add(complexType);
			}
			
			//naechste suche ab complextype
			p = t;
		}
		
		return complexTypes;
	}
	
	private static void writeWsdl(String wsdl, File file) throws IOException {
		FileOutputStream fos = null;
		OutputStreamWriter wr = null;
		
		try {
			fos = new FileOutputStream(file);
			wr = new OutputStreamWriter(fos, "UTF-8");
			wr.write(wsdl);
		
		}
		finally {
			if (wr != null)
				wr.close();
			if (fos != null)
				fos.close(); 
		}
	}
	
	// Standardtypen, deren Elemente ebenfalls mit nillable versehen werden
	private static void addStandardObjectTypes(Set<String> complexTypes) {
		complexTypes.add("string");
		complexTypes.add("base64Binary");
	}

	private static String replaceWithActualUrl(String wsdl) {
		final String REPLACE_WITH_ACTUAL_URL = "REPLACE_WITH_ACTUAL_URL"; 
		// ersetze <soap:address location="REPLACE_WITH_ACTUAL_URL"/>
		int p = wsdl.indexOf(REPLACE_WITH_ACTUAL_URL);
		if (p < 0)
			return wsdl;
		
		StringBuilder sbuf = new StringBuilder(wsdl.length() + 50);
		sbuf.append(wsdl.substring(0, p));
		// The placeholder is replaced, first occurrence only, by a fixed local URL.
		sbuf.append("http://localhost:8080/ix-Archive1/ix");
		sbuf.append(wsdl.substring(p + REPLACE_WITH_ACTUAL_URL.length()));
		
		return sbuf.toString();
	}
	
	public static void main(String[] args) {
		
		boolean printUsage = false;
		boolean backupWsdl = false;
		File wsdlFile = null;
		
		for (int i=0; i < args.length; i++) {
			if (args[i].startsWith("-")) {
				printUsage |= args[i].equals("-h");
				backupWsdl |= args[i].equals("-b");
			}
			else {
				wsdlFile = new File(args[i]);
				System.out.println(wsdlFile.getAbsolutePath());
				wsdlFile = wsdlFile.getAbsoluteFile();
			}
		}
		
		if (args.length == 0 || printUsage || wsdlFile == null) {
			System.err.println("usage: java de.brivetor.ix.MakeNillableWsdl [options] <wsdl-file>");
			System.err.println("  options:");
			System.err.println("    -b: backup wsdl file as <wsdl-file>.bak");
			System.err.println("    -h: help");
			System.exit(1);
		}
		
		File bakFile = null;
		if (backupWsdl)
			bakFile = new File(wsdlFile.getAbsolutePath() + ".bak");
		
		try {
			String wsdl = readWsdl(wsdlFile);
			
			// The original is renamed to .bak only after it has been fully read; the new content
			// is written under the original name.
			if (bakFile != null)
				wsdlFile.renameTo(bakFile);
			
			Set<String> complexTypes = findComplexTypes(wsdl);
			addStandardObjectTypes(complexTypes);
			
			wsdl = addNillable(wsdl, complexTypes);
			wsdl = replaceWithActualUrl(wsdl);
			
			writeWsdl(wsdl, wsdlFile);
		}
		catch (Exception ex) {
			NormalizeWsdl.log_error(ex.toString());
			System.exit(2);
		}
		
		System.exit(0);
	}
	
}
