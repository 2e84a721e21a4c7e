/*
 * Reads password rules and a validity period in days from a user profile, checks new passwords
 * against the rules, and keeps expiry and change markers in the action string at user props index
 * 3. Expiry is stored as "EX" plus an eight-character date. updatePasswordExpiringDate writes that
 * marker. handlePasswordExpried removes it and adds "PWf" once the date has passed. resetActionPW
 * clears the PW markers. Missing profile values turn rules off and leave passwords without expiry.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.UserProfileMap;
import de.brivetor.utils.ISODate;

import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PasswordRules {

	// defs
	private final static String OPTION_SEPARATOR = ",";

	// members
	private int minLength;
	private boolean atLeastOneLetterRequired;
	private boolean atLeastOneSpecialCharRequired;
	private boolean atLeastOneUpperAndLowerCaseCharRequired;
	private boolean atLeastOneNumberRequired;
	private int validDays;

	/**
	 * The option value is a comma-separated list of integers: minimum length, then four flags
	 * where nonzero means required. "8,1,0,1,1" gives length 8, letter, mixed case and digit, but
	 * no special character. A missing or unparsable position reads as 0.
	 */
	public PasswordRules(UserProfileMap userProfile) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("PasswordRules(");
		}

		// User Profile 1235 PasswordOptions
		String pwdconf = userProfile.get("Client.1235.1.0.Options.MinPassword.");
		if (log.isDebugEnabled()) {
			log.debug("KEY_USER_PASSWORD_CONFIG=" + pwdconf);
		}
		if (pwdconf != null) {
			String[] opts = pwdconf.trim().split(OPTION_SEPARATOR);
			minLength = getIntAtPos(opts, 0);
			atLeastOneLetterRequired = getIntAtPos(opts, 1) != 0;
			atLeastOneSpecialCharRequired = getIntAtPos(opts, 2) != 0;
			atLeastOneUpperAndLowerCaseCharRequired = getIntAtPos(opts, 3) != 0;
			atLeastOneNumberRequired = getIntAtPos(opts, 4) != 0;
		}
		// else no rules

		// User Profile 1215 PasswordValidDays
		String validDaysStr = userProfile.get("Client.1215.2.0.Options.PasswordValidInDays.");
		if (log.isDebugEnabled()) {
			log.debug("KEY_PASSWORD_VALID_DAYS=" + validDaysStr);
		}
		// An unparsable value is swallowed and leaves validDays at 0, which means no expiry.
		if (validDaysStr != null) {
			try {
				validDays = Integer.parseInt(validDaysStr.trim());
			} catch (Throwable t) {
			}
		}
		// else not set -> password will not expire
		
		if (log.isDebugEnabled()) {
			log.debug(")PasswordRules=" + this);
		}
	}

	/**
	 * Check password by rules.
	 * 
	 * @param pwd
	 *            new password
	 * @throws IXException
	 *             password rule violation
	 */
	public void checkPassword(ExecContext ec, String pwd) throws IXException {
		// Stops at the first broken rule, checked in this order: length, letter, special, mixed
		// case, digit. Each throws a password-denied IXException with its own message key, and a
		// minLength of 0 skips the length check.
		if (log.isDebugEnabled()) {
			log.debug("checkPassword(");
		}

		// check password length
		if (minLength != 0 && pwd.length() < minLength) {
			throw IXException.createPasswordDenied(ec, "PasswordRules.minLength", new Object[] { minLength });
		}

		// check atLeastOneLetterRequired 
		if (atLeastOneLetterRequired) {
			boolean found = false;
			for (int i = 0; i < pwd.length() && !found; ++i) {
				char c = pwd.charAt(i);
				found |= Character.isLetter(c);
			}
			if (!found) {
				throw IXException.createPasswordDenied(ec, "PasswordRules.atLeastOneLetterRequired", null);
			}
		}

		// check atLeastOneSpecialCharRequired
		if (atLeastOneSpecialCharRequired) {
			boolean found = false;
			for (int i = 0; i < pwd.length() && !found; ++i) {
				char c = pwd.charAt(i);
				// A special character is anything Character counts as neither letter nor digit, so
				// "abc 1" passes on its space.
				found |= (!Character.isLetter(c)) && (!Character.isDigit(c));
			}
			if (!found) {
				throw IXException.createPasswordDenied(ec, "PasswordRules.atLeastOneSpecialCharRequired", null);
			}
		}

		// check isatLeastOneUpperAndLowerCaseCharRequired
		if (atLeastOneUpperAndLowerCaseCharRequired) {
			boolean foundUpper = false, foundLower = false;
			// The scan ends as soon as both an upper-case and a lower-case character have been
			// seen.
			for (int i = 0; i < pwd.length() && (!foundUpper || !foundLower); ++i) {
				char c = pwd.charAt(i);
				foundUpper |= Character.isUpperCase(c);
				foundLower |= Character.isLowerCase(c);
			}
			if (!foundUpper || !foundLower) {
				throw IXException.createPasswordDenied(ec, "PasswordRules.atLeastOneUpperAndLowerCaseCharRequired", null);
			}
		}

		// check isatLeastOneNumberRequired
		if (atLeastOneNumberRequired) {
			boolean found = false;
			for (int i = 0; i < pwd.length() && !found; ++i) {
				char c = pwd.charAt(i);
				found |= Character.isDigit(c);
			}
			if (!found) {
				throw IXException.createPasswordDenied(ec, "PasswordRules.atLeastOneNumberRequired", null);
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")checkPassword");
		}
	}

	/** Change User Info to set expiring date. */
	public void updatePasswordExpiringDate(UserInfo ui) {
		// Changes the user's props array in place, and only when the password is non-empty and
		// validDays is nonzero.
		if (log.isDebugEnabled()) {
			log.debug("updatePasswordExpiringDate(" + ui);
		}

		boolean hasPwd = ui.getPwd().length() != 0;
		if (log.isDebugEnabled()) {
			log.debug("ui.pwd is set=" + hasPwd);
		}

		if (log.isDebugEnabled()) {
			log.debug("validDays=" + validDays);
		}
		if (hasPwd && validDays != 0) {
			String[] props = ui.getUserProps();
			String act = props[3];
			if (log.isDebugEnabled()) {
				log.debug("old action=" + act);
			}
			if (act != null) {
				// always remove EX.*
				int pos = act.indexOf("EX");
				// Cuts "EX" and the eight characters after it, stopping at the end of the string;
				// "xxEX12345678yy" becomes "xxyy".
				if (pos >= 0) {
					String left = act.substring(0, pos);
					String right = act.substring(Math.min(act.length(), pos+10));
					act = left + right;
					if (log.isDebugEnabled()) {
						log.debug("action without EX=" + act);
					}
				}

				// no PW or PWf set at the moment, set EX.*, otherwise ignore
				if (act.indexOf("PW") < 0 && act.indexOf("PWf") < 0) {
					// Starting the product with a long keeps it from overflowing int; 30 days is
					// 2592000000 ms, beyond int range. A new date is added only when no PW marker
					// is present.
					long validMillis = validDays * 1000L /*ms*/ * 60L /*sec*/ * 60 /*min*/ * 24 /*h*/;
					Date dt = new Date(System.currentTimeMillis() + validMillis);
					
					String iso = ISODate.parseDate(dt, TimeZone.getTimeZone("UTC"), 0);
					// The first eight characters of the formatted ISO text are the date part.
					iso = iso.substring(0, 8); // cut time
					act = act + "EX" + iso;
					if (log.isDebugEnabled()) {
						log.debug("new end date=" + iso);
					}
				} else {
					if (log.isDebugEnabled()) {
						log.debug("do not set EX, if PW or PWf already set");
					}
				}

				if (log.isDebugEnabled()) {
					log.debug("new action=" + act);
				}
				props[3] = act;
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")updatePasswordExpiringDate");
		}
	}

	/**
	 * Password expired detected. Change user info.
	 * @return new UserInfo if an end date is set
	 */
	public UserInfo handlePasswordExpried(UserInfo ui) {
		// Returns ui unchanged when the action is null or has no EX marker. Otherwise it reads up
		// to eight characters after "EX" as a UTC date, then sets the cleaned action on a new
		// UserInfo built from ui.
		if (log.isDebugEnabled()) {
			log.debug("handlePasswordExpried(" + ui);
		}

		String[] props = ui.getUserProps();
		String act = props[3];
		if (log.isDebugEnabled()) {
			log.debug("action=" + act);
		}
		
		if (act != null) {
			int pos = act.indexOf("EX");
			if (pos >= 0) {
				String endDateIso = act.substring(pos + 2, Math.min(act.length(), pos+10));
				if (log.isDebugEnabled()) {
					log.debug("endDateIso=" + endDateIso);
				}

				Date dt = ISODate.toDate(endDateIso, TimeZone.getTimeZone("UTC"));
				if (log.isDebugEnabled()) {
					log.debug("endDate=" + dt);
				}
				
				// always remove EX.*
				String left = act.substring(0, pos);
				String right = act.substring(Math.min(act.length(), pos+10));
				act = left + right;
				if (log.isDebugEnabled()) {
					log.debug("action=" + act);
				}
				
				// pw expired?
				if (dt.getTime() < System.currentTimeMillis()) {
					// The password counts as expired once the parsed date is earlier than now.
					act = act + "PWf";
				}
				
				// Set new action in new UserInfo 
				ui = new UserInfo(ui);
				ui.getUserProps()[3] = act;
			}
		}
	
		if (log.isDebugEnabled()) {
			log.debug(")handlePasswordExpried");
		}
		return ui;
	}

	/**
	 * Prepare UserInfo to reset the PW, PWf actions.
	 * Caller must persists the data. 
	 */
	public void resetActionPW(UserInfo ui) {
		// Changes ui in place and leaves a null action null. PWf is removed before PW, because
		// removing PW first would leave a stray "f".
		String[] uprops = ui.getUserProps();
		String action = uprops[3];
		if (action != null) {
			action = action.replace("PWf", "");
			action = action.replace("PW", "");
		}
		uprops[3] = action;
	}
	
	//--- getters ---
	
	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public boolean isAtLeastOneLetterRequired() {
		return atLeastOneLetterRequired;
	}

	public void setAtLeastOneLetterRequired(boolean atLeastOneLetterRequired) {
		this.atLeastOneLetterRequired = atLeastOneLetterRequired;
	}

	public boolean isAtLeastOneSpecialCharRequired() {
		return atLeastOneSpecialCharRequired;
	}

	public void setAtLeastOneSpecialCharRequired(boolean atLeastOneSpecialCharRequired) {
		this.atLeastOneSpecialCharRequired = atLeastOneSpecialCharRequired;
	}

	public boolean isatLeastOneUpperAndLowerCaseCharRequired() {
		return atLeastOneUpperAndLowerCaseCharRequired;
	}

	public void setatLeastOneUpperAndLowerCaseCharRequired(boolean atLeastOneUpperAndLowerCaseCharRequired) {
		this.atLeastOneUpperAndLowerCaseCharRequired = atLeastOneUpperAndLowerCaseCharRequired;
	}

	public boolean isatLeastOneNumberRequired() {
		return atLeastOneNumberRequired;
	}

	public void setatLeastOneNumberRequired(boolean atLeastOneNumberRequired) {
		this.atLeastOneNumberRequired = atLeastOneNumberRequired;
	}

	public int getValidDays() {
		return validDays;
	}

	public void setValidDays(int validDays) {
		this.validDays = validDays;
	}
	
	// common

	private static int getIntAtPos(String[] opts, int i) {
		// Returns 0 for a null array, an index past the end, or a value Integer.parseInt rejects.
		try {
			if (opts == null || i >= opts.length) {
				return 0;
			}
			return Integer.parseInt(opts[i++]);
		} catch (Throwable t) {
			return 0;
		}
	}
	
	@Override
	public String toString() {
		return "[minLength=" + minLength + 
					", atLeastOneLetterRequired=" + atLeastOneLetterRequired + 
					", atLeastOneSpecialCharRequired=" + atLeastOneSpecialCharRequired + 
					", atLeastOneUpperAndLowerCaseCharRequired=" + atLeastOneUpperAndLowerCaseCharRequired + 
					", atLeastOneNumberRequired=" + atLeastOneNumberRequired + 
					", validDays=" + validDays + "]";
	}

	// common vars
	private static Log log = LogFactory.getLog(PasswordRules.class);
}
