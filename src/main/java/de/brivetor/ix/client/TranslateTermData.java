/*
 * Carries a term's guid, timestamps, status and nine language texts, and records in the inherited
 * changedMembers mask which fields were assigned through setters. Each setter except setTStampSync
 * ORs the matching TranslateTermDataC bit into the mask, so a caller can see which of the twelve
 * tracked members it touched. String getters replace a null field with a stored empty string.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/** 
 * <span>
 * Transfer object for</span> <tt>TermData</tt><span>.
 * </span>
 */
public class TranslateTermData extends ValueClass implements Serializable
{
   private static final  long serialVersionUID = 1;
	protected String TStampSync;
   
   // ---
   // --- Properties
   // ---

   protected String								guid;
   protected String								TStamp;
   protected int								status;
   protected String								lang1;
   protected String								lang2;
   protected String								lang3;
   protected String								lang4;
   protected String								lang5;
   protected String								lang6;
   protected String								lang7;
   protected String								lang8;
   protected String								lang9;

	// ---
	// --- Getters and setters
	// ---

   public TranslateTermData()
   {
   }
   
   /**
    * rhs must not be null. Fields are assigned directly instead of through the setters, so no bits
    * are added to changedMembers, and the mask of rhs is not copied.
    */
   public TranslateTermData(TranslateTermData rhs)
   {
   	this.guid=rhs.guid;
   	this.TStamp=rhs.TStamp;
   	this.TStampSync=rhs.TStampSync;
   	this.status=rhs.status;
   	this.lang1=rhs.lang1;
   	this.lang2=rhs.lang2;
   	this.lang3=rhs.lang3;
   	this.lang4=rhs.lang4;
   	this.lang5=rhs.lang5;
   	this.lang6=rhs.lang6;
   	this.lang7=rhs.lang7;
   	this.lang8=rhs.lang8;
   	this.lang9=rhs.lang9;
   }
   
	public String getGuid()
	{
		if(guid==null) guid="";
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
		// Bits only accumulate here. Setting guid and then status leaves 0x1 | 0x4 = 0x5 in the
		// mask, even if a value is set back to what it already was.
		this.changedMembers |= TranslateTermDataC.mbGuid;
	}

	public String getTStamp()
	{
		if(TStamp==null) TStamp="";
		return TStamp;
	}

	public void setTStamp(String stamp)
	{
		TStamp = stamp;
		this.changedMembers |= TranslateTermDataC.mbTStamp;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
		this.changedMembers |= TranslateTermDataC.mbStatus;
	}

	/**
	 * Filling a null field with "" adds no bit to changedMembers, so reading a field never counts
	 * as a change.
	 */
	public String getLang1()
	{
		if(lang1==null) lang1="";
		return lang1;
	}

	public void setLang1(String lang1)
	{
		this.lang1 = lang1;
		this.changedMembers |= TranslateTermDataC.mbLang1;
	}

	public String getLang2()
	{
		if(lang2==null) lang2="";
		return lang2;
	}

	public void setLang2(String lang2)
	{
		this.lang2 = lang2;
		this.changedMembers |= TranslateTermDataC.mbLang2;
	}

	public String getLang3()
	{
		if(lang3==null) lang3="";
		return lang3;
	}

	public void setLang3(String lang3)
	{
		this.lang3 = lang3;
		this.changedMembers |= TranslateTermDataC.mbLang3;
	}

	public String getLang4()
	{
		if(lang4==null) lang4="";
		return lang4;
	}

	public void setLang4(String lang4)
	{
		this.lang4 = lang4;
		this.changedMembers |= TranslateTermDataC.mbLang4;
	}

	public String getLang5()
	{
		if(lang5==null) lang5="";
		return lang5;
	}

	public void setLang5(String lang5)
	{
		this.lang5 = lang5;
		this.changedMembers |= TranslateTermDataC.mbLang5;
	}

	public String getLang6()
	{
		if(lang6==null) lang6="";
		return lang6;
	}

	public void setLang6(String lang6)
	{
		this.lang6 = lang6;
		this.changedMembers |= TranslateTermDataC.mbLang6;
	}

	public String getLang7()
	{
		if(lang7==null) lang7="";
		return lang7;
	}

	public void setLang7(String lang7)
	{
		this.lang7 = lang7;
		this.changedMembers |= TranslateTermDataC.mbLang7;
	}

	public String getLang8()
	{
		if(lang8==null) lang8="";
		return lang8;
	}

	public void setLang8(String lang8)
	{
		this.lang8 = lang8;
		this.changedMembers |= TranslateTermDataC.mbLang8;
	}

	public String getLang9()
	{
		if(lang9==null) lang9="";
		return lang9;
	}

	public void setLang9(String lang9)
	{
		this.lang9 = lang9;
		this.changedMembers |= TranslateTermDataC.mbLang9;
	}

	// ---
	// --- Methods
	// ---

	public String toString()
	{
		// Appends guid and status, then each non-empty language text from lang1 to lang9. Guid
		// "g", status 2, lang1 "en" and lang3 "fr" give "[g,2,en,fr".
		String[] langs;
		StringBuffer sbuf=new StringBuffer();
		sbuf.append("[").append(guid).append(",").append(status);
		langs=new String[] { 
				lang1,
				lang2,
				lang3,
				lang4,
				lang5,
				lang6,
				lang7,
				lang8,
				lang9,
		};
		for(int i=0;i<langs.length;++i) {
			String l=langs[i];
			if(l==null||l.length()==0) continue;
			sbuf.append(",").append(l);
		}
		return sbuf.toString();
	}

	public String getTStampSync() {
		return TStampSync;
	}

	/**
	 * Unlike the other setters, this one marks no bit in changedMembers; TranslateTermDataC
	 * defines no mb constant for TStampSync.
	 */
	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
