/*
 * Defines single-bit long masks that choose which parts of a sord type a request covers:
 * id/name/extension, icon, workflow icon, disabled icon, and one of four image formats. It also
 * holds limits on the number of document and folder types. Thirteen prepared SordTypeZ selections
 * are built by adding these bits together, which equals OR because the added bits never overlap.
 * There is one selection with no icons, and for each format one with the icon only, one with icon
 * and disabled icon, and one with all three icons. Getters and empty-bodied setters expose many
 * constants, and the class holds no per-instance state.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SordTypeC implements Serializable {

  /**
   * Fixed stream id for Java serialization; changing it breaks reading back earlier serialized
   * instances.
   */
  private static final long serialVersionUID = 635922924L;
  
  
  //region MEMBERS //##############################################################################
 
    //----------------------------------------------------------
    //                       CLASS MEMBERS
    //----------------------------------------------------------
    
    public static final int MAX_DOCUMENT_TYPES = 56;

	
	public static final int MAX_FOLDER_TYPES = 253;

    
    //----------------------------------------------------------
    //           MEMBERS DEFINES FOR JAVASCRIPT
    //----------------------------------------------------------

    public static final long mbIdNameExt = 0x0001;
    
    
    /**
     * Icon-member bit; the SordTypeZ sums below write it as the literal 2.
     */
    public static final long mbIconMember = 0x0002;
    
    
    /**
     * Written as the literal 4 in the mbAll sums below.
     */
    public static final long mbWorkflowIconMember = 0x0004;
    
    
    /**
     * Written as the literal 8 in the mbIcons and mbAll sums below.
     */
    public static final long mbDisabledIconMember = 0x0008;
    
    
    public static final long mbJPG = 0x0010;
    
  
    public static final long mbBMP = 0x0020;
    
    
    public static final long mbICO = 0x0040;
    
    
    public static final long mbPNG = 0x0080;
    

    
    //----------------------------------------------------------
    //            MEMBERS DEFINES FOR C
    //----------------------------------------------------------
    
    // Set member type enum values for icons.
    
    public static final SordTypeZ mbNoIcons = BValueClass.seal(new SordTypeZ(1));
    
    /**
     * 2 + mbJPG = 2 + 0x10 = 18, the icon-member bit plus the JPG bit. Because 2 is a literal,
     * changing mbIconMember would not update these sums. mbNoIcons above is 1, the mbIdNameExt bit
     * alone.
     */
    public static final SordTypeZ mbIconJPG = BValueClass.seal(new SordTypeZ(2 + mbJPG));
    
    public static final SordTypeZ mbIconBMP = BValueClass.seal(new SordTypeZ(2 + mbBMP));
    
    public static final SordTypeZ mbIconICO = BValueClass.seal(new SordTypeZ(2 + mbICO));
    
    public static final SordTypeZ mbIconPNG = BValueClass.seal(new SordTypeZ(2 + mbPNG));
    
    /**
     * 2 + 8 + 0x10 = 26: adds the disabled-icon bit (8) to the icon-member and JPG bits.
     */
    public static final SordTypeZ mbIconsJPG = BValueClass.seal(new SordTypeZ(2 + 8 + mbJPG));
    
    public static final SordTypeZ mbIconsBMP = BValueClass.seal(new SordTypeZ(2 + 8 + mbBMP));
    
    public static final SordTypeZ mbIconsICO = BValueClass.seal(new SordTypeZ(2 + 8 + mbICO));
    
    public static final SordTypeZ mbIconsPNG = BValueClass.seal(new SordTypeZ(2 + 8 + mbPNG));
    
    // Set all icon member type enum values.    
    
    public static final SordTypeZ mbAllJPG = BValueClass.seal(new SordTypeZ(2 + 4 + 8 + mbJPG));
    
    /**
     * 2 + 4 + 8 + 0x20 = 46: the icon, workflow-icon and disabled-icon bits plus BMP.
     */
    public static final SordTypeZ mbAllBMP = BValueClass.seal(new SordTypeZ(2 + 4 + 8 + mbBMP));
    
    public static final SordTypeZ mbAllICO = BValueClass.seal(new SordTypeZ(2 + 4 + 8 + mbICO));
    
    /**
     * 2 + 4 + 8 + 0x80 = 142, the largest prepared value, since PNG is the highest format bit.
     */
    public static final SordTypeZ mbAllPNG = BValueClass.seal(new SordTypeZ(2 + 4 + 8 + mbPNG));


  //endregion MEMBERS ----------------------------------------------------------------   
    

    
  //region ACCESSORS / GETTERS / SETTERS ########################################################## 
  	

	public int getMAX_DOCUMENT_TYPES() {
		return MAX_DOCUMENT_TYPES;
	} 	
	
	/**
	 * Empty body; the final constant keeps its value of 56 whatever is passed.
	 */
	public void setMAX_DOCUMENT_TYPES(int MAX_DOCUMENT_TYPES) {} 	

	
	public int getMAX_FOLDER_TYPES() {
		return MAX_FOLDER_TYPES;
	} 	
	
	public void setMAX_FOLDER_TYPES(int MAX_FOLDER_TYPES) {} 	

	
	/**
	 * Returns the shared static sealed instance, the same reference for every caller.
	 */
	public SordTypeZ getMbAllBMP() {
		return mbAllBMP;
	} 	
	
	public void setMbAllBMP(SordTypeZ mbAllBMP) {} 	

	
	public SordTypeZ getMbAllICO() {
		return mbAllICO;
	} 	
	
	public void setMbAllICO(SordTypeZ mbAllICO) {} 	

	
	public SordTypeZ getMbAllJPG() {
		return mbAllJPG;
	} 	
	
	public void setMbAllJPG(SordTypeZ mbAllJPG) {} 	

	
	public long getMbBMP() {
		return mbBMP;
	} 	
	
	public void setMbBMP(long mbBMP) {} 	

	
	public long getMbDisabledIconMember() {
		return mbDisabledIconMember;
	} 	
	
	public void setMbDisabledIconMember(long mbDisabledIconMember) {} 	

	
	public long getMbICO() {
		return mbICO;
	} 	
	
	public void setMbICO(long mbICO) {} 	

	
	public SordTypeZ getMbIconBMP() {
		return mbIconBMP;
	} 	
	
	public void setMbIconBMP(SordTypeZ mbIconBMP) {} 	

	
	public SordTypeZ getMbIconICO() {
		return mbIconICO;
	} 	
	
	public void setMbIconICO(SordTypeZ mbIconICO) {} 	

	
	public SordTypeZ getMbIconJPG() {
		return mbIconJPG;
	} 	
	
	public void setMbIconJPG(SordTypeZ mbIconJPG) {} 	

	
	public long getMbIconMember() {
		return mbIconMember;
	} 	
	
	public void setMbIconMember(long mbIconMember) {} 	

	
	public SordTypeZ getMbIconsBMP() {
		return mbIconsBMP;
	} 	
	
	public void setMbIconsBMP(SordTypeZ mbIconsBMP) {} 	

	
	public SordTypeZ getMbIconsICO() {
		return mbIconsICO;
	} 	
	
	public void setMbIconsICO(SordTypeZ mbIconsICO) {} 	

	
	public SordTypeZ getMbIconsJPG() {
		return mbIconsJPG;
	} 	
	
	public void setMbIconsJPG(SordTypeZ mbIconsJPG) {} 	

	
	public long getMbIdNameExt() {
		return mbIdNameExt;
	} 	
	
	public void setMbIdNameExt(long mbIdNameExt) {} 	

	
	public long getMbJPG() {
		return mbJPG;
	} 	
	
	public void setMbJPG(long mbJPG) {} 	

	
	/**
	 * Returns the selection whose value is 1, with no icon or format bits set.
	 */
	public SordTypeZ getMbNoIcons() {
		return mbNoIcons;
	} 	
	
	public void setMbNoIcons(SordTypeZ mbNoIcons) {} 	

	
	public long getMbWorkflowIconMember() {
		return mbWorkflowIconMember;
	} 	
	
	public void setMbWorkflowIconMember(long mbWorkflowIconMember) {} 	
	

	public SordTypeZ getMbAllPNG() {
		return mbAllPNG;
	} 	
	
	public void setMbAllPNG(SordTypeZ mbAllPNG) {} 		

	
	/**
	 * Returns the raw PNG bit, 0x0080; mbIconPNG and mbIconsPNG have no getter here and are
	 * reached as static fields.
	 */
	public long getMbPNG() {
		return mbPNG;
	} 	
	
	public void setMbPNG(long mbPNG) {} 	

  	
  //endregion ACCESSORS -------------------------------------------------------------------

}
