package de.brivetor.ix.client;

import byps.BMethodResult;

import java.io.InputStream;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_15 extends BMethodResult<InputStream> {
}
