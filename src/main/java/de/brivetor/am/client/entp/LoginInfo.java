/*
 * Collects a login reply: the ticket and its duration, the user record and the postbox text, each
 * taken from the child objects the parser hands to read one at a time. write emits nothing, so
 * this class is only read, never sent.
 */
package de.brivetor.am.client.entp;

import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class LoginInfo implements XmlClass {
	public String ticket;
	public int ticketDuration;
        public TicketInfo ticketInfo;
	public String postbox;

	public UserInfo user;
	public void write(XmlOut out) {
	}
	public LoginInfo() {
		;
	}

	//! deep copy
	public LoginInfo(LoginInfo rhs) {
		postbox = rhs.postbox;
		ticket = rhs.ticket;
		ticketDuration = rhs.ticketDuration;
                // A null ticketInfo or user stays null in the copy; the strings are shared, which
                // is harmless since they are immutable.
                if( rhs.ticketInfo != null )
    		       ticketInfo = new TicketInfo( rhs.ticketInfo );
		if( rhs.user != null )
			user = new UserInfo( rhs.user );
	}
	public void read(XmlIn in) {
		if (in.child != null) {
			if (in.child instanceof Ticket) {
				Ticket t = (Ticket) in.child;
				ticket = t.ticket;
				ticketDuration = t.duration;
			}
			// Any plain XmlIn child, whatever its name, counts as postbox text and is appended, so
			// text split over several calls is joined.
			if (in.child instanceof UserInfoXml)
				user = ((UserInfoXml) in.child).ui;
			else if (in.child instanceof XmlIn)
				if (postbox == null)
					postbox = ((XmlIn) in.child).text;
				else
					postbox += ((XmlIn) in.child).text;
		}
	}
}
