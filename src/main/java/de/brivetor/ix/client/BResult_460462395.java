package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.esearch.configpage.ESSettingsObj;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_460462395 extends BMethodResult<ESSettingsObj> {
}
