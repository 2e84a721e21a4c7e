/*
 * Enumerates eight authentication kinds, starting with NOT_AUTHENTICATED.
 */
package de.brivetor.ix.client;

public enum EAuthenticationType {
	NOT_AUTHENTICATED,
	NAME_PASSWORD,
	RUN_AS,
	REPORT_AS,
	SSO,
	KERBEROS,
	FROM_TICKET,
	FROM_COOKIE;
}
