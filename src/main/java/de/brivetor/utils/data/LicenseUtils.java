/*
 * Decodes four packed integer license words, one per nested class, into feature flags and small
 * counts. Flag tests AND the word with a single-bit constant and report whether that bit is set.
 * Counts are pulled out with a mask, and in Feature4 with a shift first. Nothing is stored or
 * checked, so every method is a pure function of the int passed in.
 */
package de.brivetor.utils.data;

public class LicenseUtils 
{

	
	/**
	 * Bits 14 to 23 of this word are flags and bits 0 to 13 hold a server licence count, so one
	 * int carries both.
	 */
	public static class Feature1
	{
		public static final int LIMITED_VERSION = 1<<14;	//  status Limited Version
                public static final int DEMO_VERSION = 1<<15; //  status Demo Version
                public static final int FULTEXT = 1<<16;  //  Fulltext-Suchmasken angezeigt
                public static final int REPLICATION = 1<<17;  //  Replikation      
                public static final int BACKUP = 1<<18;  //  Sichern / Wiederherstellen
                public static final int LIMITED_IG = 1<<19;  //  Maximal fuenf Intelligente Gruppen
                public static final int DISPATCH_FOLDER = 1<<20;  //  IstelligenterAblagekorb nutzbar
                public static final int EMAIL_ONLY = 1<<21;  //  ERPLoader deaktiviert, nur Postfach
                public static final int INDEXSERVER = 1<<22;  //  Nutzung IndexServer erlaubt
                public static final int CLOUD = 1<<23;  //  Cloud-Server / IService-Protokoll aktiviert
                
                /**
                 * Covers the low 14 bits, giving 0 to 16383, and ends directly below
                 * LIMITED_VERSION at bit 14, so the count and the flags never share a bit.
                 */
                public static final int NB_OF_SERVER_LICENCES_MASK =  0x3fff ;
                
                /**
                 * Every flag test here works the same way: the AND keeps only the one constant
                 * bit, so the result is either 0 or the constant itself, and no other bit in the
                 * word can affect the answer.
                 */
                public static boolean isLimitedVersion(int feature1) {
					return ((feature1 & LIMITED_VERSION) != 0);
				}
                
                public static boolean isDemoVersion(int feature1) {
					return ((feature1 & DEMO_VERSION) != 0);
				}
                
                public static boolean isFultext(int feature1) {
					return ((feature1 & FULTEXT) != 0);
				}
                
                public static boolean isReplication(int feature1) {
					return ((feature1 & REPLICATION) != 0);
				}
                
                public static boolean isBackup(int feature1) {
					return ((feature1 & BACKUP) != 0);
				}
                
                public static boolean isLimitedIg(int feature1) {
					return ((feature1 & LIMITED_IG) != 0);
				}
                
                public static boolean isDispatchFolder(int feature1) {
					return ((feature1 & DISPATCH_FOLDER) != 0);
				}
                
                public static boolean isEmailOnly(int feature1) {
					return ((feature1 & EMAIL_ONLY) != 0);
				}
                
                /**
                 * Example: feature1 = 0x4005 has LIMITED_VERSION (0x4000) set and yields 5 server
                 * licences, because the mask drops bit 14 and everything above it.
                 */
                public static int getNbOfServerLicenses(int feature1) {
					return (feature1 & NB_OF_SERVER_LICENCES_MASK);
				}
                
                public static boolean isIndexServer(int feature1) {
					return ((feature1 & INDEXSERVER) != 0);
				}
				
				public static boolean isCloud(int feature1)
				{
					return ((feature1 & CLOUD) != 0);
				}
                
	}

	/**
	 * This word uses the same split: the low 14 bits are a read-only licence count, and the flags
	 * sit between bit 15 and bit 23.
	 */
	public static class Feature2
	{
	
		public static final int TOBIT = 1<<15;  //  TOBIT Anbindung moeglich   
                
                public static final int XMLIMPORT = 1<<16;  //  XML import nutzbar   
                public static final int COLD = 1<<16;  //  Cold-storage moeglich   
                
                public static final int SAPALINK = 1<<18;  //  ELO SAP Link vorhanden
                
                public static final int HTTP_SERVER = 1<<19;

                public static final int DOMEA = 1<<20;
                
                public static final int SIGNATURE = 1<<21;

                public static final int STACK = 1<<22;
                                
                public static final int READ_ONLY_LITE_VERSION_OF_CLIENT = 1<<23; 
                
    
                public static boolean isTobit(int feature2)
                {
                	return ((feature2 & TOBIT) != 0);
                }
                
                public static boolean isXmlImport(int feature2)
                {
                	return ((feature2 & XMLIMPORT) != 0);
                }
                
                public static boolean isCold(int feature2)
                {
                	return ((feature2 & COLD) != 0);
                }
                
                public static boolean isSapALink(int feature2)
                {
                	return ((feature2 & SAPALINK) != 0);
                }
                
                public static boolean isHttpServer(int feature2)
                {
                	return ((feature2 & HTTP_SERVER) != 0);
                }
                
                public static boolean isDomea(int feature2)
                {
                	return ((feature2 & DOMEA) != 0);
                }
                
                public static boolean isSignature(int feature2)
                {
                	return ((feature2 & SIGNATURE) != 0);
                }

                public static boolean isStack(int feature2)
                {
                	return ((feature2 & STACK) != 0);
                }
                
                public static boolean isReadOnlyLiteVersionOfClient(int feature2)
                {
                	return ((feature2 & READ_ONLY_LITE_VERSION_OF_CLIENT) != 0);
                }				
                
				
				/**
				 * Uses the same 0x3fff width as in Feature1, so the count ranges from 0 to 16383
				 * and stops below TOBIT at bit 15. Example: 0x8000 | 12 reports TOBIT set and 12
				 * read-only licences.
				 */
				public static final int NB_OF_READONLY_LICENCES_MASK = 0x3fff;
				public static int getNbOfReadonlyLicenses(int feature2)
				{
					return (feature2 & NB_OF_READONLY_LICENCES_MASK);
				}
	}

	
	/**
	 * This word mixes a professional flag in bit 0, module flags in bits 4 to 16, and a license
	 * model number read from bit 16 upward.
	 */
	public static class Feature3
	{
                public static final int IS_PROFESSIONAL = 	1;  //  Professional version

                public static final int ZUGFERD = 1<<4;     //  Zugferd F
                public static final int BS_INVOICE = 1<<5;  //  Eingangsrechnungen F
                public static final int BS_VISITOR = 1<<6;  //  Besuchermanagement F
                public static final int BS_CONTRACT = 1<<7; //  Vertragsmanagement F
                public static final int BS_PUBSEC = 1<<8;   //  Objektmanagement F
                public static final int BS_CONTACT = 1<<9;  //  Kontakte F
                public static final int BS_PERSFILE = 1<<10;    //  Personalakte F
                public static final int BS_ABSENCE = 1<<11; //  Abwesenheiten F
                public static final int BS_TRAVEL_EXP = 1<<12;  //  Travel & Expense
				public static final int BS_KNOWLEDGE = 1<<14; //  Knowledge Management
				public static final int BS_RECRUITING = 1<<15; //  Stellenbewerbung

                public static final int SAP_TOOLBOX = 1<<16;        //  SAP Toolkit
                
                /**
                 * Tests bit 0, so any odd feature3 value counts as professional.
                 */
                public static boolean isProfessional(int feature3)
				{
					return ((feature3 & IS_PROFESSIONAL) != 0);
				}

				//  license model taken from the bits above bit 15, modulo 15
				public static int getLicenseModel(int feature3)
				{
				    // The shift drops bits 0 to 15, and the remainder folds what is left into 0 to
				    // 14 for a non-negative word. Example: 0x00110000 shifts to 17, and 17 % 15
				    // gives 2, while 0x00050000 gives 5. Bit 16 is also SAP_TOOLBOX, so that flag
				    // adds 1 to the shifted value before the remainder is taken.
				    return (feature3 >> 16) % 15;
				}
				
				public static boolean isZugferd(int feature3)
				{
					return ((feature3 & ZUGFERD) != 0);
				}
				
				public static boolean isBSInvoice(int feature3)
				{
					return ((feature3 & BS_INVOICE) != 0);
				}
				
				public static boolean isBSVisitor(int feature3)
				{
					return ((feature3 & BS_VISITOR) != 0);
				}
				
				public static boolean isBSContract(int feature3)
				{
					return ((feature3 & BS_CONTRACT) != 0);
				}
				
				public static boolean isBSPubsec(int feature3)
				{
					return ((feature3 & BS_PUBSEC) != 0);
				}
				
				public static boolean isBSContact(int feature3)
				{
					return ((feature3 & BS_CONTACT) != 0);
				}
				
				public static boolean isBSPersfile(int feature3)
				{
					return ((feature3 & BS_PERSFILE) != 0);
				}
				
				public static boolean isBSAbsence(int feature3)
				{
					return ((feature3 & BS_ABSENCE) != 0);
				}
				
				public static boolean isBSTravelExp(int feature3)
				{
					return ((feature3 & BS_TRAVEL_EXP) != 0);
				}
				
				public static boolean isBSKnowledge(int feature3)
				{
					return ((feature3 & BS_KNOWLEDGE) != 0);
				}

				public static boolean isBSRecruiting(int feature3)
				{
					return ((feature3 & BS_RECRUITING) != 0);
				}
				
				public static boolean isSapToolbox(int feature3)
				{
					return ((feature3 & SAP_TOOLBOX) != 0);
				}
	}
	
	
	/**
	 * Only one field of this word is decoded: an 8-bit count in bits 8 to 15.
	 */
	public static class Feature4
	{
                public static final int NB_OF_FULLTEXT_LANGS_MASK = 0xff;
                public static final int NB_OF_FULLTEXT_LANGS_START_POSITION = 8;
                
	            //  in feature_4: bit8:15 = number of fulltext language groups 
                public static int getNbOfFulltextLangs(int feature4)
                {
                		// Shifting first and then masking with 0xff keeps exactly bits 8 to 15. It
                		// discards the low byte and every higher bit, including sign bits copied
                		// in by the arithmetic shift, so the result is always 0 to 255. Example:
                		// 0x00010300 gives 3.
                		return ((feature4 >> NB_OF_FULLTEXT_LANGS_START_POSITION) & NB_OF_FULLTEXT_LANGS_MASK);
				}
	}


	
	
}
