/*
 * Maps each XML element name met while parsing an AM server reply to the object that will receive
 * it, so the base SAX handler can pass attributes, text and children to that object's read method.
 * Most names resolve by name alone, but "file", "ticket" and "key" also test the command string
 * cmd, which comes from the base handler and must be set before parsing starts. Unknown names
 * return null.
 */
package de.brivetor.am.client.entp;

import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.GroupPerm;
import de.brivetor.am.data.KeyPerm;
import de.brivetor.am.data.LicInfo;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.utils.xml.SaxHandler;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;

public class AMSaxHandler extends SaxHandler {
	public AMSaxHandler() {
	}

	/**
	 * Branches are tested top to bottom and the first match wins, so a new branch placed earlier
	 * can shadow a later one.
	 */
	public XmlClass createElement(String name, Object parentObj) {
		XmlClass newObj = null;

		if (name.equals("ds")) {
			newObj = new DocIxServer();
		} else if (name.equals("ixs")) {
			newObj = new DocIxServer();
		} else if (name.equals("user")) {
			newObj = new UserInfoXml();
		} else if (name.equals("userlist")) {
			newObj = new UserList();
		} else if (name.equals("caps")) {
			newObj = new UserFlags();
		} else if (name.equals("docserver")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("indexserver")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("dirlist")) {
			newObj = new XmlClassList(name);
		} else if (cmd.startsWith("cmd=readdir") && name.equals("file")) {
			newObj = new AMConfigFile();
		}
		else if (name.equals("login")) {
			newObj = new LoginInfo();
		} else if (name.equals("ticket")) {
			// Inside a ticket list reply a ticket is read as TicketInfo; elsewhere it is a Ticket,
			// whose ticket and duration LoginInfo.read picks up.
			if (cmd.startsWith("cmd=ticlist"))
				newObj = new TicketInfo();
			else
				newObj = new Ticket();
		}
		else if (name.equals("tickinfo")) {
			newObj = new TicketInfo();
		}
		else if (name.equals("ticketlist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("keylist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("keyidlist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("keys")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("key")) {
			// These are prefix tests, so any command starting with "cmd=key" takes the KeyInfoXml
			// branch; all other commands get KeyPerm, which UserInfoXml.read casts its keylist
			// entries to.
			if (cmd.startsWith("cmd=key") || cmd.startsWith("cmd=writekey"))
				newObj = new de.brivetor.am.client.entp.KeyInfoXml();
			else
				newObj = new KeyPerm();
		} else if (name.equals("liclist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("lic")) {
			newObj = new LicInfo();
		} else if (name.equals("file") && cmd.startsWith("cmd=dirlist")) {
			newObj = new AMConfigFile();
		} else if (name.equals("grouplist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("groups")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("group")) {
			newObj = new GroupPerm();
		} else if (name.equals("proplist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("prop")) {
			newObj = new UserProperty();
		} else if (name.equals("counterlist")) {
			newObj = new XmlClassList(name);
		} else if (name.equals("counter")) {
			newObj = new de.brivetor.am.client.entp.CounterInfoXml();
		}
		else if (name.equals("vertlist")) {
			// The "vertlist" container gets its own SubsList type because it carries mo, src and
			// dst attributes besides its "vert" children.
			newObj = new SubsList();
		}
		else if (name.equals("vert")) {
			newObj = new SubsInfoXml();
		}
		else if (name.equals("lockinfo"))
			newObj = new LockInfo();
		else if (name.equals("sernoinfo"))
			newObj = new SernoInfo();
		else if (name.equals("challenge"))
			newObj = new ChallengeXml();
		return newObj;
	}
}
