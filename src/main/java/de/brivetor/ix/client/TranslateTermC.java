/*
 * Holds the constant guid SYSTEM_LANGUAGES, a one-element array containing that same guid, and an
 * int property lnTermLang with a getter and setter.
 */
package de.brivetor.ix.client;

public class TranslateTermC
{
   public static final String GUID_SYSTEM_LANGUAGES = "SYSTEM_LANGUAGES";
   public static final String[] TASKIDS_FOR_SYSTEM_LANGUAGES = new String[] { GUID_SYSTEM_LANGUAGES };
   protected int lnTermLang;
   
   public int getLnTermLang()
	{
		return lnTermLang;
	}
	
	public void setLnTermLang(int lnTermLang)
	{
		this.lnTermLang	= lnTermLang; 
	}
}
