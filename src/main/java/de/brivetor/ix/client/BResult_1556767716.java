package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.feed.HashTag;

import java.util.HashMap;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1556767716 extends BMethodResult<HashMap<String, HashTag>> {
}
