package de.brivetor.ix.data;

import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.FindByRegisteredFunction;
import de.brivetor.ix.client.Sord;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Interprets the mode prefix at the start of a folder description.
 */
public class DynamicWhere {

	/*----------------------------------------------------------------------*
	 * C o n s t a n t s
	 *----------------------------------------------------------------------*/	
	
	public static final int NOTHING = 0;
	
	/** Beschreibung beginnt mit "!*" */
	public static final int IMPLICIT_OBJKEYS = 1;	
	
	/** Beschreibung beginnt mit "!!" */
	public static final int ONLY_WHERE = 3;	

	/** die gesamte WhereCondition steht explizit im Ordner */
	public static final int EXPLICIT = 2;

	/** ausgelagert in registrierte Funktion */
	public static final int REGISTERED_FUNCTION = 4;
	
	/** die FindInfo steht enkodiert in der Beschreibung */ 
	public static final int ENCODED_FIND_INFO = 5;	
	
	public static final String ENCODED_FIND_INFO_PREFIX = "!=JSON10";
	
	/*----------------------------------------------------------------------*
	 * M e t h o d s
	 *----------------------------------------------------------------------*/	
		
	/**
	 * determine the DynamicWhere mode from the description prefix "!x",
	 * where x is one of '!', '*', '+', '=' or '?'.
	 * 
	 * @param desc the description to be analized
	 * @return dynamic where mode
	 */
	public static int getDynamicWhereModeFromDesc(final String desc) {
		// Returns NOTHING for null, for descriptions of two characters or less after trimming, for
		// no leading '!', and for an unknown second character.
		int mode = NOTHING;
		
		if (desc != null) {
			String sDesc = desc.trim();
			// Needs more than two characters, so a bare "!!" with nothing after it is not a mode.
			if (sDesc.length() > 2 && sDesc.charAt(0) == '!')
				switch (sDesc.charAt(1)) {
				case '!': 
					mode = ONLY_WHERE;
					break;
				case '*':
					mode = IMPLICIT_OBJKEYS;
					break;
				case '+':
					mode = EXPLICIT;
					break;
				case '?':
					mode = REGISTERED_FUNCTION;
					break;
				case '=':
					mode = ENCODED_FIND_INFO;
					break;
				default:
					break;
				}
		}
		return mode;
	}

	/**
	 * Returns null when the sord or its description is null or the description is two characters
	 * or less.
	 */
	public static FindByRegisteredFunction getRegisteredFunctionFromDesc(Sord sord) {
		if(log.isDebugEnabled())
			log.debug("getRegisteredFunctionFromDesc(" + sord);

		FindByRegisteredFunction findReg = null;
		
		String desc = (sord != null) ? sord.getDesc() : null;

		if(log.isDebugEnabled())
			log.debug("desc="+desc);

		if (desc != null && desc.length() > 2) {
			findReg = new FindByRegisteredFunction();
			// Skips the two-character prefix without checking it; the first line is the function
			// name and each further non-blank line is one string argument.
			StringTokenizer stok = new StringTokenizer(desc.substring(2), "\n\r");
			String functionName = stok.nextToken();
			findReg.setFunctionName(functionName.trim());
			if(log.isDebugEnabled())
				log.debug("functionName="+functionName);
				
			ArrayList<Object> args = new ArrayList<Object>();
			// The sord itself is always passed as the first argument, ahead of the description
			// lines.
			args.add(sord);
			while (stok.hasMoreTokens()) {
				String tok = stok.nextToken().trim();
				if(tok.length()==0)
					continue;
				if(log.isDebugEnabled())
					log.debug("arg="+tok);
				args.add(tok);
			}
			
			// The Object cast makes the whole array a single value for Any.
			Any anyArgs = new Any((Object) args.toArray(new Object[args.size()]));
			findReg.setArgs(anyArgs);			
		}
		
		if(log.isDebugEnabled())
			log.debug(")getRegisteredFunctionFromDesc="+findReg);		
		
		return findReg;
	}
	
	/*----------------------------------------------------------------------*
	 * M e m b e r s
	 *----------------------------------------------------------------------*/	
	private static Log log = LogFactory.getLog(DynamicWhere.class);
}
