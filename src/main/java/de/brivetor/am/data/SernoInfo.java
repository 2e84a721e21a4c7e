/*
 * License feature bits read from XML attributes and a serial-number text, turned by makeLicense
 * into a License object. The constants name bit masks within feature1, feature2 and feature3;
 * makeLicense tests them and also extracts counts from the low bits of feature1 and feature2 and
 * from feature4.
 */
package de.brivetor.am.data;

import de.brivetor.ix.client.License;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class SernoInfo implements XmlClass {

	// in feature2
	public final static	int	TOBIT				= 0x8000;
	/**
	 * XMLIMPORT and COLD share 0x10000, so setXmlImport and setCold receive the same value.
	 */
	public final static int	XMLIMPORT			= 0x10000;
	public final static int	COLD				= 0x10000;
	public final static int SAPALINK			= 0x40000;

	public final static int HTTP_SERVER			= 0x80000;
	public final static int DOMEA		  		= 0x100000;
	public final static int SIGNATURE			= 0x200000;
	public final static int STACK				= 0x400000;

	public static final	int	IS_PROFESSIONAL		= 0x1;  // in feature3

	// in feature1
	public final static int LIMITED_VERSION			= 0x4000;
	public final static int DEMO_VERSION			= 0x8000;
	public final static int FULTEXT					= 0x10000;
	public final static int REPLICATION				= 0x20000;
	public final static int BACKUP					= 0x40000;
	public final static int LIMITED_IG				= 0x80000;


	public final static int INDEXSERVER				= 0x400000;
	public final static int DISPATCH_FOLDER			= 0x100000;
	public final static int EMAIL_ONLY				= 0x200000;

	public int		feature1;
	public int		feature2;
	public int		feature3;
	public int		feature4;
	public String	text = "";


	public SernoInfo() {
	}

	/**
	 * Nothing is written, so this class is only read from XML.
	 */
	@Override
  public void		write(XmlOut out) {
	}

	/**
	 * Each feature attribute is parsed as a decimal int; empty or missing ones keep their previous
	 * value.
	 */
	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "feature1");
			if( s != null && s.length() != 0)
				feature1 = Integer.parseInt( s);
			s = in.attrs.getValue( "feature2");
			if( s != null && s.length() != 0)
				feature2 = Integer.parseInt( s);
			s = in.attrs.getValue( "feature3");
			if( s != null && s.length() != 0)
				feature3 = Integer.parseInt( s);
			s = in.attrs.getValue( "feature4");
			if( s != null && s.length() != 0)
				feature4 = Integer.parseInt( s);
		}
		// Text is appended rather than assigned, so text delivered in several chunks is
		// concatenated onto the initial "".
		if( in.text != null)
			text += in.text;
	}


	public License makeLicense() {
		
		// All four feature words go into the license unchanged, and selected bits are also decoded
		// into the flags and counts below.
		License lic = new License();
		
		lic.setSerno( text);
		int[] features = new int[4];
		lic.setFeatures( features);
		features[0] = feature1;
		features[1] = feature2;
		features[2] = feature3;
		features[3] = feature4;
		
		lic.setLimitedVersion( (feature1 & SernoInfo.LIMITED_VERSION) != 0); // is limited version
		lic.setDemoVersion( (feature1 & SernoInfo.DEMO_VERSION) != 0);	// demo version?;

		lic.setFultext( (feature1 & SernoInfo.FULTEXT) != 0);	// fultext available;
		lic.setReplication( (feature1 & SernoInfo.REPLICATION) != 0); // replication server

		lic.setBackup( (feature1 & SernoInfo.BACKUP) != 0); // backup server

		lic.setLimitedIg( (feature1 & SernoInfo.LIMITED_IG) != 0);

		// The low 14 bits count server licenses: feature1 0x4005 means limited version with 5
		// server licenses.
		lic.setNbOfServerLicenses( feature1 & 0x3fff);

		// The low 14 bits of feature2 give the IG license count, for example 0x0102 gives 258.
		lic.setNbOfIgLicenses( feature2 & 0x3fff);

		lic.setSapALink( (feature2 & SernoInfo.SAPALINK) != 0); // sapalink available
		lic.setXmlImport( (feature2 & SernoInfo.XMLIMPORT) != 0); // XmlImport available;

		lic.setCold( (feature2 & SernoInfo.COLD) != 0);

		lic.setHttpServer( (feature2 & SernoInfo.HTTP_SERVER) != 0); // HttpServer available;

		lic.setDomea( (feature2 & SernoInfo.DOMEA) != 0); // domea available

		lic.setSignature( (feature2 & SernoInfo.SIGNATURE) != 0); // signature available

		lic.setStack( (feature2 & SernoInfo.STACK) != 0);

		lic.setProfessional( (feature3 & SernoInfo.IS_PROFESSIONAL) != 0); // this is the professional version

		// True when the license is professional or when feature1 has bit 0x400000 set.
		boolean Indexserver = lic.isProfessional() || (feature1 & SernoInfo.STACK) != 0;
		lic.setIndexServer( Indexserver);
		
		// Bits 8 to 15 of feature4 give the number of fulltext languages: 0x0305 gives 3.
		lic.setNbOfFulltextLangs( (feature4 >> 8) & 0xff);
		
		return lic;
		
		
	}
}
