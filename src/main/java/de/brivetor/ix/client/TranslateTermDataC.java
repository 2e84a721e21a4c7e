/*
 * Defines one bit per tracked TranslateTermData member for its changedMembers mask, along with int
 * ln properties for most members. Instance getters expose the bit constants as bean properties.
 * The setters paired with the mb constants have empty bodies and leave the constants unchanged,
 * while the ln setters store their values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class TranslateTermDataC implements Serializable
{
   private static final  long serialVersionUID = 1;
	/**
	 * lnTStampSync has an ln property but no mb bit, while status has an mb bit but no ln
	 * property.
	 */
	protected int lnTStampSync;

   /**
    * The bits are powers of two in member order, so each can be tested alone. For example, mask &
    * mbLang1 becomes non-zero once setLang1 has been called on that object.
    */
   public static final long mbGuid = 0x1;
   /**
    * A plain int property with a getter and setter; nothing in this class ties its value to the
    * matching bit.
    */
   protected int lnGuid;
   public static final long mbTStamp = 0x2;
   protected int lnTStamp;
   public static final long mbStatus = 0x4;
   public static final long mbLang1 = 0x8;
   protected int lnLang1;
   public static final long mbLang2 = 0x10;
   protected int lnLang2;
   public static final long mbLang3 = 0x20;
   protected int lnLang3;
   public static final long mbLang4 = 0x40;
   protected int lnLang4;
   public static final long mbLang5 = 0x80;
   protected int lnLang5;
   public static final long mbLang6 = 0x100;
   protected int lnLang6;
   public static final long mbLang7 = 0x200;
   protected int lnLang7;
   public static final long mbLang8 = 0x400;
   protected int lnLang8;
   public static final long mbLang9 = 0x800;
   protected int lnLang9;
   /**
    * The union of all twelve bits: 0x1 + 0x2 + 0x4 + 0x8 + ... + 0x800 = 0xFFF. A thirteenth
    * member bit, 0x1000, would lie outside this mask.
    */
   public static final long mbAllMembers = 0xFFF;
	public long getMbGuid()
	{
		return mbGuid;
	}
	/**
	 * Has an empty body, so mbGuid stays 0x1 whatever value is passed.
	 */
	public void setMbGuid(long mbGuid)
	{	
	}
	public int getLnGuid()
	{
		return lnGuid;
	}
	public void setLnGuid(int lnGuid)
	{
		this.lnGuid = lnGuid;
	}
	public long getMbTStamp()
	{
		return mbTStamp;
	}
	public void setMbTStamp(long mbTStamp)
	{	
	}
	public int getLnTStamp()
	{
		return lnTStamp;
	}
	public void setLnTStamp(int lnTStamp)
	{
		this.lnTStamp = lnTStamp;
	}
	public long getMbStatus()
	{
		return mbStatus;
	}
	public void setMbStatus(long mbStatus)
	{	
	}
	public long getMbLang1()
	{
		return mbLang1;
	}
	public void setMbLang1(long mbLang1)
	{	
	}
	public int getLnLang1()
	{
		return lnLang1;
	}
	public void setLnLang1(int lnLang1)
	{
		this.lnLang1 = lnLang1;
	}
	public long getMbLang2()
	{
		return mbLang2;
	}
	public void setMbLang2(long mbLang2)
	{	
	}
	public int getLnLang2()
	{
		return lnLang2;
	}
	public void setLnLang2(int lnLang2)
	{
		this.lnLang2 = lnLang2;
	}
	public long getMbLang3()
	{
		return mbLang3;
	}
	public void setMbLang3(long mbLang3)
	{	
	}
	public int getLnLang3()
	{
		return lnLang3;
	}
	public void setLnLang3(int lnLang3)
	{
		this.lnLang3 = lnLang3;
	}
	public long getMbLang4()
	{
		return mbLang4;
	}
	public void setMbLang4(long mbLang4)
	{	
	}
	public int getLnLang4()
	{
		return lnLang4;
	}
	public void setLnLang4(int lnLang4)
	{
		this.lnLang4 = lnLang4;
	}
	public long getMbLang5()
	{
		return mbLang5;
	}
	public void setMbLang5(long mbLang5)
	{	
	}
	public int getLnLang5()
	{
		return lnLang5;
	}
	public void setLnLang5(int lnLang5)
	{
		this.lnLang5 = lnLang5;
	}
	public long getMbLang6()
	{
		return mbLang6;
	}
	public void setMbLang6(long mbLang6)
	{	
	}
	public int getLnLang6()
	{
		return lnLang6;
	}
	public void setLnLang6(int lnLang6)
	{
		this.lnLang6 = lnLang6;
	}
	public long getMbLang7()
	{
		return mbLang7;
	}
	public void setMbLang7(long mbLang7)
	{	
	}
	public int getLnLang7()
	{
		return lnLang7;
	}
	public void setLnLang7(int lnLang7)
	{
		this.lnLang7 = lnLang7;
	}
	public long getMbLang8()
	{
		return mbLang8;
	}
	public void setMbLang8(long mbLang8)
	{	
	}
	public int getLnLang8()
	{
		return lnLang8;
	}
	public void setLnLang8(int lnLang8)
	{
		this.lnLang8 = lnLang8;
	}
	public long getMbLang9()
	{
		return mbLang9;
	}
	public void setMbLang9(long mbLang9)
	{	
	}
	public int getLnLang9()
	{
		return lnLang9;
	}
	public void setLnLang9(int lnLang9)
	{
		this.lnLang9 = lnLang9;
	}
	public long getMbAllMembers()
	{
		return mbAllMembers;
	}
	public void setMbAllMembers(long mbAllMembers)
	{	
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
