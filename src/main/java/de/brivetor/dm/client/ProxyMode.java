/*
 * Three proxy modes, NO, MAIN and BRANCH, with no further behavior.
 */
package de.brivetor.dm.client;

public enum ProxyMode
{
	NO,
	MAIN,
	BRANCH;
}
