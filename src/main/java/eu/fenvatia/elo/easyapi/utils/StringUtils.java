package eu.fenvatia.elo.easyapi.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

	public static String getMD5Hash( String password ){
		String plainText=password;
		StringBuffer hexString = new StringBuffer();
		try {
			MessageDigest mdAlgorithm=MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input can hash differently
			// across machines.
			mdAlgorithm.update(plainText.getBytes());
			byte[] digest=mdAlgorithm.digest();
			for(int i=0;i<digest.length;i++){
				plainText= Integer.toHexString(0xFF &digest[i]);
				// Pads each byte to two hex digits so the result is always 32 characters, e.g.
				// 0x0a becomes "0a".
				if(plainText.length()< 2){
					plainText="0"+plainText;
				}
				hexString.append(plainText);
			}//of for i 
		} catch (NoSuchAlgorithmException ex) {
			// On NoSuchAlgorithmException the method returns "" instead of throwing.
			ex.printStackTrace();
		}//of try catch		
		return hexString.toString();
	}//of getMD5Hash
	
	/** Is an empty string?
	 */
	public static boolean isEmptyString(String strin) {
		if (strin == null) {
			return true;
		}
		// Only "" counts as empty; whitespace-only strings do not.
		if (strin.compareTo("") == 0) {
			return true;
		}
		return false;
	}//of is Empty string

	public static boolean isNumeric( String strin ){
		boolean ret=true;
		// Empty string is not numeric; null throws NullPointerException here.
		if( strin.length()==0){
			return false;
		}
		String numericChars = "0123456789";
		for(int i=0;i<strin.length();i++){
			char c=strin.charAt(i);
			// Only ASCII digits are accepted, so signs, decimal points and other Unicode digits
			// fail.
			if(numericChars.contains(new String(new char[] {c }))==false){
				return false;
			}//of if contains
		}//of for 
		return ret;
	}//of isNumeric
	
}//of String Utils class
