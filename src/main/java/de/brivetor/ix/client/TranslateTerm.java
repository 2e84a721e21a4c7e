/*
 * Carries one term's guid, deletion flag, timestamps, translation key and per-language texts as a
 * serializable value object. The copy constructor gives the new object its own termLangs array.
 * The guid and tStamp getters turn null into a stored empty string, while the remaining getters
 * return their fields unchanged, null included.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/** 
 * <span>
 * Transfer object for</span> <tt>Term</tt><span>.
 * </span>
 */
public class TranslateTerm extends ValueClass implements Serializable
{
	protected String tStampSync;
	protected String translationKey;
   private static final long serialVersionUID = 1L;

   // ---
   // --- Properties
   // ---

   protected String								guid;
   protected boolean							deleted;
   protected String								tStamp;
   protected String[]							termLangs;
   protected String[]							langs;

	// ---
	// --- Getters and setters
	// ---

   public TranslateTerm()
   {
   }
   
   /**
    * rhs must not be null, since its fields are read without a check. Only the termLangs array is
    * duplicated; its element strings are shared rather than copied.
    */
   public TranslateTerm(TranslateTerm rhs)
   {
   	this.guid=rhs.guid;
   	this.deleted=rhs.deleted;
   	this.tStamp=rhs.tStamp;
   	this.tStampSync=rhs.tStampSync;
   	this.translationKey=rhs.translationKey;
   	if(rhs.termLangs!=null) {
   		this.termLangs=new String[rhs.termLangs.length];
   		System.arraycopy(rhs.termLangs,0,this.termLangs,0,rhs.termLangs.length);
   	}
   	// langs is shared with rhs, not copied
   	this.langs=rhs.langs;
   }
   
	public String getGuid()
	{
		if(guid==null) guid="";
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}

	public String getTStamp()
	{
		if(tStamp==null) tStamp="";
		return tStamp;
	}

	public void setTStamp(String stamp)
	{
		this.tStamp = stamp;
	}

	/**
	 * Returns the stored array itself, so changes to its elements show up in this object. The
	 * result may be null.
	 */
	public String[] getTermLangs()
	{
		return termLangs;
	}

	public void setTermLangs(String[] termLangs)
	{
		this.termLangs = termLangs;
	}

	public String[] getLangs()
	{
		return langs;
	}

	public void setLangs(String[] langs)
	{
		this.langs = langs;
	}

	// ---
	// --- Methods
	// ---

	public String toString()
	{
		// With guid "g" and termLangs {"a","b"} this yields "[g,#2[a,b]]". A null array gives
		// "[g,,null]", and a null guid prints as null.
		StringBuffer sbuf=new StringBuffer();
		sbuf.append("[").append(guid).append(",");
		if(termLangs!=null) {
			sbuf.append("#").append(termLangs.length).append("[");
			for(int i=0;i<termLangs.length;++i) {
				if(i!=0) sbuf.append(",");
				sbuf.append(termLangs[i]);
			}
			sbuf.append("]");
		} else {
			sbuf.append(",null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

	public String getTranslationKey() {
		return translationKey;
	}

	public void setTranslationKey(String translationKey) {
		this.translationKey = translationKey;
	}

	public String getTStampSync() {
		return tStampSync;
	}

	public void setTStampSync(String tStampSync) {
		this.tStampSync = tStampSync;
	}
}
