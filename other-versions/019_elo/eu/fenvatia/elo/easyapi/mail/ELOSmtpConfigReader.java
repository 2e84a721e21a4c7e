/*
 * Fills an ELOSmtpConfig from the index fields of one repository object, which is found either by
 * its id or by a repository path. Field names are matched ignoring case and only the first value
 * of each field is used. Fields that are empty or have unknown names are skipped, so those
 * settings keep the config defaults.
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
	protected static Logger m_logger = LoggerFactory.getLogger(ELOSmtpConfigReader.class);
	
	public static ELOSmtpConfig readFromArcPath(ELOIXWrapper wrapper, String arcPath) 
					throws Exception {
		// The path's first character is passed as the second argument of the lookup, and the
		// resulting id goes on to readFromObject.
		String emailSchemaID = wrapper.lookupRepositoryPath(arcPath, arcPath.substring(0,1));
		return readFromObject(wrapper, emailSchemaID);
	}
	
	public static ELOSmtpConfig readFromObject(ELOIXWrapper wrapper, String emailSchemaID) 
					throws Exception {
		ELOSmtpConfig config = new ELOSmtpConfig();
		Sord sord=null;
		
		try {
			// An empty id returns null instead of a config, so callers must check for null; a null
			// id throws here and is logged and rethrown by the catch below.
			if (emailSchemaID.compareTo("") == 0) {
				m_logger.warn("No-email schema found. Exiting remindWorkflowItems");
				return null;
			}
			EditInfo einfo = wrapper.getIx().ix().checkoutSord(emailSchemaID,
					EditInfoC.mbSordLean, LockC.NO);
			sord = einfo.getSord();

			for (ObjKey objKey : sord.getObjKeys()) {
				String name = objKey.getName();
				if (objKey.getData() != null && objKey.getData().length > 0) {
					// For SMTPPORT, a non-numeric value makes Integer.parseInt throw
					// NumberFormatException, which ends the loop and reaches the catch below.
					if (name.compareToIgnoreCase("SMTPHOST") == 0)
						config.setHostName(objKey.getData()[0]);
					else if (name.compareToIgnoreCase("SMTPPORT") == 0)
						config.setPort(Integer.parseInt(objKey.getData()[0]));
					else if (name.compareToIgnoreCase("SMTPEMAIL") == 0)
						config.setSenderEmail(objKey.getData()[0]);
					else if (name.compareToIgnoreCase("SMTPNAME") == 0)
						config.setSenderName(objKey.getData()[0]);
					else if (name.compareToIgnoreCase("SMTPDOMAIN") == 0)
						config.setDomainName(objKey.getData()[0]);
					else if (name.compareToIgnoreCase("SMTPUSER") == 0)
						config.setUserName(objKey.getData()[0]);
					else if (name.compareToIgnoreCase("SMTPPASS") == 0)
						config.setPassword(objKey.getData()[0]);
				}
			}
		} catch (Exception ex) {
			// Every failure, the checkout included, is logged as a warning and rethrown unchanged,
			// so no partly filled config is returned.
			m_logger.warn("Email schema corrupt. Exiting remindWorkflowItems");
			m_logger.warn(ex.toString());
			throw ex;
		}

		return config;
	}	
}
