/*
 * Exposes one public deque, backed by an ArrayDeque, for callers to use.
 */
package com.quavinor.placeorder;

import java.util.ArrayDeque;
import java.util.Deque;

public final class JsonObjectBuilder
{
	public final Deque stack = new ArrayDeque<>();

}
