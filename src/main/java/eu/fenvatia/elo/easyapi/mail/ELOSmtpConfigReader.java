/*
 * Builds an ELOSmtpConfig from the index fields of one repository object, read through the IX
 * client. readFromArcPath first resolves a repository path to an object ID and then calls
 * readFromObject. Recognized field names fill the matching config settings; settings with no
 * matching field keep their defaults.
 */
package eu.fenvatia.elo.easyapi.mail;

import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOSmtpConfigReader {

	// -------------------------------------------------------------------------------------
	// member variables
	// -------------------------------------------------------------------------------------
	protected static Logger m_logger = LoggerFactory.getLogger(ELOSmtpConfigReader.class);
	
	// -------------------------------------------------------------------------------------
	// methods
	// -------------------------------------------------------------------------------------
	public static ELOSmtpConfig readFromArcPath(ELOIXWrapper wrapper, String arcPath) throws Exception {
		// The path's first character is passed as the second argument, so an empty arcPath throws
		// StringIndexOutOfBoundsException.
		String emailSchemaID = wrapper.lookupRepositoryPath(arcPath, arcPath.substring(0, 1));
		
		return(readFromObject(wrapper, emailSchemaID));
	}
	
	public static ELOSmtpConfig readFromObject(ELOIXWrapper wrapper, String emailSchemaID) throws Exception {
		ELOSmtpConfig config = new ELOSmtpConfig();
		
		try {
			// read e-mail configuration
			if (emailSchemaID.compareTo("") == 0) {
				m_logger.warn("No-email schema found. Exiting remindWorkflowItems");
				return(null);
			}

			// Checks out the lean object without a lock, so nothing has to be released afterwards.
			EditInfo einfo = wrapper.getIx().ix().checkoutSord(emailSchemaID, EditInfoC.mbSordLean, LockC.NO);			
			Sord sord = einfo.getSord();

			// Names match case-insensitively and only the first value is used. Keys with no data
			// and unknown names are skipped.
			for (ObjKey objKey : sord.getObjKeys()) {
				String name = objKey.getName();

				if (objKey.getData() != null && objKey.getData().length > 0) {
					if (name.compareToIgnoreCase("SMTPHOST") == 0) {
						config.setHostName(objKey.getData()[0]);
					}
					else if (name.compareToIgnoreCase("SMTPPORT") == 0) {
						// A non-numeric port throws NumberFormatException, which the catch below
						// logs and rethrows.
						config.setPort(Integer.parseInt(objKey.getData()[0]));
					}
					else if (name.compareToIgnoreCase("SMTPEMAIL") == 0) {
						config.setSenderEmail(objKey.getData()[0]);
					}
					else if (name.compareToIgnoreCase("SMTPNAME") == 0) {
						config.setSenderName(objKey.getData()[0]);
					}
					else if (name.compareToIgnoreCase("SMTPDOMAIN") == 0) {
						config.setDomainName(objKey.getData()[0]);
					}
					else if (name.compareToIgnoreCase("SMTPUSER") == 0) {
						config.setUserName(objKey.getData()[0]);
					}
					else if (name.compareToIgnoreCase("SMTPPASS") == 0) {
						config.setPassword(objKey.getData()[0]);
					}
				}			
			}
		}
		catch (Exception ex) {
			m_logger.warn("Email schema corrupt. Exiting remindWorkflowItems");
			m_logger.warn(ex.toString());
			
			// Rethrows after logging, so callers get the original exception rather than a partly
			// filled config.
			throw(ex);
		}

		return(config);
	}
}
