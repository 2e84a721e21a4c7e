/*
 * Builds the text for a remote exception: a leading [TICKET:...] part is cut out of msg, then the
 * result is that part, [ELOIX:code], the rest of the message, a details part, and finally the
 * cause's message in brackets.
 */
package de.brivetor.ix.client;

import byps.BExceptionO;

public class FormatBException implements BExceptionO.FormatMessageFnct {
	@Override
	public String formatMessage(int code, String msg, String details, Throwable cause) {
		StringBuilder sbuf = new StringBuilder();
		String ticket = null;
		if (msg != null && msg.length() != 0) {
			int p = msg.indexOf("[TICKET:");
			if (p >= 0) {
				int pend = msg.indexOf("]", p + "[TICKET:".length());
				// With no closing bracket, the part runs to the end of msg; otherwise pend points
				// just past the ']'.
				pend = pend < 0 ? msg.length() : pend + 1; // include ]
				ticket = msg.substring(p, pend);
				// Text after the part becomes the message, dropping one outer bracket pair, so
				// [TICKET:x][[A]] leaves [A].
				if (pend != msg.length()) {
					p = pend;
					pend = msg.length();
					if (msg.charAt(p) == '[')
						p++;
					if (msg.charAt(msg.length() - 1) == ']')
						pend--;
					// [TICKET:<ticket>][[WF_FORWARD_USER_NOT_IN_WF_OR_VISIBLE_TO_WF]]
					// --> [WF_FORWARD_USER_NOT_IN_WF_OR_VISIBLE_TO_WF]
					msg = msg.substring(p, pend);
				}
			}
		}
		if (ticket != null && ticket.length() != 0) {
			sbuf.append(ticket);
		}
		
		sbuf.append("[ELOIX:") //
			.append(code) //
			.append("]");
				
		if (msg != null && msg.length() != 0) {
			sbuf.append(msg);
		}
		
		if (cause != null) {
			String s = cause.getMessage();
			if (s == null || s.length() == 0)
				s = cause.toString();
			
			sbuf.append("[DETAILS:");
			if (details != null && details.length() != 0) {
				sbuf.append(details).append(" ");
			}
			sbuf.append(cause.toString());
			sbuf.append("]");
		} 
		else if (details != null && details.length() != 0) {
			sbuf.append("[DETAILS:").append(details).append("]");
		}
		else {
			sbuf.append("[NO-DETAILS]");
		}
		
		if (cause != null) {
			String s = cause.getMessage();
			if (s == null || s.length() == 0)
				s = cause.toString();
			// Falls back to cause.toString() when the message is null or empty.
			sbuf.append("[").append(s).append("]");
		}
		
		return sbuf.toString();
	}
}
