/*
 * Creates GUIDs via GUID.create and tests whether text parses as a UUID.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.utils.GUID;

import java.util.UUID;

public class GuidUtils {
	
	public static String createGuid(){
		return GUID.create();
	}
	
	public static boolean isGuid( String sg ){
		boolean ret=false;
		// Parentheses and braces are removed first, so wrapped forms such as "{...}" are accepted;
		// null, empty or unparseable text gives false.
		if(StringUtils.isEmptyString(sg)==false){
			sg=sg.replace("(", "");
			sg=sg.replace(")", "");
			sg=sg.replace("{", "");
			sg=sg.replace("}", "");
			try{
				UUID uuid = UUID.fromString(sg);
				ret=true;
			}catch(Exception e){
				ret=false;
			}
		}
		return ret;
	}//of isGuid
	
}//of GUIDUtils
